/*
 * Carries the text and nested content for the spend limit page, read from JSON by Gson.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their keys, such as chooseNewSpendLimitHeading for
 * newLimitSubheading and changeLimitButtonText for buttonText, so match on the key. Nested objects
 * are nullable like the strings and stay null when absent.
 */
data class SpendLimitPageContent(
    @field:SerializedName("header")
    val spendLimitPageHeader: String?,
    @field:SerializedName("currentLimitSubheading")
    val currentLimitSubheading: String?,
    @field:SerializedName("description")
    val spendLimitPageDescription: String?,
    @field:SerializedName("descriptionSpendCap")
    val spendCapDescription: SpendCapDescriptionContent?,
    @field:SerializedName("spendCapAction")
    val spendCapAction: SpendCapActionContent?,
    @field:SerializedName("newLimitSubheading")
    val chooseNewSpendLimitHeading: String?,
    @field:SerializedName("sliderSubheading")
    val sliderSubHeading: String?,
    @field:SerializedName("sliderDescription")
    val sliderDescription: SliderDescriptionContent?,
    @field:SerializedName("buttonText")
    val changeLimitButtonText: String?,
    @field:SerializedName("belowMinimumPrompt")
    val belowMinimumPrompt: String?,
)
