/*
 * Holds the window status tile's content as Gson reads it from JSON, matching each property to the
 * key in its @SerializedName.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * All nine fields are nullable, so a key missing from the JSON leaves its property null;
 * daysToExpiration is kept as text, not a number.
 */
data class WindowStatusTileInfoContentResponse(
    @SerializedName("bubbleContent")
    val bubbleContent: List<BubbleContentResponse>?,
    @SerializedName("daysToExpiration")
    val daysToExpiration: String?,
    @SerializedName("nextTaskTitle")
    val nextTaskTitle: String?,
    @SerializedName("stages")
    val stages: List<BubbleContentResponse>?,
    @SerializedName("chlBubbleContent")
    val chlBubbleContent: List<BubbleContentResponse>?,
    @SerializedName("refiTitle")
    val refiTitle: String?,
    @SerializedName("status")
    val status: List<WindowStatusContentResponse>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("transitionalStageContent")
    val transitionalStageContent: TransitionalStageContentResponse?
)
