/*
 * Gson deserializer that picks the concrete Action subtype from an object's kind and name fields,
 * then hands the same object back to the context to bind that subtype's fields. Input that is not
 * an Action, or that names an unlisted action, yields null instead of an error.
 */
package com.fenletra.authorize3dsecure.payments.data.parser

import com.fenletra.authorize3dsecure.payments.data.model.Action
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ActionTypeAdapter : JsonDeserializer<Action> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Action? {
        val jsonObject = json.asJsonObject
        val kind = jsonObject.get(KIND)?.asString
        val name = jsonObject.get(NAME)?.asString
        // A missing kind or name reads as null here, so only kind "Action" with a name continues;
        // for example, name "DismissAlert" gives DismissAlertAction.
        if(kind == ACTION && name != null) {
            return when (name) {
                ALERT -> context.deserialize(jsonObject, Action.AlertAction::class.java)
                NAVIGATION_TO_URL -> context.deserialize(jsonObject, Action.NavigateToUrlAction::class.java)
                DISMISS_ALERT -> context.deserialize(jsonObject, Action.DismissAlertAction::class.java)
                NAVIGATION_TO_DESTINATION -> context.deserialize(jsonObject, Action.NavigateToDestinationAction::class.java)
                NATIVE_ACTION -> context.deserialize(jsonObject, Action.NativeAction::class.java)
                else -> null
            }
        } else {
            return null
        }
    }
}
