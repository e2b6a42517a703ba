// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): decides when the sensor collectors
// may sample; the collectors only hold it.
package com.meltatec.client.android.sdk.collection

class SensorGateKeeper
