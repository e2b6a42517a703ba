// Stand-in for the AppDynamics agent SDK (com.appdynamics:appdynamics-runtime), which no registry serves.
// Holds the settings the app passes; the stand-in agent sends nothing anywhere.
package com.appdynamics.eumagent.runtime;

import android.content.Context;

/**
 * Collects agent settings through chained builder setters, each returning the same builder, and
 * copies them into final fields once build() runs; any setting left unset stays null, false or
 * zero.
 */
public final class AgentConfiguration {
    public final Context context;
    public final String appKey;
    public final String collectorURL;
    public final boolean screenshotsEnabled;
    public final boolean jsAgentInjectionEnabled;
    public final boolean compileTimeInstrumentationCheck;
    public final int loggingLevel;

    private AgentConfiguration(Builder b) {
        this.context = b.context;
        this.appKey = b.appKey;
        this.collectorURL = b.collectorURL;
        this.screenshotsEnabled = b.screenshotsEnabled;
        this.jsAgentInjectionEnabled = b.jsAgentInjectionEnabled;
        this.compileTimeInstrumentationCheck = b.compileTimeInstrumentationCheck;
        this.loggingLevel = b.loggingLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private String appKey;
        private String collectorURL;
        private boolean screenshotsEnabled;
        private boolean jsAgentInjectionEnabled;
        private boolean compileTimeInstrumentationCheck;
        private int loggingLevel;

        Builder() {}

        public Builder withContext(Context context) { this.context = context; return this; }
        public Builder withAppKey(String appKey) { this.appKey = appKey; return this; }
        public Builder withCollectorURL(String collectorURL) { this.collectorURL = collectorURL; return this; }
        public Builder withScreenshotsEnabled(boolean enabled) { this.screenshotsEnabled = enabled; return this; }
        public Builder withJSAgentInjectionEnabled(boolean enabled) { this.jsAgentInjectionEnabled = enabled; return this; }
        public Builder withCompileTimeInstrumentationCheck(boolean enabled) { this.compileTimeInstrumentationCheck = enabled; return this; }
        public Builder withLoggingLevel(int level) { this.loggingLevel = level; return this; }

        public AgentConfiguration build() { return new AgentConfiguration(this); }
    }
}
