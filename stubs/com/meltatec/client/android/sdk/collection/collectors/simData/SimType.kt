// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the kind of SIM set-up of the device,
// sent as its value.
package com.meltatec.client.android.sdk.collection.collectors.simData

class SimType(val value: Int)
