// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the client's session state. As the
// client never starts, it holds an empty server session and no customer session id or lean version.
package com.meltatec.client.android.sdk.backend.communication

class ClientSessionState {
    private val serverSession = ServerSession()

    fun getServerSession(): ServerSession = serverSession

    fun getCsid(): String = ""

    fun getLeanVersion(): String = ""
}
