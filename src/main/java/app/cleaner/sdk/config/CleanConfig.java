package app.cleaner.sdk.config;

/**
 * Class names of the app's feature pages that the cleaner SDK opens, and its remote config.
 */
public final class CleanConfig {
    /**
     * Set once from the builder; any page or config not set stays null.
     */
    public final String cleanPage, notificationPage, memoryPage, cpuPage, wechatPage, tiktokPage,
            watermelonPage, ksPage, speedUpPage, speedUpFinishPage, batteryPage, remoteConfig;

    /**
     * Package-private, so instances come only from Builder.build().
     */
    CleanConfig(Builder b) {
        cleanPage = b.cleanPage;
        notificationPage = b.notificationPage;
        memoryPage = b.memoryPage;
        cpuPage = b.cpuPage;
        wechatPage = b.wechatPage;
        tiktokPage = b.tiktokPage;
        watermelonPage = b.watermelonPage;
        ksPage = b.ksPage;
        speedUpPage = b.speedUpPage;
        speedUpFinishPage = b.speedUpFinishPage;
        batteryPage = b.batteryPage;
        remoteConfig = b.remoteConfig;
    }

    public static final class Builder {
        private String cleanPage, notificationPage, memoryPage, cpuPage, wechatPage, tiktokPage,
                watermelonPage, ksPage, speedUpPage, speedUpFinishPage, batteryPage, remoteConfig;

        public Builder setCleanPage(String page) { cleanPage = page; return this; }

        public Builder setNotificationPage(String page) { notificationPage = page; return this; }

        public Builder setMemoryPage(String page) { memoryPage = page; return this; }

        public Builder setCpuPage(String page) { cpuPage = page; return this; }

        public Builder setWechatPage(String page) { wechatPage = page; return this; }

        public Builder setTiktokPage(String page) { tiktokPage = page; return this; }

        public Builder setWatermelonPage(String page) { watermelonPage = page; return this; }

        public Builder setKsPage(String page) { ksPage = page; return this; }

        public Builder setSpeedUpPage(String page) { speedUpPage = page; return this; }

        public Builder setSpeedUpFinishPage(String page) { speedUpFinishPage = page; return this; }

        public Builder setBatteryPage(String page) { batteryPage = page; return this; }

        public Builder setRemoteConfig(String config) { remoteConfig = config; return this; }

        /**
         * Each call copies the builder's current values into a new config. Later setter calls
         * don't change configs already built.
         */
        public CleanConfig build() {
            return new CleanConfig(this);
        }
    }
}
