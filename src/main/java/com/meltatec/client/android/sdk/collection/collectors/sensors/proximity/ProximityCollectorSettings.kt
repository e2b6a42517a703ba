/*
 * Supplies proximity sampling settings to the sensor collector base from a configuration
 * repository.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.proximity

import configuration.ConfigurationRepository

import com.meltatec.client.android.sdk.collection.collectors.sensors.SensorCollectorSettings

internal class ProximityCollectorSettings(private val configurationRepository: ConfigurationRepository) :
    SensorCollectorSettings() {

    /**
     * Both getters query the repository on every access, so current configuration values apply
     * without recreating this object.
     */
    override val samplePeriod: Long get() {
        return configurationRepository.getLong("proximityEventsSamplePeriod")
    }

    override val sensorRegistrationDelay: Int get() {
        return configurationRepository.getInt("proximityEventsSensorRegistrationDelay")
    }
}
