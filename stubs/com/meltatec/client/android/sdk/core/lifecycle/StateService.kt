// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the lifecycle state of its library,
// which pauses when the app goes to the background and resumes when it comes back.
package com.meltatec.client.android.sdk.core.lifecycle

import com.meltatec.client.android.sdk.contract.State

class StateService {
    var state: State = State.STOPPED
        private set

    fun pause() {
        if (state == State.STARTED) state = State.PAUSED
    }

    fun resume() {
        if (state == State.PAUSED) state = State.STARTED
    }
}
