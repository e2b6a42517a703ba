/*
 * Exposes the gyroscope collector's tuning values as properties backed by the configuration
 * repository. Every getter queries the repository on each access and keeps no copy, so callers
 * always see the current configuration. The sample period, registration delay and
 * motion-around-touch flag use gyroscope-specific keys, while precision uses a key shared by
 * sensors.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.gyroscope

import configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings

internal class GyroscopeCollectorSettings(
        private val configurationRepository: ConfigurationRepository) : InteractionSensorSettings() {
    /**
     * Declared here rather than overridden, so it is reachable only through this concrete type and
     * not through InteractionSensorSettings.
     */
    val threshold: Double
        get() = configurationRepository.getDouble("gyroEventsThreshold")
    override val samplePeriod: Long
        get() = configurationRepository.getLong("gyroEventsSamplePeriod")
    override val sensorPrecision: Int
        get() = configurationRepository.getInt("sensorsDecimalPrecisionPoints")
    override val isMotionAroundTouch: Boolean
        get() =  configurationRepository.getBoolean("isMotionAroundTouch")
    override val sensorRegistrationDelay: Int
        get () = configurationRepository.getInt("gyroEventsSensorRegistrationDelay")
}
