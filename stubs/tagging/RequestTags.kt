// Stand-in for the monitoring agent's request tagging hook (outside code that no registry serves; its real function
// is not known): the agent would tag each outgoing request; this one leaves the request as the app built it.
package tagging

import okhttp3.Request

fun Request.Builder.withTags(): Request.Builder = this
