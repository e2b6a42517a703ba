/*
 * Holds card visuals keyed by lower-cased name, filled through the JsonAdapter annotation, and
 * starts with an empty map.
 */
package com.fenletra.cards.carousel.dataapi.model

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(CardVisualMapResponseAdapter::class)
class CardVisualMapResponse {
    var map: Map<String, CardVisualResponse> = emptyMap()
}
