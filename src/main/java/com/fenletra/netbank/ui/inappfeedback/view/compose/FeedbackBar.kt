/*
 * Shows a feedback card that slides in after a delay and walks the user through a configured
 * series of questions, crossfading from one to the next. The public overload takes the analytics
 * dependency from a Hilt view model, builds a FeedbackBarState from the configuration, and hands
 * off to the internal overload. The internal overload handles the show delay, a one-time
 * accessibility announcement and the button callbacks. The state object decides progression: a
 * false return from onNext or onNo is treated as the end of the flow, and the caller's onDismissed
 * then runs.
 */
package com.fenletra.netbank.ui.inappfeedback.view.compose

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.inappfeedback.model.Content
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.business.inappfeedback.model.Question
import com.fenletra.netbank.business.inappfeedback.model.feedbackBarConfig
import com.fenletra.netbank.ui.inappfeedback.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Shared by the crossfade and the size animation so both run for the same time, in milliseconds.
 */
private const val QUESTION_FADE_ANIMATION_LENGTH = 700

/**
 * Acts as the top level of the composable hierarchy for a feedback flow. This is the
 * public-facing FeedbackBar.
 *
 * @param configuration Configuration of the feedback flow.
 * @param showAfter The amount of time to wait before exposing this view.
 * @param onDismissed Invoked when the bar is dismissed or the flow ends.
 * @param onLaunchDeeplink Invoked with the deeplink when the user confirms the last question.
 */
@Composable
fun BoxScope.FeedbackBar(
    configuration: FeedbackBarConfiguration,
    showAfter: Duration,
    onDismissed: () -> Unit = {},
    onLaunchDeeplink: (String) -> Unit,
) {
    // The view model is used only to reach the analytics object passed into the state.
    val vm: FeedbackBarDependencyHolder = hiltViewModel()
    FeedbackBar(
        showAfter = showAfter,
        state = rememberFeedbackState(
            config = configuration,
            analytics = vm.feedbackToastAnalytics,
        ),
        onDismissed = onDismissed,
        onLaunchDeeplink = onLaunchDeeplink,
    )
}

@Composable
internal fun BoxScope.FeedbackBar(
    showAfter: Duration,
    state: FeedbackBarState,
    onDismissed: () -> Unit = {},
    onLaunchDeeplink: (String) -> Unit,
) {
    // Keyed on state and saved across configuration changes, so a recreated screen does not replay
    // the delay. A new state instance starts from false again.
    var didAppear by rememberSaveable(state) { mutableStateOf(false) }

    if (!didAppear) {
        // Once the delay ends, didAppear flips and onShow is called once. The block then leaves
        // composition on the next pass.
        LaunchedEffect(state) {
            delay(showAfter.inWholeMilliseconds)
            didAppear = true
            state.onShow()
        }
    }

    // This is only supposed to announce once
    var hasAnnounced by rememberSaveable(state) { mutableStateOf(false) }
    // This runs during composition, so setting hasAnnounced in the same pass stops later
    // recompositions from announcing again. Because it is saveable, a configuration change does
    // not repeat it either.
    if (state.isVisible.value && !hasAnnounced) {
        // Reads whichever question the state holds when the bar first becomes visible, not a later
        // one.
        val questionText = when (val question = state.viewState.question) {
            is Content.ResourceContent -> stringResource(question.textId)
            is Content.DataContent -> question.text
        }
        LocalView.current.announceForAccessibility(
            stringResource(
                R.string.feedback_accessibility_load,
                questionText
            )
        )

        hasAnnounced = true
    }

    // A dismissal coming from the card tells the state first and then the caller.
    SlidingCard(
        visible = state.isVisible.value,
        onDismissed = {
            state.onDismissed()
            onDismissed()
        },
    ) {
        // Each new viewState fades out the old question and fades in the new one over 700 ms,
        // while the card resizes to fit.
        Crossfade(
            targetState = state.viewState,
            modifier = Modifier.animateContentSize(
                animationSpec = tween(QUESTION_FADE_ANIMATION_LENGTH),
            ),
            animationSpec = tween(QUESTION_FADE_ANIMATION_LENGTH),
            label = "Content",
        ) { viewState ->
            val questionText = when (val question = viewState.question) {
                is Content.ResourceContent -> stringResource(question.textId)
                is Content.DataContent -> question.text
            }
            // The close button always notifies the state. A flow that ends through the positive or
            // negative button calls only the caller's onDismissed.
            FeedbackBarView(
                modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x),
                question = questionText,
                positiveLabel = stringResource(viewState.positiveLabel),
                negativeLabel = stringResource(viewState.negativeLabel),
                showCloseButton = viewState.showClose,
                onPositiveClick = {
                    if (!state.onNext()) {
                        // Only the deeplink of the question on screen is used. A null deeplink
                        // skips the launch, but the bar is still dismissed.
                        viewState.deeplink?.let(onLaunchDeeplink)
                        onDismissed()
                    }
                },
                onNegativeClick = {
                    if (!state.onNo()) onDismissed()
                },
                onCloseClick = {
                    state.onDismissed()
                    onDismissed()
                },
            )
        }
    }
}

@Preview
@Composable
internal fun FeedbackBar_InteractivePreview() {
    // The second question carries a deeplink, so confirming it exercises the onLaunchDeeplink
    // path.
    val config = feedbackBarConfig(
        listOf(
            Question(Content.DataContent("Do you like this preview?")),
            Question(Content.DataContent("Do you think this could be any better?"), "https://www.google.com"),
        ),
        "",
        "",
    )

    var visible by remember { mutableStateOf(false) }

    HoneycombTheme {
        Surface(color = HoneycombTheme.colors.background) {
            Box {
                ButtonActionEmphasisCenter(
                    text = "Show",
                    modifier = Modifier.align(Alignment.Center),
                    onClickAction = { visible = true },
                )

                // The state is remembered inside this branch, so hiding the bar discards it, and
                // the next Show builds a fresh state with its own delay and announcement.
                if (visible) {
                    val scope = rememberCoroutineScope()
                    val state = rememberFeedbackState(
                        config = config,
                        analytics = null,
                    )

                    // Hiding is deferred 200 ms after dismissal. That removes the bar and its
                    // state from composition.
                    FeedbackBar(
                        showAfter = 200.milliseconds,
                        state = state,
                        onDismissed = { scope.launch { delay(200); visible = false } },
                        onLaunchDeeplink = { },
                    )
                }
            }
        }
    }
}
