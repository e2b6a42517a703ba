/*
 * Carries the texts for an email edit screen plus two outcome contents, one for success and one
 * for pending. Unlike the profile texts, every field here is declared non-null.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

data class EditEmailContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("textFieldTitle")
    val textFieldTitle: String,
    @SerializedName("button")
    val button: String,
    @SerializedName("editSuccess")
    val editSuccess: ManageCardsOutcomeContent,
    @SerializedName("editPending")
    val editPending: ManageCardsOutcomeContent,
)
