// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): a key typed into a Compose element,
// as its key events collector sends it.
package keyevents

import com.meltatec.android.commonsdk.backend.BackendModel
import org.json.JSONArray

class KeyEventItem(
    val composeElementHash: Int,
    val elementId: String,
    val keyCode: Int,
    val value: String,
    val timestamp: Long,
) : BackendModel() {
    override fun toJSONArray(): JSONArray =
        JSONArray().put(composeElementHash).put(elementId).put(keyCode).put(value).put(timestamp)
}
