/*
 * Holds one notification as Gson reads it from the feed JSON, each property bound to its JSON key,
 * with nested types for severity, source, menu actions, template, metadata, category and tile
 * actions.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The defaults on bannerId, isBespokeTile and tileActions apply when an item is built in Kotlin
 * code, and isBespokeTile stays nullable despite its false default, so readers must handle null as
 * well as true and false.
 */
data class NotificationItem(

    @SerializedName("id")
    val id: String,

    @SerializedName("decisionId")
    val decisionId: String,

    @SerializedName("propositionName")
    val propositionName: String,

    @SerializedName("severity")
    val severity: NotificationItemSeverity,

    @SerializedName("source")
    val source: NotificationItemTarget,

    @SerializedName("title")
    val title: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("contentSummary")
    val contentSummary: String?,

    @SerializedName("isDismissable")
    val isDismissable: Boolean,

    @SerializedName("menuActions")
    val menuActions: List<NotificationItemAction>,

    @SerializedName("template")
    val template: NotificationTemplate?,

    @SerializedName("attributes")
    val attributes: Map<String, Any>,

    @SerializedName("metadata")
    val metadata: NotificationItemMetadata?,

    @SerializedName("bannerId")
    val bannerId: String? = null,
    @SerializedName("category")
    val category: NotificationCategory?,
    @SerializedName("isBespokeTile")
    val isBespokeTile: Boolean? = false,
    @SerializedName("tileActions")
    val tileActions: NotificationItemTileActions? = null
) : Serializable
