package app.config;

import i.v.d.e_2;
import i.v.d.j_2;

public final class AppConfig {
    public final String label;
    public final String region;
    public final String token;
    public final String locale;
    public final String country;
    public final boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getLocale() {
        return this.locale;
    }

    // Only label, region, token, locale, country and enabled are kept; the other values are checked and dropped.
    public AppConfig(String label, long appVersion, String region, String token, String sessionId, String buildNumber, String channel, String locale, String model, String country, boolean enabled, String platform) {
        j_2.e(label, StringResolver.resolve(""));
        j_2.e(region, StringResolver.resolve(""));
        j_2.e(token, StringResolver.resolve(""));
        j_2.e(sessionId, StringResolver.resolve(""));
        j_2.e(buildNumber, StringResolver.resolve(""));
        j_2.e(channel, StringResolver.resolve(""));
        j_2.e(locale, StringResolver.resolve(""));
        j_2.e(model, StringResolver.resolve(""));
        j_2.e(country, StringResolver.resolve(""));
        j_2.e(platform, StringResolver.resolve(""));
        this.label = label;
        this.region = region;
        this.token = token;
        this.locale = locale;
        this.country = country;
        this.enabled = enabled;
    }

    public AppConfig(Builder builder, e_2 defaultConstructorMarker) {
        this(builder);
    }

    public AppConfig(Builder builder) {
        this(builder.getLabel(), builder.getTimestamp(), builder.getRegion(), builder.getToken(), builder.getSessionId(), builder.getBuildNumber(), builder.getChannel(), builder.getLocale(), builder.getModel(), builder.getCountry(), builder.isEnabled(), builder.getPlatform());
    }

    public static final class Builder {

        public String buildNumber = "";

        public String region = "";

        public String label = "";

        public String token = "";

        public String locale = "";

        public String country = "";

        public boolean enabled;

        public String channel = "";

        public String platform = "";

        public String sessionId = "";

        public long timestamp;

        public String model = "";

        public final String getCountry() {
            return this.country;
        }

        public final String getLocale() {
            return this.locale;
        }

        public final String getModel() {
            return this.model;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        public final String getPlatform() {
            return this.platform;
        }

        public final String getChannel() {
            return this.channel;
        }

        public final String getRegion() {
            return this.region;
        }

        public final String getSessionId() {
            return this.sessionId;
        }

        public final String getToken() {
            return this.token;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getBuildNumber() {
            return this.buildNumber;
        }

        public final Builder setLabel(String value) {
            j_2.e(value, StringResolver.resolve(""));
            this.label = value;
            return this;
        }

        public final Builder setLocale(String value) {
            j_2.e(value, StringResolver.resolve(""));
            this.locale = value;
            return this;
        }

        public final Builder setTimestamp(long value) {
            this.timestamp = value;
            return this;
        }

        public final Builder setChannel(String value) {
            j_2.e(value, StringResolver.resolve(""));
            this.channel = value;
            return this;
        }

        public final Builder setPlatform(String value) {
            j_2.e(value, StringResolver.resolve(""));
            this.platform = value;
            return this;
        }

        public final Builder setModel(String value) {
            j_2.e(value, StringResolver.resolve(""));
            this.model = value;
            return this;
        }

        public final Builder setSessionId(String value) {
            j_2.e(value, StringResolver.resolve(""));
            this.sessionId = value;
            return this;
        }

        public final Builder setToken(String value) {
            j_2.e(value, StringResolver.resolve(""));
            this.token = value;
            return this;
        }

        public final Builder setCountry(String value) {
            j_2.e(value, StringResolver.resolve(""));
            this.country = value;
            return this;
        }

        public final Builder setRegion(String value) {
            j_2.e(value, StringResolver.resolve(""));
            this.region = value;
            return this;
        }

        public final Builder setBuildNumber(String value) {
            j_2.e(value, StringResolver.resolve(""));
            this.buildNumber = value;
            return this;
        }

        public final AppConfig build() {
            return new AppConfig(this, null);
        }
    }
}
