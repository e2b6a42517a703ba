package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Every field is nullable, so consumers must handle any of them being absent. daysToExpiration is
 * a String, not a number, so it must be parsed before any arithmetic.
 */
data class WindowStatusTileInfoContentResponse(
    @c_2("bubbleContent")
    val bubbleContent: List<BubbleContentResponse>?,
    @c_2("daysToExpiration")
    val daysToExpiration: String?,
    @c_2("nextTaskTitle")
    val nextTaskTitle: String?,
    @c_2("stages")
    val stages: List<BubbleContentResponse>?,
    @c_2("chlBubbleContent")
    val chlBubbleContent: List<BubbleContentResponse>?,
    @c_2("refiTitle")
    val refiTitle: String?,
    @c_2("status")
    val status: List<WindowStatusContentResponse>?,
    @c_2("title")
    val title: String?,
    @c_2("transitionalStageContent")
    val transitionalStageContent: TransitionalStageContentResponse?
)
