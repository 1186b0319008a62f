// Stand-in for the ad SDK (an ad network, not rebuilt here): the init settings; only the app id matters to it.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * The app name, debug and mediation settings are ignored here; the real builder keeps them
         * in the config.
         */
        public Builder appName(String appName) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
