/*
 * Gson model of the preferences response: a list of features, each with an optional id, name,
 * title and description, and the SecondaryNavDto preferences it holds.
 */
package com.fenletra.digitalplatform.services.applibrary

import com.google.gson.annotations.SerializedName

data class SecondaryNavResponse(
    @SerializedName("features")
    val features: List<Feature>?
) {
    data class Feature(
        @SerializedName("featureId")
        val featureId: Int? = null,
        @SerializedName("featureName")
        val featureName: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("preferences")
        val preferences: List<SecondaryNavDto>?
    )
}
