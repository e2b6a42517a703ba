// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the settings every sensor collector
// reads from the configuration.
package com.meltatec.client.android.sdk.collection.collectors.sensors

abstract class SensorCollectorSettings {
    abstract val samplePeriod: Long

    abstract val sensorRegistrationDelay: Int
}
