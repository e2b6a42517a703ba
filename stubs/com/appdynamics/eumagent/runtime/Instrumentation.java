// Stand-in for the AppDynamics agent SDK (com.appdynamics:appdynamics-runtime), which no registry serves.
// The stand-in agent collects and sends nothing.
package com.appdynamics.eumagent.runtime;

public final class Instrumentation {
    private Instrumentation() {}

    public static void start(AgentConfiguration configuration) {}

    public static void setUserData(String key, String value) {}

    public static void startTimer(String name) {}

    public static void stopTimer(String name) {}

    public static void reportMetric(String name, long value) {}

    public static void reportError(Throwable throwable, int severityLevel) {}

    public static void leaveBreadcrumb(String breadcrumb, int mode) {}

    public static SessionFrame startSessionFrame(String name) {
        return new SessionFrame(name);
    }
}
