/*
 * Contract for enums that EnumByValueAdapter converts, with value as the JSON string.
 */
package com.fenletra.helix.services.cardsettings

interface HasValue {
    val value: String
}
