/*
 * Carries the titles, tooltips, descriptions, disclaimer, risks URI, error message and nested
 * action and delayed-data popup lists for an asset, parsed by Gson from the JSON keys named in
 * each field's SerializedName annotation.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their keys, such as moreInfoTitle from moreInfoAboutAssetTitle
 * and delayedPopUpList from delayedDataPopups. Renaming a property therefore leaves parsing
 * unchanged, but editing an annotation string changes which key is read. Missing keys, including
 * the nested lists, stay null.
 */
data class AssetDetails(

    @field:SerializedName("disclaimer")
    val disclaimer: String?,

    @field:SerializedName("aboutTitle")
    val aboutTitle: String?,

    @field:SerializedName("currencyExposureTitle")
    val currencyExposureTitle: String?,

    @field:SerializedName("currencyExposureTooltip")
    val currencyExposureTooltip: String?,

    @field:SerializedName("actions")
    val actions: List<AssetOverviewAction>?,

    @field:SerializedName("industryCoverageTitle")
    val industryCoverageTitle: String?,

    @field:SerializedName("industryCoverageTooltip")
    val industryCoverageTooltip: String?,

    @field:SerializedName("industryCoverageDescription")
    val industryCoverageDescription: String?,

    @field:SerializedName("moreInfoAboutAssetTitle")
    val moreInfoTitle: String?,

    @field:SerializedName("risksToConsiderTitle")
    val risksToConsiderTitle: String?,

    @field:SerializedName("risksToConsiderUri")
    val risksToConsiderUri: String?,


    @field:SerializedName("delayedHeading")
    val delayedHeading: String?,

    @field:SerializedName("delayedDataPopups")
    val delayedPopUpList: List<DelayedPopUpResponse>?,

    @field:SerializedName("performanceReturnsTitle")
    val performanceReturnsTitle: String?,

    @field:SerializedName("performanceReturnsDescription")
    val performanceReturnsDescription: String?,

    @field:SerializedName("performanceReturnsTooltip")
    val performanceReturnsTooltip: String?,

    @field:SerializedName("errorMessage")
    val errorMessage: String?,

    @field:SerializedName("topCompaniesTitle")
    val topCompaniesTitle: String?,

    @field:SerializedName("topCompaniesTooltip")
    val topCompaniesTooltip: String?


)
