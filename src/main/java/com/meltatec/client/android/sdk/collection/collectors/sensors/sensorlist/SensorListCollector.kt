/*
 * Puts the sensor names that the sensor service reports into a model that is emitted under the
 * SENSOR_LIST collector ID. The isSensorList config key is attached to this collector.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.collection.SensorService

internal class SensorListCollector(private var sensorService: SensorService) : ModelCollector<SensorListModel>() {
    /**
     * Each run queries the service again, and the returned list is passed to the model unchanged.
     */
    override fun runCollection(): SensorListModel {
        val sensorList = sensorService.getSupportedSensors()
        return SensorListModel(sensorList)
    }

    override val collectorID: CollectorID
        get() = CollectorID.SENSOR_LIST

    override val configKey: ConfigKeys
        get() = ConfigKeys.isSensorList

    override val friendlyName: String
        get() = "sensor_list"
}
