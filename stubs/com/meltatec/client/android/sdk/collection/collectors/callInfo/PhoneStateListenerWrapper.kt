// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the call-state listener over PhoneStateListener (before API 31). The
// tree has no telephony engine of the SDK: it listens to nothing, so no call state is ever reported.
package com.meltatec.client.android.sdk.collection.collectors.callInfo

internal class PhoneStateListenerWrapper : ITelephonyListener {
    override fun register(callback: ICallInfoEventHandler) {}

    override fun unregister(callback: ICallInfoEventHandler) {}

    override fun reportCallState(state: CallState) {}
}
