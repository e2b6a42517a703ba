// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): an event on a Compose element (focus,
// input) that its element events collector sends.
package elements

import com.meltatec.android.commonsdk.backend.BackendModel
import com.meltatec.android.commonsdk.collection.collectors.elements.ElementEventType
import org.json.JSONArray

class ElementEventItem(
    val value: String,
    val timestamp: Long,
    val type: ElementEventType,
    val composeElementHash: Int,
    val elementId: String,
) : BackendModel() {
    private var contextId: Int = 0
    private var eventId: Long = 0
    private var textLength: Int = 0
    private var maskedText: String? = null

    fun setContextId(contextId: Int) {
        this.contextId = contextId
    }

    fun setEventId(eventId: Long) {
        this.eventId = eventId
    }

    fun setTextLength(textLength: Int) {
        this.textLength = textLength
    }

    fun setMaskedText(maskedText: String) {
        this.maskedText = maskedText
    }

    override fun toJSONArray(): JSONArray =
        JSONArray().put(composeElementHash).put(elementId).put(type.name).put(value).put(timestamp)
}
