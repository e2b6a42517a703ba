// Stand-in for the monitoring agent's request hook (outside code that no registry serves; its real class is not
// known): the agent would sign each outgoing request for its tracing; this one leaves the request as the app built it.
package signing;

import okhttp3.Request;

public final class RequestSigner {
    private RequestSigner() {
    }

    public static Request.Builder sign(Request.Builder builder) {
        return builder;
    }
}
