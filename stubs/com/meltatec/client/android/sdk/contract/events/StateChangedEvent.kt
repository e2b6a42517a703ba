// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): tells a listener the client's new state.
package com.meltatec.client.android.sdk.contract.events

import com.meltatec.client.android.sdk.contract.State

class StateChangedEvent(val state: State)
