package com.fenletra.netbank.ui.inappfeedback.view.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.extensions.ContextUtil

@Composable
fun ColumnScope.ManagedFeedbackBar(
    config: FeedbackBarConfiguration,
    backgroundColor: Color,
    onClose: () -> Unit = {}
) {
    val feedbackViewModel = hiltViewModel<FeedbackBarDependencyHolder>()
    val feedbackManager = feedbackViewModel.feedbackManager

    // The visibility check runs once per config value, not on every recomposition. A new config
    // instance triggers a fresh check.
    val shouldShowFeedback = remember(config) {
        feedbackManager.shouldShow(config)
    }

    if (shouldShowFeedback) {
        val context = LocalContext.current
        FeedbackBar(
            config,
            backgroundColor,
            {
                // The interaction is recorded for the config's module before the caller's onClose
                // runs. This lets the manager's shouldShow consult it on later checks.
                feedbackManager.setRecentlyInteracted(config.module)
                onClose()
            },
            { deeplink ->
                (ContextUtil.findActivity(context) as? BaseMvpActivity)?.openLink(deeplink)
            },
        )
    }
}
