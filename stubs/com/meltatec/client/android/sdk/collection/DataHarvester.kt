// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): gathers the collectors' data and sends
// it. This stand-in gathers and sends nothing.
package com.meltatec.client.android.sdk.collection

class DataHarvester {
    fun start() {
    }

    fun stop() {
    }
}
