/*
 * Builds a FeedbackBarState whose index and visibility survive recreation through
 * rememberSaveable. All three values are keyed on config, so a new config restarts at the first
 * question, hidden.
 */
package com.fenletra.netbank.ui.inappfeedback.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.fenletra.netbank.business.inappfeedback.analytics.FeedbackToastAnalytics
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration

@Composable
internal fun rememberFeedbackState(
    config: FeedbackBarConfiguration,
    analytics: FeedbackToastAnalytics?
): FeedbackBarState {
    val index = rememberSaveable(config) { mutableIntStateOf(0) }
    val isVisible = rememberSaveable(config) { mutableStateOf(false) }

    // analytics is not a key, so a new analytics instance is picked up only when config also
    // changes.
    return remember(config) {
        FeedbackBarState(
            config = config,
            analytics = analytics,
            index = index,
            isVisible = isVisible
        )
    }
}
