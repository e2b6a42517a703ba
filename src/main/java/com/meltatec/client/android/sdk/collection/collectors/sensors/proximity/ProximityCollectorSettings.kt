package com.meltatec.client.android.sdk.collection.collectors.sensors.proximity

import configuration.ConfigurationRepository

import com.meltatec.client.android.sdk.collection.collectors.sensors.SensorCollectorSettings

/**
 * Only the sample period and registration delay come from configuration here; any other settings
 * come from the base class.
 */
internal class ProximityCollectorSettings(private val configurationRepository: ConfigurationRepository) :
    SensorCollectorSettings() {

    override fun getSamplePeriod(): Long {
        return configurationRepository.getLong("proximityEventsSamplePeriod")
    }

    override fun getSensorRegistrationDelay(): Int {
        return configurationRepository.getInt("proximityEventsSensorRegistrationDelay")
    }
}
