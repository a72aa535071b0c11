/*
 * Immutable settings object assembled through its nested Builder. The builder collects strings and
 * a long, each string setter rejecting null, and build passes every collected value to the full
 * constructor. That constructor rejects a null string argument through Kotlin's Intrinsics, then
 * stores a subset as public final fields read through getters. The builder starts each string
 * empty and the flag false, so build succeeds even when no setter has been called.
 */
package app.config;

import app.resolve.Resolver;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
        // Each check throws when its argument is null, before any field is assigned, using a
        // parameter name taken from Resolver. appVersion and enabled are primitives and need no
        // check.
        Intrinsics.checkNotNullParameter(label, Resolver.resolve(""));
        Intrinsics.checkNotNullParameter(region, Resolver.resolve(""));
        Intrinsics.checkNotNullParameter(token, Resolver.resolve(""));
        Intrinsics.checkNotNullParameter(sessionId, Resolver.resolve(""));
        Intrinsics.checkNotNullParameter(buildNumber, Resolver.resolve(""));
        Intrinsics.checkNotNullParameter(channel, Resolver.resolve(""));
        Intrinsics.checkNotNullParameter(locale, Resolver.resolve(""));
        Intrinsics.checkNotNullParameter(model, Resolver.resolve(""));
        Intrinsics.checkNotNullParameter(country, Resolver.resolve(""));
        Intrinsics.checkNotNullParameter(platform, Resolver.resolve(""));
        this.label = label;
        this.region = region;
        this.token = token;
        this.locale = locale;
        this.country = country;
        this.enabled = enabled;
    }

    /**
     * Overload used by build; the marker is ignored and may be null, since build passes null.
     */
    public AppConfig(Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
        this(builder);
    }

    public AppConfig(Builder builder) {
        // Maps builder getters to constructor parameters by position, and the builder's timestamp
        // fills the appVersion slot. Reordering these arguments changes which values are checked
        // and which are stored.
        this(builder.getLabel(), builder.getTimestamp(), builder.getRegion(), builder.getToken(), builder.getSessionId(), builder.getBuildNumber(), builder.getChannel(), builder.getLocale(), builder.getModel(), builder.getCountry(), builder.isEnabled(), builder.getPlatform());
    }

    public static final class Builder {

        /**
         * Every string starts empty rather than null, so the constructor's null checks pass for
         * values that were never set.
         */
        public String buildNumber = "";

        public String region = "";

        public String label = "";

        public String token = "";

        public String locale = "";

        public String country = "";

        /**
         * No setter exists for this flag: it defaults to false and changes only by assigning the
         * public field before build.
         */
        public boolean enabled;

        public String channel = "";

        public String platform = "";

        public String sessionId = "";

        /**
         * Defaults to 0 and is passed as the config's appVersion, which the config does not keep.
         */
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

        /**
         * Each string setter rejects null at once and returns this so calls chain, as in new
         * Builder().setLabel(a).setRegion(b).build().
         */
        public final Builder setLabel(String value) {
            Intrinsics.checkNotNullParameter(value, Resolver.resolve(""));
            this.label = value;
            return this;
        }

        public final Builder setLocale(String value) {
            Intrinsics.checkNotNullParameter(value, Resolver.resolve(""));
            this.locale = value;
            return this;
        }

        public final Builder setTimestamp(long value) {
            this.timestamp = value;
            return this;
        }

        public final Builder setChannel(String value) {
            Intrinsics.checkNotNullParameter(value, Resolver.resolve(""));
            this.channel = value;
            return this;
        }

        public final Builder setPlatform(String value) {
            Intrinsics.checkNotNullParameter(value, Resolver.resolve(""));
            this.platform = value;
            return this;
        }

        public final Builder setModel(String value) {
            Intrinsics.checkNotNullParameter(value, Resolver.resolve(""));
            this.model = value;
            return this;
        }

        public final Builder setSessionId(String value) {
            Intrinsics.checkNotNullParameter(value, Resolver.resolve(""));
            this.sessionId = value;
            return this;
        }

        public final Builder setToken(String value) {
            Intrinsics.checkNotNullParameter(value, Resolver.resolve(""));
            this.token = value;
            return this;
        }

        public final Builder setCountry(String value) {
            Intrinsics.checkNotNullParameter(value, Resolver.resolve(""));
            this.country = value;
            return this;
        }

        public final Builder setRegion(String value) {
            Intrinsics.checkNotNullParameter(value, Resolver.resolve(""));
            this.region = value;
            return this;
        }

        public final Builder setBuildNumber(String value) {
            Intrinsics.checkNotNullParameter(value, Resolver.resolve(""));
            this.buildNumber = value;
            return this;
        }

        /**
         * Reads the builder's values at the moment of the call. The builder stays usable, and
         * later changes to it do not reach configs already built, because their fields are final.
         */
        public final AppConfig build() {
            return new AppConfig(this, null);
        }
    }
}
