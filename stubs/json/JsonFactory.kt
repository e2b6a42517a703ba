// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): makes the JSON objects and arrays its
// messages are built of.
package json

import org.json.JSONArray
import org.json.JSONObject

class JsonFactory {
    fun createObject(): JSONObject = JSONObject()

    fun createJsonArray(): JSONArray = JSONArray()
}
