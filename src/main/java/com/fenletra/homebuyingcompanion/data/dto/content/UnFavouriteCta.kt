/*
 * Gson fills this from JSON: a text and interaction key, nested confirm and cancel Cta objects,
 * and error title, message and confirmation texts.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * JSON key title lands in titleFavorite; every field may be null.
 */
data class UnFavouriteCta(
    @SerializedName("text")
    val text: String?,

    @SerializedName("interactionKey")
    val interactionKey: String?,

    @SerializedName("confirmCTA")
    val confirmCta: Cta?,

    @SerializedName("cancelCTA")
    val cancelCta: Cta?,

    @SerializedName("title")
    val titleFavorite: String?,

    @SerializedName("errorMessage")
    val errorMessage: String?,

    @SerializedName("errorTitle")
    val errorTitle: String?,

    @SerializedName("errorConfirmationText")
    val errorConfirmationText: String?
)
