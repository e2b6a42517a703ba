/*
 * Holds the parsed home-buying content payload, with one nullable section per JSON key that Gson
 * fills through the SerializedName annotations. Any section may be null, so consumers must handle
 * a payload with any part absent. Two Kotlin names differ from their keys: nextStepsInfo fills
 * nextStepCards and propertyInsights fills propertyInsightsInfo.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * The last three fields default to null, so Kotlin callers may build this without them; a key
 * missing from the JSON also leaves its field null.
 */
data class HomeBuyingContentResponse(
    @SerializedName("summary")
    val summary: Summary?,
    @SerializedName("lenderInfo")
    val lenderInfo: LenderInfo?,
    @SerializedName("supportInfo")
    val supportInfo: SupportInfo?,
    @SerializedName("homeLoanApplicationInfo")
    val homeLoanApplicationInfo: HomeLoanApplicationInfo?,
    @SerializedName("tools")
    val tools: Tools?,
    @SerializedName("brokerInfo")
    val brokerInfo: BrokerInfo?,
    @SerializedName("ineligibleInfo")
    val ineligibleInfo: IneligibleStateInfo?,
    @SerializedName("fundedInfo")
    val fundedInfo: FundedStateInfo?,
    @SerializedName("favouriteTileOnboardingSettings")
    val favouriteTileOnboardingSettings: FavouriteTileOnboardingSettings?,
    @SerializedName("feedbackWidgetSettings")
    val feedbackWidgetSettings: FeedbackWidgetSettings?,
    @SerializedName("nextStepsInfo")
    val nextStepCards: NextStepCardsInfo? = null,
    @SerializedName("calculatorInfo")
    val calculatorInfo: CalculatorInfo? = null,
    @SerializedName("propertyInsights")
    val propertyInsightsInfo: PropertyInsightsInfo? = null
)
