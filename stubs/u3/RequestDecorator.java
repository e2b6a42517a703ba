// Stand-in for the monitoring agent's request hook (outside code that no registry serves; its real class is not
// known): the agent would tag each outgoing request; this one leaves the request as the app built it.
package u3;

import okhttp3.Request;

public final class RequestDecorator {
    private RequestDecorator() {
    }

    public static Request.Builder decorate(Request.Builder builder) {
        return builder;
    }
}
