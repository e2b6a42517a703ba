/*
 * Gson model holding an optional accessibility label for a list item.
 */
package com.fenletra.travelhubhome.data.model

import com.google.gson.annotations.SerializedName

data class Accessibility(
    @SerializedName("accessibilityLabel") val accessibilityLabel: String?
)
