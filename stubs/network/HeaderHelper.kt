// Stand-in for the behaviour-monitoring agent's header hook (outside code that no registry serves; its real class is
// not known): the agent would add its headers to each outgoing request; this one leaves the request as the app built it.
package network

import okhttp3.Request

object HeaderHelper {
    fun addMeltaTecHeaders(builder: Request.Builder): Request.Builder = builder
}
