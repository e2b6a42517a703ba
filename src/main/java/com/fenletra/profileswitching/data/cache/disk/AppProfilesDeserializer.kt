/*
 * Picks the concrete profile class for a JSON object from its "type" field: "BUSINESS" is parsed
 * as BusinessProfileDiskData by a new Gson instance, and any other type gives null.
 */
package com.fenletra.profileswitching.data.cache.disk

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

private const val TYPE_FIELD = "type"

internal class AppProfilesDeserializer : JsonDeserializer<ProfileDiskData> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ProfileDiskData? {
        // A null json or a missing type field yields null here, which falls through to the else
        // branch.
        val profileType = json?.asJsonObject?.get(TYPE_FIELD)?.asString
        return when (profileType) {
            "BUSINESS" -> Gson().fromJson(json, BusinessProfileDiskData::class.java)

            else -> null // Add cases for other profile types here
        }
    }
}
