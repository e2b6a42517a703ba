package com.fenletra.netbank.mynotifications.model

import serialization.JsonFieldName
import java.io.Serializable

/**
 * View model for My App Notification Template Attributes
 */
data class TemplateAttributes(
    @JsonFieldName("accountNo")
    val accountNo: String?,
    @JsonFieldName("backgroundImage")
    val backGroundImage: String?,
    @JsonFieldName("headerImage")
    val headerImage: String?,
    @JsonFieldName("pictoUrl")
    val pictorUrl: String?,
    @JsonFieldName("videoUrl")
    val videoUrl: String?,
    @JsonFieldName("videoPlayable")
    val videoPlayable: Boolean,
    @JsonFieldName("animationUrl")
    val animationUrl: String?,
    @JsonFieldName("altImageUrl")
    val altImageUrl: String?,
    @JsonFieldName("cardActions")
    val cardActions: List<MyNotificationItemAction>?
):Serializable
