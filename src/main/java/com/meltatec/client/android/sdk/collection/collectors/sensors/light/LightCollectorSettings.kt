/*
 * Supplies the light-sensor sampling period and registration delay to the shared sensor-collector
 * base by reading two keyed values from the configuration repository.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.light

import configuration.ConfigurationRepository

import com.meltatec.client.android.sdk.collection.collectors.sensors.SensorCollectorSettings

internal class LightCollectorSettings(
    private val configurationRepository: ConfigurationRepository,
) : SensorCollectorSettings() {
    /**
     * Read on every access rather than cached, so a changed configuration value takes effect at
     * the next read.
     */
    override val samplePeriod: Long
        get() = configurationRepository.getLong("lightEventsSamplePeriod")

    override val sensorRegistrationDelay: Int
        get() = configurationRepository.getInt("lightEventsSensorRegistrationDelay")
}
