// Stand-in for the monitoring agent's request headers hook (outside code that no registry serves; its real class is
// not known): the agent would add its headers to each outgoing request; this one leaves the request as the app built it.
package network;

import okhttp3.Request;

public final class RequestHeaders {
    private RequestHeaders() {
    }

    public static Request.Builder applyTo(Request.Builder builder) {
        return builder;
    }
}
