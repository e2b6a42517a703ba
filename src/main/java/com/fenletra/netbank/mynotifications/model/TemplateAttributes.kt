package com.fenletra.netbank.mynotifications.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * View model for My App Notification Template Attributes
 */
data class TemplateAttributes(
    @SerializedName("accountNo")
    val accountNo: String?,
    @SerializedName("backgroundImage")
    val backGroundImage: String?,
    @SerializedName("headerImage")
    val headerImage: String?,
    @SerializedName("pictoUrl")
    val pictorUrl: String?,
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("videoPlayable")
    val videoPlayable: Boolean,
    @SerializedName("animationUrl")
    val animationUrl: String?,
    @SerializedName("altImageUrl")
    val altImageUrl: String?,
    @SerializedName("cardActions")
    val cardActions: List<MyNotificationItemAction>?
):Serializable
