package com.meltatec.client.android.sdk.collection.collectors.sensors.accelerometer

import configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings

/**
 * Settings of the accelerometer events collector, read from the configuration. Written from
 * [AccelerometerCollector] in the form of its sibling GyroscopeCollectorSettings; the accelerometer's own
 * configuration key names aren't given anywhere, so they follow the gyroscope's.
 */
internal class AccelerometerCollectorSettings(
        private val configurationRepository: ConfigurationRepository) : InteractionSensorSettings() {
    val threshold: Double
        get() = configurationRepository.getDouble("accelerometerEventsThreshold")
    override val samplePeriod: Long
        get() = configurationRepository.getLong("accelerometerEventsSamplePeriod")
    override val sensorPrecision: Int
        get() = configurationRepository.getInt("sensorsDecimalPrecisionPoints")
    override val isMotionAroundTouch: Boolean
        get() =  configurationRepository.getBoolean("isMotionAroundTouch")
    override val sensorRegistrationDelay: Int
        get () = configurationRepository.getInt("accelerometerEventsSensorRegistrationDelay")
}
