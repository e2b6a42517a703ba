// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): facts about the device's hardware.
package com.meltatec.client.android.sdk.core.device

class HardwareService {
    fun numberOfCores(): Int = Runtime.getRuntime().availableProcessors()
}
