/*
 * Renders a terms-and-conditions detail screen driven by a view model's state. The entry
 * composable observes the state flow and shows a spinner while loading. On error it navigates
 * away, and on success it hands the content to a scaffolded scrolling list: a heading block, then
 * one titled HTML block per section. Back presses from the scaffold and from the shared back
 * channel both run the same callback, which first sends a tracking event to the view model.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.html.HtmlContentView
import com.fenletra.lumen.modals.paragraphPadding
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.zpotermsandconditions.model.Section
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsFullContent
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.TermsAndConditionsFullUiEvent
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.TermsAndConditionsFullViewState
import com.fenletra.netbank.ui.zpotermsandconditions.viewmodel.TermsAndConditionsFullViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zeroproductonboarding.ui.api.model.ErrorRetryStatus
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.TempZPOScaffold
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.LocalBackClickComposition
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun TermsAndConditionsChildInfoScreen(
    viewModel: TermsAndConditionsFullViewModel,
    onBackClicked: () -> Unit,
    navigateToErrorScreen: () -> Unit,
    navigateToParentTncScreen: () -> Unit,
    shouldRefreshOnRetry: ErrorRetryStatus = ErrorRetryStatus.NONE
) {
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // Copying the delegated state into a local val lets the when branches smart-cast it, which a
    // delegated property does not allow.
    val currentState = uiState
    when (currentState) {
        is TermsAndConditionsFullViewState.Error -> {
            // Keyed on the retry status, so the navigation runs when the Error branch first
            // composes and again if the status changes. RETRY sends the user to the parent terms
            // screen; the default NONE, or any other value, goes to the error screen.
            LaunchedEffect(shouldRefreshOnRetry) {
                if (shouldRefreshOnRetry == ErrorRetryStatus.RETRY) {
                    navigateToParentTncScreen()
                } else {
                    navigateToErrorScreen()
                }
            }
        }

        is TermsAndConditionsFullViewState.Loading -> {}
        is TermsAndConditionsFullViewState.Success -> {
            // Wraps the caller's back action so the view model receives TrackBackClick before
            // navigation happens.
            TermsAndConditionsChildScreen(content = currentState.content, onBackClicked = {
                viewModel.onUiEvent(TermsAndConditionsFullUiEvent.TrackBackClick)
                onBackClicked()
            })
        }
    }
    // Composed after the when block, so it shows alongside whatever the branch drew; its flag is
    // true only in the Loading state.
    ZpoLoadingSpinner(uiState is TermsAndConditionsFullViewState.Loading)
}

@Composable
fun TermsAndConditionsChildScreen(
    content: TermsAndConditionsFullContent?,
    onBackClicked: () -> Unit,
) {
    val localBackComposition = LocalBackClickComposition.current

    // Back presses delivered through the shared channel trigger the screen's back action.
    LaunchedEffect(Unit) {
        // receiveAsFlow hands each sent element to a single collector, and collectLatest cancels
        // an unfinished handler when a newer press arrives. This effect starts before the host
        // check below, so it runs even when that check returns early.
        localBackComposition.receiveAsFlow().collectLatest {
            onBackClicked()
        }
    }

    // Nothing is shown unless hosted by a ComposeNavigationHostActivity.
    val context = LocalContext.current as? ComposeNavigationHostActivity ?: return
    // The scaffold receives the application context, not the activity.
    val applicationContext = context.applicationContext

    return TempZPOScaffold(appContext = applicationContext, onBackClicked = onBackClicked) {
        LazyColumn(
            modifier =
                Modifier
                    .padding(
                        paragraphPadding,
                    ).fillMaxWidth()
                    .padding(LumenTheme.dimensions.spacing2x),
        ) {
            item { TncHeadingAndDescription(content) }
            // A null content object or null section list yields an empty list, so only the heading
            // block is shown.
            val items = content?.content?.sections ?: listOf()
            items(items) { section ->
                TncHtmlSectionView(section, Modifier)
            }
        }
    }
}

@Composable
private fun TncHeadingAndDescription(content: TermsAndConditionsFullContent?) {
    // Null heading, subheading or body fields render as empty strings rather than being skipped,
    // so the layout spacing stays the same.
    TextHeadingPrimary(text = content?.content?.heading ?: "", modifier = Modifier.semantics { heading() })
    TextBodyBold(
        text = content?.content?.subheading ?: "",
        modifier =
            Modifier.padding(
                top = LumenTheme.dimensions.spacing3x,
            ),
    )

    Row(
        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing3x),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The body is rendered as HTML, not plain text.
        HtmlContentView(htmlString = content?.content?.body ?: "")
    }
}

@Composable
private fun TncHtmlSectionView(
    section: Section,
    modifier: Modifier,
) {
    // Top padding is added to the modifier passed in by the caller. The spacers put a fixed gap
    // between the title and the HTML, and another gap after each section.
    Column(
        modifier = modifier.padding(top = LumenTheme.dimensions.spacing4x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextHeadingSecondary(text = section.title ?: "", modifier = Modifier)
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing2x))
        HtmlContentView(htmlString = section.htmlContent ?: "")
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing4x))
    }
}
