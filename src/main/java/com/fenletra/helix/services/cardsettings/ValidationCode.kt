/*
 * Validation codes that Gson reads and writes through EnumByValueAdapter, with each constant's
 * wire string held in value from HasValue.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(EnumByValueAdapter::class)
enum class ValidationCode(override val value: String) : HasValue {
    MAX_REPLACEMENTS_REACHED("MAX_REPLACEMENTS_REACHED"),
    CARD_IN_MIGRATION("CARD_IN_MIGRATION"),
    EMPTY("");

}
