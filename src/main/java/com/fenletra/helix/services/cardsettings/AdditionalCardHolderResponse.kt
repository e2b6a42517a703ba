/*
 * Gson reply pairing an additional-holder flag, read from the HasAch key, with optional error
 * messages.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AdditionalCardHolderResponse(
    @SerializedName("HasAch") val hasAdditionalHolder: Boolean = false,
    @SerializedName("ErrorMessages") val errorMessages: ArrayList<String>?
)
