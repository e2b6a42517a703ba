package com.fenletra.cards.carousel.dataapi.model

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Custom deserialization of the content service response before assigning it to the model:
 * every entry is keyed by its lower-cased name.
 */
class CardVisualMapResponseAdapter : JsonDeserializer<CardVisualMapResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CardVisualMapResponse {

        val card = CardVisualMapResponse()
        // a missing JSON element yields an empty map instead of a crash
        val entries = json?.asJsonObject?.entrySet() ?: mutableSetOf()
        val g = Gson()
        // Keys are lower-cased so lookups ignore case. Names differing only by case collide, and
        // the later entry wins.
        val grid = entries
            .associateTo(mutableMapOf<String, CardVisualResponse>().toMutableMap()) {
                // Each value is parsed with a fresh Gson rather than the context. This avoids
                // recursion through the class-level adapter, since CardVisualResponse carries no
                // adapter itself.
                it.key.lowercase() to g.fromJson(it.value, CardVisualResponse::class.java)
            }
        card.map = grid
        return card
    }
}
