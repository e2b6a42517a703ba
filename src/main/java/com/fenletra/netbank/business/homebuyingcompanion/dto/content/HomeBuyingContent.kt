/*
 * Groups all content for the home buying companion screens into one immutable value, with one
 * sub-content object for each panel, screen state and feature.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

/**
 * Nullable sections may be absent and need null checks; the seven non-null sections must always be
 * supplied when building an instance.
 */
data class HomeBuyingContent(
    val lenderPanelContent: LenderPanelContent,
    val summaryContent: SummaryContent,
    val supportPanelContent: SupportPanelContent,
    val homeBuyingApplicationPanelContent: HomeBuyingApplicationPanelContent,
    val tools: Tools?,
    val brokerContent: BrokerContent,
    val ineligibleStateContent: IneligibleStateContent,
    val fundedStateContent: FundedStateContent,
    val favouriteTileOnboardingContent: FavouriteTileOnboardingContent?,
    val feedbackWidgetSettings: FeedbackWidgetSettingsContent?,
    val nextStepCardsContent: NextStepCardsContent?,
    val calculatorContent: CalculatorContent?,
    val propertyInsightsContent: PropertyInsightsContent?
)
