/*
 * Enabled or disabled state of a card restriction, as read from JSON.
 */
package com.fenletra.cards.cardsmodernisation.data.model.locks

import com.google.gson.annotations.SerializedName

enum class RestrictionStatus {

    @SerializedName("Enabled")
    ENABLED,

    @SerializedName("Disabled")
    DISABLED,

    UNKNOWN;
}
