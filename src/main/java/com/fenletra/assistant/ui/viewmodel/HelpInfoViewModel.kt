package com.fenletra.assistant.ui.viewmodel

import com.fenletra.assistant.business.AssistantModel
import com.fenletra.assistant.ui.analytics.HelpInfoAnalytics

/**
 * Same behaviour as InfoViewModel, reporting events through HelpInfoAnalytics.
 */
internal class HelpInfoViewModel(
    assistantModel: AssistantModel,
    analytics: HelpInfoAnalytics
) : InfoViewModel(assistantModel, analytics)
