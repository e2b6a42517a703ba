// Stand-in for the monitoring agent's request hook (outside code that no registry serves; its real function is not
// known): the agent would prepare each outgoing request; this one leaves the request as the app built it.
package network

import okhttp3.Request

fun prepareRequest(builder: Request.Builder): Request.Builder = builder
