/*
 * Shows a left-aligned info result page with a heading, an optional body and one emphasized
 * button, all driven by NotEligibleErrorViewModel's state. ComposableContent pads for system
 * insets, obtains the view model through Hilt and hands it to NotEligibleErrorContainer, which
 * collects viewState and picks what to show. Default renders the page, and Dismiss finishes the
 * hosting activity. The button and close clicks do not close anything themselves; they only send
 * events to the view model, so the screen goes away only when the collected state becomes Dismiss.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.profileswitching.ui.common.onboarding.NotEligibleErrorContract
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.NotEligibleErrorViewModel

class NotEligibleErrorFragment : Hilt_NotEligibleErrorFragment() {

    override val sessionName = "ProfileNotEligible"

    /**
     * Copies the Default state's fields into the screen's parameters and wraps both callbacks so
     * that each click sends exactly one event (OnOkClicked or OnCloseClicked) to the view model.
     */
    @Composable
    private fun ViewContentScreen(
        viewState: NotEligibleErrorContract.NotEligibleErrorState.Default,
        viewModel: NotEligibleErrorViewModel
    ) {
        NotEligibleErrorScreen(
            heading = viewState.header,
            body = viewState.body,
            primaryActionText = viewState.primaryButtonTitle,
            onPrimaryButtonAction = {
                viewModel.onUiEvent(NotEligibleErrorContract.NotEligibleErrorEvent.OnOkClicked)
            },
            onCloseAction = {
                viewModel.onUiEvent(NotEligibleErrorContract.NotEligibleErrorEvent.OnCloseClicked)
            }
        )
    }

    @Composable
    override fun ComposableContent() {
        // Safe-drawing insets keep the page clear of system bars and display cutouts; the content
        // is centred within the remaining area.
        Box(
            modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
            contentAlignment = Alignment.Center
        ) {
            // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so
            // recompositions reuse the same view model and its state.
            val viewModel = hiltViewModel<NotEligibleErrorViewModel>()
            NotEligibleErrorContainer(viewModel)
        }
    }

    @Composable
    fun NotEligibleErrorContainer(viewModel: NotEligibleErrorViewModel){
        // Collection runs only while the lifecycle is at least STARTED; the delegated value is
        // re-read on every recomposition.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        when(viewState) {
            is NotEligibleErrorContract.NotEligibleErrorState.Default -> {
                // The explicit cast is needed because Kotlin does not smart-cast a delegated
                // property such as viewState, even inside the matching is-branch.
                ViewContentScreen(
                    viewState = viewState as NotEligibleErrorContract.NotEligibleErrorState.Default,
                    viewModel = viewModel
                )
            }

            NotEligibleErrorContract.NotEligibleErrorState.Dismiss -> {
                // This finishes the whole activity rather than just this fragment; when the
                // fragment is not attached, activity is null and nothing happens.
                activity?.finish()
            }
        }
    }

    /**
     * Body is nullable and passed through as is; the page always uses the INFO state, an EMPHASIS
     * primary button and an empty trailing content slot.
     */
    @Composable
    internal fun NotEligibleErrorScreen(
        heading: String,
        body: String?,
        primaryActionText: String,
        onPrimaryButtonAction: () -> Unit,
        onCloseAction: () -> Unit
    ) {
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.INFO,
                heading = heading,
                body = body,
                onCloseClickedAction = onCloseAction,
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = primaryActionText,
                    onClickPrimaryAction = onPrimaryButtonAction,
                    primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                ),
            )
        ) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast and null checks skip hiding when the host is not an AppCompatActivity or
        // has no support action bar.
        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.hide()
    }
}
