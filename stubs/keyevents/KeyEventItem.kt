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
    private var contextId: Int = 0
    private var eventId: Long = 0
    private var character: Char? = null
    private var keyText: String = value

    /** The text of the key typed. */
    fun getKeyText(): String? = keyText

    /** The id of the element the key was typed into. */
    fun getFieldId(): String = elementId

    fun setContextId(contextId: Int) {
        this.contextId = contextId
    }

    fun setEventId(eventId: Long) {
        this.eventId = eventId
    }

    fun setCharacter(character: Char) {
        this.character = character
    }

    fun setKeyText(keyText: String) {
        this.keyText = keyText
    }

    override fun toJSONArray(): JSONArray =
        JSONArray().put(composeElementHash).put(elementId).put(keyCode).put(value).put(timestamp)
}
