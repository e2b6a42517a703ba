// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the base of its sensor collectors that
// sample around touches. This stand-in registers no sensor listener, so its collectors never receive a sensor event;
// it buffers nothing and hands nothing over when collected.
package com.meltatec.client.android.sdk.collection

import android.hardware.SensorEvent
import android.os.Handler
import com.meltatec.android.commonsdk.backend.BackendModel
import com.meltatec.android.commonsdk.collection.DataQueue
import com.meltatec.android.commonsdk.collection.DataQueueService
import com.meltatec.android.commonsdk.collection.collectors.Collector
import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings
import com.meltatec.client.android.sdk.events.EventsSubscriber
import utils.TimeUtils

abstract class InteractionRelativeSensorEvent<T : BackendModel>(
    protected val historyBuffer: DataQueue,
    protected val sensorService: SensorService,
    protected val sensorGateKeeper: SensorGateKeeper,
    protected val sensorThreadHandler: Handler,
    protected val utils: TimeUtils,
    protected val eventsSubscriber: EventsSubscriber,
    private val settings: InteractionSensorSettings,
    protected val dataQueueService: DataQueueService
) : Collector() {
    private var started = false

    /** Decimal places the sampled values are rounded to. */
    protected val sensorPrecision: Int
        get() = settings.sensorPrecision

    /** The next id in the SDK's shared event sequence. */
    @get:JvmName("nextEventId")
    protected val currentEventId: Long
        get() = getCurrentEventId()

    abstract fun getSensorFriendlyName(): String

    abstract fun getSensorType(): Int

    abstract fun getSensorTypeString(): String

    /** Handles one sampled sensor event. */
    protected abstract fun handleSensorChange(event: SensorEvent)

    open fun shouldRecordSample(event: SensorEvent): Boolean = true

    /** Registers no sensor listener. */
    open fun start() {
    }

    open fun stop() {
    }

    fun isStarted(): Boolean = started

    protected fun setStarted(started: Boolean) {
        this.started = started
    }

    /** Keeps nothing. */
    protected fun addToBuffer(item: T) {
    }

    override fun collect(): Collection<BackendModel>? = null
}
