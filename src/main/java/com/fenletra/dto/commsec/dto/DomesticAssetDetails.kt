package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Every field is nullable and keyed by the string given to c_2, so a payload may omit any section;
 * the Kotlin name can differ from the key, as delayedPopUpList reads "delayedDataPopups".
 */
data class DomesticAssetDetails(
    @field:c_2("aboutTitle") val aboutTitle: String?,
    @field:c_2("priceTitle") val priceTitle: String?,
    @field:c_2("performance") val performance: PerformanceDetails?,
    @field:c_2("dividends") val dividends: DividendDetails?,
    @field:c_2("sectorTitle") val sectorTitle: String?,
    @field:c_2("disclaimer") val disclaimer: String?,
    @field:c_2("actions") val actions: List<AssetOverviewAction>?,
    @field:c_2("errorMessage") val errorMessage: String?,
    @field:c_2("delayedHeading") val delayedHeading: String?,
    @field:c_2("delayedDataPopups") val delayedPopUpList: List<DelayedPopUpResponse>?,
    @field:c_2("infoPopUpPerformance") val infoPopUpPerformance: InfoPopUp?,
    @field:c_2("infoPopUpPerformanceMessages") val infoPopUpPerformanceMessages: List<InfoPoints>?,
    @field:c_2("infoPopUpDividends") val infoPopUpDividends: InfoPopUp?,
    @field:c_2("infoPopUpDividendsMessages") val infoPopUpDividendsMessages: List<InfoPoints>?,
)
