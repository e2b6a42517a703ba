/*
 * Exposes injected feedback analytics and the feedback manager as a ViewModel, so composables can
 * obtain both through the ViewModel owner.
 */
package com.fenletra.netbank.ui.inappfeedback.view.compose

import androidx.lifecycle.ViewModel
import com.fenletra.netbank.business.inappfeedback.analytics.FeedbackToastAnalytics
import com.fenletra.netbank.ui.inappfeedback.manager.FeedbackManager
import javax.inject.Inject

internal class FeedbackBarDependencyHolder @Inject constructor(
    val feedbackToastAnalytics: FeedbackToastAnalytics,
    val feedbackManager: FeedbackManager
) : ViewModel()
