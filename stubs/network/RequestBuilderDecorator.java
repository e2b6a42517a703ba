// Stand-in for the monitoring agent's request builder decorator (outside code that no registry serves; its real class
// is not known): the agent would tag each outgoing request; this one leaves the request as the app built it.
package network;

import okhttp3.Request;

public final class RequestBuilderDecorator {
    private RequestBuilderDecorator() {
    }

    public static Request.Builder decorate(Request.Builder builder) {
        return builder;
    }
}
