// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): a touch on a Compose element, in its two
// forms: as the Compose layer reports it (hash, motion event, time) and as the touch collector queues it, one item per
// pointer (context, event id, time, action, hash, x, y, pointer, touch major/minor, pressure, source, size,
// orientation).
package touchevents

import android.view.MotionEvent
import com.meltatec.android.commonsdk.backend.BackendModel
import org.json.JSONArray

class TouchEventItem private constructor(
    val composeElementHash: Int,
    private val motionEvent: MotionEvent?,
    private val time: Long,
    private val values: List<Any?>,
) : BackendModel() {
    constructor(composeElementHash: Int, event: MotionEvent, timestamp: Long) :
        this(composeElementHash, event, timestamp, emptyList())

    constructor(
        contextId: Int,
        eventId: Long,
        timestamp: Long,
        action: Int,
        composeElementHash: Int,
        x: Int,
        y: Int,
        pointerId: Int,
        touchMajor: Double,
        touchMinor: Double,
        pressure: Float,
        sourceType: Int,
        size: Double,
        orientation: Double,
    ) : this(
        composeElementHash, null, timestamp,
        listOf(contextId, eventId, timestamp, action, composeElementHash, x, y, pointerId, touchMajor, touchMinor,
            pressure.toDouble(), sourceType, size, orientation)
    )

    /** The motion event the Compose layer reported; null on a queued item. */
    fun getMotionEvent(): MotionEvent? = motionEvent

    fun getTimestamp(): Long = time

    /** The hash of the Compose element touched. */
    fun getHash(): Int = composeElementHash

    override fun toJSONArray(): JSONArray {
        val array = JSONArray()
        if (motionEvent != null) {
            array.put(composeElementHash).put(motionEvent.actionMasked)
                .put(motionEvent.x.toDouble()).put(motionEvent.y.toDouble()).put(time)
        } else {
            values.forEach { array.put(it) }
        }
        return array
    }
}
