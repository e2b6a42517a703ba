// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its client, whose collection engine and
// server link the tree doesn't have. It never starts: it stays STOPPED, collects and sends nothing; listeners are kept
// but there is no state change to tell them of.
package com.meltatec.client.android.sdk

import android.app.Application
import com.meltatec.client.android.sdk.contract.ExtendedOptions
import com.meltatec.client.android.sdk.contract.LogLevel
import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.contract.events.IStateChangedEventListener

object MeltaTecClient {
    private val listeners = mutableListOf<IStateChangedEventListener>()
    private var logLevel = LogLevel.E

    @JvmStatic
    fun start(serverUrl: String, customerId: String, application: Application, customerSessionId: String,
              options: ExtendedOptions) {
    }

    @JvmStatic fun stop() {}

    @JvmStatic fun changeContext(contextName: String) {}

    @JvmStatic fun getState(): State = State.STOPPED

    @JvmStatic fun addEventListener(listener: IStateChangedEventListener) { listeners.add(listener) }

    @JvmStatic fun updateCustomerSessionID(customerSessionId: String) {}

    @JvmStatic fun setLogLevel(level: LogLevel) { logLevel = level }
}
