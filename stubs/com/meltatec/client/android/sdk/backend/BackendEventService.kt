// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): passes its server's events to the SDK.
// No server is reached and the tree has no listener of new sessions, so there is no one to tell.
package com.meltatec.client.android.sdk.backend

class BackendEventService {
    fun publishNewSessionStarted(sessionId: String) {}
}
