/*
 * Runs the shared InfoViewModel disclosure flow with disclosure analytics, while loading, event
 * handling and state changes all live in the base class.
 */
package com.fenletra.assistant.ui.viewmodel

import com.fenletra.assistant.business.AssistantModel
import com.fenletra.assistant.ui.analytics.DisclosureInfoAnalytics
import javax.inject.Inject

internal class DisclaimerInfoViewModel @Inject constructor(
    assistantModel: AssistantModel,
    analytics: DisclosureInfoAnalytics
) : InfoViewModel(assistantModel, analytics)
