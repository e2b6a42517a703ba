package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Every section is nullable, so a payload missing any block still parses. Only the last three have
 * null defaults, so constructing this directly requires the first ten arguments; whether the JSON
 * reader applies those defaults depends on the json library.
 */
internal data class HomeBuyingContentResponse(
    @JsonFieldName("summary")
    val summary: Summary?,
    @JsonFieldName("lenderInfo")
    val lenderInfo: LenderInfo?,
    @JsonFieldName("supportInfo")
    val supportInfo: SupportInfo?,
    @JsonFieldName("homeLoanApplicationInfo")
    val homeLoanApplicationInfo: HomeLoanApplicationInfo?,
    @JsonFieldName("tools")
    val tools: Tools?,
    @JsonFieldName("brokerInfo")
    val brokerInfo: BrokerInfo?,
    @JsonFieldName("ineligibleInfo")
    val ineligibleInfo: IneligibleStateInfo?,
    @JsonFieldName("fundedInfo")
    val fundedInfo: FundedStateInfo?,
    @JsonFieldName("favouriteTileOnboardingSettings")
    val favouriteTileOnboardingSettings: FavouriteTileOnboardingSettings?,
    @JsonFieldName("feedbackWidgetSettings")
    val feedbackWidgetSettings: FeedbackWidgetSettings?,
    @JsonFieldName("nextStepsInfo")
    val nextStepCards: NextStepCardsInfo? = null,
    @JsonFieldName("calculatorInfo")
    val calculatorInfo: CalculatorInfo? = null,
    @JsonFieldName("propertyInsights")
    val propertyInsightsInfo: PropertyInsightsInfo? = null
)
