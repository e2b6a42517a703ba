package com.fenletra.netbank.notificationfeed.data.api.model

import Na.c_2
import java.io.Serializable

/**
 * Fields are keyed by their c_2 names; only bannerId, isBespokeTile and tileActions have defaults.
 */
data class NotificationItem(

    @c_2("id")
    val id: String,

    @c_2("decisionId")
    val decisionId: String,

    @c_2("propositionName")
    val propositionName: String,

    @c_2("severity")
    val severity: NotificationItemSeverity,

    @c_2("source")
    val source: NotificationItemTarget,

    @c_2("title")
    val title: String,

    @c_2("content")
    val content: String,

    @c_2("contentSummary")
    val contentSummary: String?,

    @c_2("isDismissable")
    val isDismissable: Boolean,

    @c_2("menuActions")
    val menuActions: List<NotificationItemAction>,

    @c_2("template")
    val template: NotificationTemplate?,

    @c_2("attributes")
    val attributes: Map<String, Any>,

    @c_2("metadata")
    val metadata: NotificationItemMetadata?,

    @c_2("bannerId")
    val bannerId: String? = null,
    @c_2("category")
    val category: NotificationCategory?,
    @c_2("isBespokeTile")
    val isBespokeTile: Boolean? = false,
    @c_2("tileActions")
    val tileActions: NotificationItemTileActions? = null
) : Serializable
