// Stand-in for the monitoring agent's request hook (outside code that no registry serves; its real class is not
// known): the agent would tag each outgoing request; this one leaves the request as the app built it.
package requesthooks;

import okhttp3.Request;

public final class RequestBuilderHook {
    private RequestBuilderHook() {
    }

    public static Request.Builder prepare(Request.Builder builder) {
        return builder;
    }

    public static Request.Builder beforeBuild(Request.Builder builder) {
        return builder;
    }
}
