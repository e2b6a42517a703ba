package com.fenletra.assistant.ui.viewmodel

import com.fenletra.assistant.business.AssistantModel
import com.fenletra.assistant.ui.analytics.DisclosureInfoAnalytics

/**
 * Adds nothing over InfoViewModel; only the analytics type passed in differs.
 */
internal class DisclaimerInfoViewModel(
    assistantModel: AssistantModel,
    analytics: DisclosureInfoAnalytics
) : InfoViewModel(assistantModel, analytics)
