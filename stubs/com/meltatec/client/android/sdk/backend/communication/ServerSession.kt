// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the session the SDK's server opened.
// No server is reached here, so the session has no id.
package com.meltatec.client.android.sdk.backend.communication

class ServerSession {
    fun getSid(): String = ""
}
