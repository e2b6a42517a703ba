/*
 * Turns raw accelerometer readings into event records, but only for movement large enough to
 * count. The base sensor class delivers each accepted SensorEvent to handleSensorChange. That
 * method measures the straight-line distance from the previous reading, always updates the stored
 * reading, and buffers a rounded AccelerometerEventModel when the distance reaches the threshold.
 * The start and stop methods bracket the base class calls with a started flag, and configure
 * refreshes the cached threshold.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.accelerometer

import utils.TimeUtils
import cache.ContextIDCache
import configuration.ConfigurationRepository
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.os.Handler
import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.DataQueue
import com.meltatec.android.commonsdk.collection.DataQueueService
import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.collection.InteractionRelativeSensorEvent
import com.meltatec.client.android.sdk.collection.SensorGateKeeper
import com.meltatec.client.android.sdk.collection.SensorService
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.events.EventsSubscriber
import kotlin.math.pow
import kotlin.math.sqrt

internal class AccelerometerCollector(sensorService: SensorService,
                                      sensorThreadHandler: Handler,
                                      dataQueueService: DataQueueService,
                                      sensorGateKeeper: SensorGateKeeper,
                                      historyBuffer: DataQueue,
                                      utils: TimeUtils,
                                      eventsSubscriber: EventsSubscriber,
                                      private var contextIDCache: ContextIDCache,
                                      private var accelerometerSettings: AccelerometerCollectorSettings) :
        InteractionRelativeSensorEvent<AccelerometerEventModel>(historyBuffer, sensorService, sensorGateKeeper,
                sensorThreadHandler, utils, eventsSubscriber, accelerometerSettings, dataQueueService) {

    /**
     * Holds the previous reading. It starts at the origin, so the first sample's delta equals the
     * length of that reading itself, which usually includes gravity.
     */
    private var lastX = 0.0
    private var lastY = 0.0
    private var lastZ = 0.0
    /**
     * Cached copy of the settings threshold; it is read at construction and again only in
     * configure.
     */
    private var threshold = accelerometerSettings.threshold

    override val collectorID get() = CollectorID.ACCELEROMETER_EVENTS

    override val configKey get() = ConfigKeys.isAccelerometerEvents

    override val friendlyName get() = "accelerometerEvents"

    override fun getSensorFriendlyName() = "Accelerometer"

    override fun getSensorType() = Sensor.TYPE_ACCELEROMETER

    override fun getSensorTypeString() = "android.sensor.accelerometer"

    override fun shouldRecordSample(event: SensorEvent): Boolean {
        // handleSensorChange reads indexes 0 to 2, so events without exactly three values are
        // rejected here before they reach it.
        return super.shouldRecordSample(event) && event.values.size == 3
    }

    @Synchronized
    override fun configure(configurationRepository: ConfigurationRepository) {
        super.configure(configurationRepository)

        // Runs after super.configure so the threshold picks up the newly applied configuration.
        threshold = accelerometerSettings.threshold
    }

    override fun handleSensorChange(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        val diffX = x - lastX
        val diffY = y - lastY
        val diffZ = z - lastZ

        // Euclidean distance between readings. For example, a change of (1, 2, 2) gives sqrt(1 + 4
        // + 4) = 3.
        val delta = sqrt(
                (diffX.toDouble().pow(2.0) + diffY.toDouble().pow(2.0) + diffZ.toDouble().pow(2.0)))
        // The previous reading is replaced even when the sample is not recorded, so each delta is
        // measured against the last sample seen, not the last one buffered. Slow drift made of
        // small steps therefore never passes the threshold.
        lastX = x.toDouble()
        lastY = y.toDouble()
        lastZ = z.toDouble()

        val roundedX = utils.round(x.toDouble(), sensorPrecision)
        val roundedY = utils.round(y.toDouble(), sensorPrecision)
        val roundedZ = utils.round(z.toDouble(), sensorPrecision)

        // The comparison is inclusive: with a threshold of 3, the example delta of exactly 3 is
        // recorded. The stored values are the rounded ones, while the delta uses raw values.
        if (delta >= threshold) {
            val eventID = currentEventId
            val timestamp = utils.toTimestamp(event.timestamp)
            addToBuffer(
                    AccelerometerEventModel(contextIDCache.get(), eventID, timestamp, roundedX, roundedY, roundedZ))
        }
    }

    override fun start() {
        // A second start throws before super.start, so the base registration is never run twice.
        if (isStarted()) {
            Log.getLogger().error("Accelerometer events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Accelerometer events collector is already started. Aborting the start operation.")
        }

        super.start()

        // The flag is set only after super.start returns, so a failing start leaves the collector
        // marked as stopped.
        setStarted(true)
    }

    /**
     * Stop has no guard: it always calls super.stop and clears the flag, even when the collector
     * is not running.
     */
    override fun stop() {
        super.stop()

        setStarted(false)
    }

}
