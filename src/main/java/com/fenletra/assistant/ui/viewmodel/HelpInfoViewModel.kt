/*
 * Runs the same disclosure flow as InfoViewModel but reports its page loads, actions and errors
 * through the help analytics tracker.
 */
package com.fenletra.assistant.ui.viewmodel

import com.fenletra.assistant.business.AssistantModel
import com.fenletra.assistant.ui.analytics.HelpInfoAnalytics
import javax.inject.Inject

internal class HelpInfoViewModel @Inject constructor(
    assistantModel: AssistantModel,
    analytics: HelpInfoAnalytics
) : InfoViewModel(assistantModel, analytics)
