package com.anchorfree.sdk;

/** Stand-in for the VPN SDK's NotificationConfig: the title and channel of its notification. */
public class NotificationConfig {
    public String title;
    public String channelId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public final NotificationConfig config = new NotificationConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder channelId(String channelId) {
            config.channelId = channelId;
            return this;
        }

        public NotificationConfig build() {
            return config;
        }
    }
}
