// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): a touch on a Compose element, as its
// touch collector sends it (hash, action, x, y, time).
package touchevents

import android.view.MotionEvent
import com.meltatec.android.commonsdk.backend.BackendModel
import org.json.JSONArray

class TouchEventItem(
    val composeElementHash: Int,
    val event: MotionEvent,
    val timestamp: Long,
) : BackendModel() {
    override fun toJSONArray(): JSONArray = JSONArray().put(composeElementHash).put(event.actionMasked)
        .put(event.x.toDouble()).put(event.y.toDouble()).put(timestamp)
}
