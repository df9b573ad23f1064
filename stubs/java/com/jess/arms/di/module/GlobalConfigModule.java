/* Stand-in for MVPArms (com.jess.arms): only the members this app calls. */
package com.jess.arms.di.module;

/** Options that the ConfigModules set in applyOptions. */
public class GlobalConfigModule {
    public static final String DEFAULT_BASE_URL = "http://localhost/";

    private final String baseUrl;

    private GlobalConfigModule(Builder builder) {
        baseUrl = builder.baseUrl != null ? builder.baseUrl : DEFAULT_BASE_URL;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public static final class Builder {
        private String baseUrl;

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
