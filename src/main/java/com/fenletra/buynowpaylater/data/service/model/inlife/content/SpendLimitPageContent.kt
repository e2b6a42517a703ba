package com.fenletra.buynowpaylater.data.service.model.inlife.content

import Na.c_2

/**
 * Several quoted keys differ from their property names, such as buttonText for
 * changeLimitButtonText. Keep each key unchanged when renaming a property. All values are
 * nullable, including the three nested content objects.
 */
data class SpendLimitPageContent(
    @field:c_2("header")
    val spendLimitPageHeader: String?,
    @field:c_2("currentLimitSubheading")
    val currentLimitSubheading: String?,
    @field:c_2("description")
    val spendLimitPageDescription: String?,
    @field:c_2("descriptionSpendCap")
    val spendCapDescription: SpendCapDescriptionContent?,
    @field:c_2("spendCapAction")
    val spendCapAction: SpendCapActionContent?,
    @field:c_2("newLimitSubheading")
    val chooseNewSpendLimitHeading: String?,
    @field:c_2("sliderSubheading")
    val sliderSubHeading: String?,
    @field:c_2("sliderDescription")
    val sliderDescription: SliderDescriptionContent?,
    @field:c_2("buttonText")
    val changeLimitButtonText: String?,
    @field:c_2("belowMinimumPrompt")
    val belowMinimumPrompt: String?,
)
