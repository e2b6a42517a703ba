// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its access to the device's sensors,
// which the tree doesn't have.
package com.meltatec.client.android.sdk.collection

class SensorService {
    fun getSupportedSensors(): List<String> = throw UnsupportedOperationException("MeltaTec sensor access is not available")
}
