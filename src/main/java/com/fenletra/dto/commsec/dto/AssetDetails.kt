package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Several properties are renamed from their JSON keys, for example moreInfoAboutAssetTitle to
 * moreInfoTitle and delayedDataPopups to delayedPopUpList, so renaming a property here does not
 * change the wire format, but editing an annotation does. Every field is nullable, so an absent
 * key maps to null rather than failing.
 */
data class AssetDetails(

    @field:JsonFieldName("disclaimer")
    val disclaimer: String?,

    @field:JsonFieldName("aboutTitle")
    val aboutTitle: String?,

    @field:JsonFieldName("currencyExposureTitle")
    val currencyExposureTitle: String?,

    @field:JsonFieldName("currencyExposureTooltip")
    val currencyExposureTooltip: String?,

    @field:JsonFieldName("actions")
    val actions: List<AssetOverviewAction>?,

    @field:JsonFieldName("industryCoverageTitle")
    val industryCoverageTitle: String?,

    @field:JsonFieldName("industryCoverageTooltip")
    val industryCoverageTooltip: String?,

    @field:JsonFieldName("industryCoverageDescription")
    val industryCoverageDescription: String?,

    @field:JsonFieldName("moreInfoAboutAssetTitle")
    val moreInfoTitle: String?,

    @field:JsonFieldName("risksToConsiderTitle")
    val risksToConsiderTitle: String?,

    @field:JsonFieldName("risksToConsiderUri")
    val risksToConsiderUri: String?,


    @field:JsonFieldName("delayedHeading")
    val delayedHeading: String?,

    @field:JsonFieldName("delayedDataPopups")
    val delayedPopUpList: List<DelayedPopUpResponse>?,

    @field:JsonFieldName("performanceReturnsTitle")
    val performanceReturnsTitle: String?,

    @field:JsonFieldName("performanceReturnsDescription")
    val performanceReturnsDescription: String?,

    @field:JsonFieldName("performanceReturnsTooltip")
    val performanceReturnsTooltip: String?,

    @field:JsonFieldName("errorMessage")
    val errorMessage: String?,

    @field:JsonFieldName("topCompaniesTitle")
    val topCompaniesTitle: String?,

    @field:JsonFieldName("topCompaniesTooltip")
    val topCompaniesTooltip: String?


)
