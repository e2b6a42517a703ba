package com.meltatec.client.android.sdk.collection.collectors.sensors.orientation

import configuration.ConfigurationRepository

import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings

/**
 * Every value is read from the configuration repository on each call, so a changed configuration
 * takes effect at the next read without rebuilding these settings.
 */
internal class OrientationCollectorSettings(private val configurationRepository: ConfigurationRepository) :
    InteractionSensorSettings() {

    override fun getSamplePeriod() = configurationRepository.getLong("orientationEventsSamplePeriod")
    override fun getSensorPrecision() = configurationRepository.getInt("sensorsDecimalPrecisionPoints")
    override fun getSensorRegistrationDelay() = configurationRepository.getInt("orientationEventsSensorRegistrationDelay")
    override fun isMotionAroundTouch() = configurationRepository.getBoolean("isMotionAroundTouch")
}
