/*
 * Turns JSON declared as MBoxContent into a concrete class by looking for a "severity" key: if it
 * is present the result is AccountNotificationContent, otherwise MBoxTargetedOfferContent.
 */
package com.fenletra.digitalplatform.services.mbox

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class MBoxContentDeserializer : JsonDeserializer<MBoxContent> {

    /**
     * A new Gson decodes straight into the concrete class, not the interface; a null element falls
     * to the else branch, where Gson returns null.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): MBoxContent? {
        val jsonObject: JsonObject? = json?.getAsJsonObject()

        // Pick the content based on the 'severity' field
        return if (jsonObject != null && jsonObject.has("severity")) {
            // account notification content
            Gson().fromJson(json, AccountNotificationContent::class.java)
        } else {
            // targeted offer content
            Gson().fromJson(json, MBoxTargetedOfferContent::class.java)
        }
    }
}
