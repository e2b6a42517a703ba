// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the settings of the sensor collectors
// that sample around touches.
package com.meltatec.client.android.sdk.collection.collectors.sensors

abstract class InteractionSensorSettings : SensorCollectorSettings() {
    abstract val sensorPrecision: Int

    abstract val isMotionAroundTouch: Boolean
}
