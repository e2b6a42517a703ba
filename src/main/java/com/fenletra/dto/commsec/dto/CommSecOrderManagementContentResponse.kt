package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/*
* Response class for Order Management screen content.
*/
data class CommSecOrderManagementContentResponse(
    @JsonFieldName("nonTradingDaysButtonLabel")
    val nonTradingDaysButtonLabel: String?,
    @JsonFieldName("tradeEstimate")
    val tradeEstimate: String?,
    @JsonFieldName("cNoteButtonLabel")
    val cNoteButtonLabel: String?,
    @JsonFieldName("cNoteLink")
    val cNoteLink: String?,
    @JsonFieldName("nonTradingDays")
    val nonTradingDays: ScreenContent?,
    @JsonFieldName("cNotePopup")
    val cNotePopup: ScreenContent?,
    @JsonFieldName("cancelRegularInvestments")
    val cancelRegularInvestments: ScreenContent?,
    @JsonFieldName("cancelOneOff")
    val cancelOneOff: ScreenContent?,
    @JsonFieldName("cancelOutstanding")
    val cancelOutstanding: ScreenContent?,
    @JsonFieldName("cancelPrompt")
    val cancelPrompt: ScreenContent?,
    @JsonFieldName("cancelError")
    val cancelError: ScreenContent?,
    @JsonFieldName("hardVetting")
    val hardVetting: ScreenContent?,
    @JsonFieldName("softVetting")
    val softVetting: ScreenContent?,
    @JsonFieldName("contextualTooltips")
    val contextualTooltips: Map<String, TooltipContent>?
) {
    /**
     * Shared shape for the dialog-style content blocks on this screen. Every field is nullable, so
     * a block sent without a button label still deserializes and callers must supply their own
     * fallback text or hide that button.
     */
    data class ScreenContent(
        @JsonFieldName("title")
        val title: String?,
        @JsonFieldName("body")
        val body: String?,
        @JsonFieldName("positiveButton")
        val positiveButton: String?,
        @JsonFieldName("negativeButton")
        val negativeButton: String?
    )

    /**
     * Value type for contextualTooltips, looked up by string key. A key that is absent from the
     * map, or a null map, both mean no tooltip content was delivered for that key.
     */
    data class TooltipContent(
        @JsonFieldName("title")
        val title: String?,
        @JsonFieldName("body")
        val body: String?
    )
}
