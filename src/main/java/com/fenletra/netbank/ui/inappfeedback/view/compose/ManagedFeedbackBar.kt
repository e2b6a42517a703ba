/*
 * Checks through the feedback manager whether a bar should appear for a configuration and, if so,
 * shows it inside the enclosing Box. Closing it marks the config's module as recently interacted
 * before calling onClose, and deeplinks open through the hosting activity.
 */
package com.fenletra.netbank.ui.inappfeedback.view.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.time.Duration
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.extensions.findActivity

@Composable
fun BoxScope.ManagedFeedbackBar(
    config: FeedbackBarConfiguration,
    showAfter: Duration,
    onClose: () -> Unit = {}
) {
    val feedbackViewModel = hiltViewModel<FeedbackBarDependencyHolder>()
    val feedbackManager = feedbackViewModel.feedbackManager

    // Keyed on config, so shouldShow runs again only when config changes, and the value does not
    // change during this composition after a close.
    val shouldShowFeedback = remember(config) {
        feedbackManager.shouldShow(config)
    }

    if (shouldShowFeedback) {
        val context = LocalContext.current
        FeedbackBar(
            config,
            showAfter,
            {
                feedbackManager.setRecentlyInteracted(config.module)
                onClose()
            },
            { deeplink ->
                (context.findActivity() as? BaseMvpActivity<*, *>)?.openLink(deeplink)
            },
        )
    }
}
