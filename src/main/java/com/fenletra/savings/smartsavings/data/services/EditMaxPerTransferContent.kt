/*
 * Carries the text for the screen that edits the maximum amount per transfer, read by Gson from
 * the keys named in @SerializedName.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so the whole set of text can be passed on as one serialized object.
 */
data class EditMaxPerTransferContent(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("setLimitTitle")
    val setLimitTitle: String,
    @field:SerializedName("setLimitDescription")
    val setLimitDescription: String,
    @field:SerializedName("chooseAmountText")
    val chooseAmountText: String,
    @field:SerializedName("enterAmountText")
    val enterAmountText: String,
    @field:SerializedName("enterAmountPlaceholderText")
    val enterAmountPlaceholderText: String
) : Serializable
