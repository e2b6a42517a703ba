/*
 * Supplies orientation sampling settings to the interaction-sensor base by reading named
 * configuration keys.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.orientation

import configuration.ConfigurationRepository

import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings

internal class OrientationCollectorSettings(private val configurationRepository: ConfigurationRepository) :
    InteractionSensorSettings() {

    /**
     * Each property has a getter instead of a stored value, so every read queries the repository
     * again and later configuration changes show up without recreating this object.
     */
    override val samplePeriod get() = configurationRepository.getLong("orientationEventsSamplePeriod")
    override val sensorPrecision get() = configurationRepository.getInt("sensorsDecimalPrecisionPoints")
    override val sensorRegistrationDelay get() = configurationRepository.getInt("orientationEventsSensorRegistrationDelay")
    override val isMotionAroundTouch get() = configurationRepository.getBoolean("isMotionAroundTouch")
}
