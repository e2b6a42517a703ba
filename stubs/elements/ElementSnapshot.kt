// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the snapshot of a Compose element that
// its element collector sends (hash, id, semantics id, location, size, value, time).
package elements

import com.meltatec.android.commonsdk.backend.BackendModel
import org.json.JSONArray

class ElementSnapshot(
    val composeElementHash: Int,
    val elementId: String,
    val fullyQualifiedElementSemanticsId: String,
    val elementLocationX: Int?,
    val elementLocationY: Int?,
    val elementWidth: Int?,
    val elementHeight: Int?,
    val value: String,
    val timestamp: Long,
) : BackendModel() {
    private var contextId: Int = 0
    private var maskedText: String? = null
    private var maskedDescription: String? = null
    private var x: Int? = elementLocationX
    private var y: Int? = elementLocationY

    fun setContextId(contextId: Int) {
        this.contextId = contextId
    }

    fun setMaskedText(maskedText: String) {
        this.maskedText = maskedText
    }

    fun setMaskedDescription(maskedDescription: String) {
        this.maskedDescription = maskedDescription
    }

    fun setX(x: Int) {
        this.x = x
    }

    fun setY(y: Int) {
        this.y = y
    }

    override fun toJSONArray(): JSONArray = JSONArray().put(composeElementHash).put(elementId)
        .put(fullyQualifiedElementSemanticsId).put(clearNull(elementLocationX)).put(clearNull(elementLocationY))
        .put(clearNull(elementWidth)).put(clearNull(elementHeight)).put(value).put(timestamp)
}
