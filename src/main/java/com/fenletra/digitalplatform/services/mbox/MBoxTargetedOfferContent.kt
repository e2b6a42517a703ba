/*
 * Holds one targeted offer's display content as read from JSON by Gson, which fills each property
 * from its @SerializedName key. Every property is nullable, so a key missing from the payload
 * leaves its property null, and callers must check before use.
 */
package com.fenletra.digitalplatform.services.mbox

import com.google.gson.annotations.SerializedName

/**
 * For actionUri, actionText, primaryActionText and primaryActionUri, Gson accepts the primary name
 * or any alternate when reading. If a payload carries several of them, the one appearing last in
 * the JSON wins, while writing uses the primary name. progressBarEnabled and progressBarValue stay
 * raw strings, so callers do any parsing.
 */
data class MBoxTargetedOfferContent(
    @SerializedName("image_fullImagePath")
    val fullImagePath: String?,
    @SerializedName("image_imagePath")
    val imagePath: String?,
    @SerializedName(
        value = "actionUri",
        alternate = [
            "actionUri_v3013",
            "actionUri_v3014",
            "secondaryActionUri"
        ]
    )
    val actionUri: String?,
    @SerializedName(
        value = "actionText",
        alternate = [
            "secondaryActionText"
        ]
    )
    val actionText: String?,
    @SerializedName("strapLine")
    val strapLine: String?,
    @SerializedName("cancelText")
    val cancelText: String?,
    @SerializedName("bannerId")
    val bannerId: String?,
    @SerializedName("showBadge")
    val showBadge: Boolean?,
    @SerializedName(
        value = "primaryText",
        alternate = [
            "primaryActionText"
        ]
    )
    val primaryActionText: String?,
    @SerializedName(
        value = "primaryUri",
        alternate = [
            "primaryActionUri"
        ]
    )
    val primaryActionUri: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("articleTitle")
    val articleTitle: String?,
    @SerializedName("isDefaultContent")
    val isDefaultContent: Boolean?,
    @SerializedName("campaignType")
    val campaignType: String?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("progressBarEnabled")
    val progressBarEnabled: String?,
    @SerializedName("progressBarValue")
    val progressBarValue: String?,
    @SerializedName("dp2_full_image_path")
    val dp2FullImagePath: String?,
    @SerializedName("propositionId")
    val propositionId: String?
) : MBoxContent
