/*
 * Holds a page title and credit result content for the HasWallet and NoWallet JSON keys, and
 * BackUpContent as a non-nullable ResultContent.
 */
package com.fenletra.digitalplatform.services.cardsettings.replace.model

import com.google.gson.annotations.SerializedName

data class CreditAwarenessContentResponse(
    @SerializedName("page_title")
    val pageTitle: String?,
    @SerializedName("HasWallet")
    val hasWallet: CreditResultContentResponse?,
    @SerializedName("NoWallet")
    val noWallet: CreditResultContentResponse?,
    @SerializedName("BackUpContent")
    val backUpContent: ResultContent
)
