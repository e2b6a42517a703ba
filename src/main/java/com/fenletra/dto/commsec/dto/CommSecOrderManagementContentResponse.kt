/*
 * Holds the text for an order management screen, read from JSON by Gson. Each property is filled
 * from the key named in its @SerializedName, and any key missing from the payload is left null, so
 * callers must handle null for every field. Sections shaped like dialogs share ScreenContent.
 * Tooltips are looked up by string key in contextualTooltips and carry only TooltipContent.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/*
* Response class for Order Management screen content.
*/
data class CommSecOrderManagementContentResponse(
    @SerializedName("nonTradingDaysButtonLabel")
    val nonTradingDaysButtonLabel: String?,
    @SerializedName("tradeEstimate")
    val tradeEstimate: String?,
    @SerializedName("cNoteButtonLabel")
    val cNoteButtonLabel: String?,
    @SerializedName("cNoteLink")
    val cNoteLink: String?,
    @SerializedName("nonTradingDays")
    val nonTradingDays: ScreenContent?,
    @SerializedName("cNotePopup")
    val cNotePopup: ScreenContent?,
    @SerializedName("cancelRegularInvestments")
    val cancelRegularInvestments: ScreenContent?,
    @SerializedName("cancelOneOff")
    val cancelOneOff: ScreenContent?,
    @SerializedName("cancelOutstanding")
    val cancelOutstanding: ScreenContent?,
    @SerializedName("cancelPrompt")
    val cancelPrompt: ScreenContent?,
    @SerializedName("cancelError")
    val cancelError: ScreenContent?,
    @SerializedName("hardVetting")
    val hardVetting: ScreenContent?,
    @SerializedName("softVetting")
    val softVetting: ScreenContent?,
    @SerializedName("contextualTooltips")
    val contextualTooltips: Map<String, TooltipContent>?
) {
    /**
     * One shape shared by nine sections, from nonTradingDays to softVetting; a section whose JSON
     * lacks a button key leaves that button null.
     */
    data class ScreenContent(
        @SerializedName("title")
        val title: String?,
        @SerializedName("body")
        val body: String?,
        @SerializedName("positiveButton")
        val positiveButton: String?,
        @SerializedName("negativeButton")
        val negativeButton: String?
    )

    /**
     * Value type of contextualTooltips: a title and body with no buttons, under map keys that come
     * from the JSON.
     */
    data class TooltipContent(
        @SerializedName("title")
        val title: String?,
        @SerializedName("body")
        val body: String?
    )
}
