package app.framework.base;

/**
 * The app's identity for its SDKs: channel, release time and the ids/keys of its accounts.
 */
public final class AppConfig {
    /**
     * Set once from the builder; strings not set are null, and releaseTime defaults to 0.
     */
    public final String channel, appSecret, appCode, appId, appKey, splashId, feedId, rewardId, serverKey, versionName;
    public final long releaseTime;

    /**
     * Package-private, so instances come only from Builder.build().
     */
    AppConfig(Builder b) {
        channel = b.channel;
        appSecret = b.appSecret;
        appCode = b.appCode;
        appId = b.appId;
        appKey = b.appKey;
        splashId = b.splashId;
        feedId = b.feedId;
        rewardId = b.rewardId;
        serverKey = b.serverKey;
        versionName = b.versionName;
        releaseTime = b.releaseTime;
    }

    public static final class Builder {
        private String channel, appSecret, appCode, appId, appKey, splashId, feedId, rewardId, serverKey, versionName;
        private long releaseTime;

        public Builder setChannel(String channel) { this.channel = channel; return this; }

        public Builder setReleaseTime(long releaseTime) { this.releaseTime = releaseTime; return this; }

        public Builder setAppSecret(String appSecret) { this.appSecret = appSecret; return this; }

        public Builder setAppCode(String appCode) { this.appCode = appCode; return this; }

        public Builder setAppId(String appId) { this.appId = appId; return this; }

        public Builder setAppKey(String appKey) { this.appKey = appKey; return this; }

        public Builder setSplashId(String splashId) { this.splashId = splashId; return this; }

        public Builder setFeedId(String feedId) { this.feedId = feedId; return this; }

        public Builder setRewardId(String rewardId) { this.rewardId = rewardId; return this; }

        public Builder setServerKey(String serverKey) { this.serverKey = serverKey; return this; }

        public Builder setVersionName(String versionName) { this.versionName = versionName; return this; }

        /**
         * Each build copies the builder's current values; later setter calls don't change configs
         * already built.
         */
        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
