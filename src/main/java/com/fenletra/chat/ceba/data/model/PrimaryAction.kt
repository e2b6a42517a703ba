/*
 * Names an action and its Android link, both nullable, as parsed from JSON.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

data class PrimaryAction(
    @SerializedName("name") val name: String?,
    @SerializedName("androidActionLink") val androidActionLink: String?
)
