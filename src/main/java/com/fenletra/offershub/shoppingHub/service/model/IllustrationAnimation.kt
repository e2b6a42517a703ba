/*
 * Gson model holding two strings read from the dark and light keys.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

data class IllustrationAnimation(
    @SerializedName("dark")
    val dark: String,
    @SerializedName("light")
    val light: String,
)
