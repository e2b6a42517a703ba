/*
 * Carries the text, sections and pop-up content of a domestic asset detail view, read from JSON by
 * Gson through field-level SerializedName keys, with nested types holding each section.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so keys missing from the JSON leave them null; delayedPopUpList
 * binds to the key delayedDataPopups rather than to its own name.
 */
data class DomesticAssetDetails(
    @field:SerializedName("aboutTitle") val aboutTitle: String?,
    @field:SerializedName("priceTitle") val priceTitle: String?,
    @field:SerializedName("performance") val performance: PerformanceDetails?,
    @field:SerializedName("dividends") val dividends: DividendDetails?,
    @field:SerializedName("sectorTitle") val sectorTitle: String?,
    @field:SerializedName("disclaimer") val disclaimer: String?,
    @field:SerializedName("actions") val actions: List<AssetOverviewAction>?,
    @field:SerializedName("errorMessage") val errorMessage: String?,
    @field:SerializedName("delayedHeading") val delayedHeading: String?,
    @field:SerializedName("delayedDataPopups") val delayedPopUpList: List<DelayedPopUpResponse>?,
    @field:SerializedName("infoPopUpPerformance") val infoPopUpPerformance: InfoPopUp?,
    @field:SerializedName("infoPopUpPerformanceMessages") val infoPopUpPerformanceMessages: List<InfoPoints>?,
    @field:SerializedName("infoPopUpDividends") val infoPopUpDividends: InfoPopUp?,
    @field:SerializedName("infoPopUpDividendsMessages") val infoPopUpDividendsMessages: List<InfoPoints>?,
)
