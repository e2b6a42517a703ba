// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): a listener of its client's state.
package com.meltatec.client.android.sdk.contract.events

fun interface IStateChangedEventListener {
    fun onStateChanged(event: StateChangedEvent)
}
