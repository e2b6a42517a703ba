/*
 * Renders a terms-and-conditions screen from view-model state: a spinner while loading, then a
 * Scaffold with a collapsing top bar over a scrolling column of headings, text and two link
 * buttons. TermsAndConditionsScreen collects the state and, once it is loaded, hands the content
 * to ScrollableTopBar. That composable shares one TopAppBarScrollBehavior between the Scaffold's
 * nested-scroll connection and TermsAndConditionTopBar, so scrolling the body collapses the bar
 * and fades in its divider. Link taps pass a URL from the content to openExternalLink, and both
 * the close icon and system back call onClose.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.cards.clicktopay.business.model.TermsAndConditionsContent
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.cards.clicktopay.ui.contract.TermsAndConditionsContract.UiState
import com.fenletra.cards.clicktopay.ui.viewmodel.TermsAndConditionsViewModel
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.NavIcon

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScrollableTopBar(
    modifier: Modifier = Modifier,
    content: TermsAndConditionsContent,
    openExternalLink: (String) -> Unit,
    onClose: () -> Unit
) {
    val appBarState = rememberTopAppBarState()
    // With enterAlways, the bar collapses as the body scrolls down and comes back on any upward
    // scroll. Because canScroll always returns true, the behaviour reacts to every scroll event it
    // receives.
    val scrollBehavior =
        TopAppBarDefaults.enterAlwaysScrollBehavior(
            state = appBarState,
            canScroll = { true }
        )

    // The nested-scroll connection must sit on the Scaffold so that scroll deltas from the body's
    // verticalScroll reach scrollBehavior. Without it, the bar would never collapse and the
    // divider would stay hidden.
    Scaffold(
        modifier =
        modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { TermsAndConditionTopBar(content.title, scrollBehavior, onClose) },
        content = { paddingValues ->
            TermsAndConditionsBody(
                modifier.padding(paddingValues),
                content = content,
                onCbaTermsAndConditionsClicked = openExternalLink,
                onMasterTermsAndConditionsClicked = openExternalLink
            )
        }
    )
}

@Composable
fun TermsAndConditionList(
    content: TermsAndConditionsContent,
    onCbaTermsAndConditionsClicked: (String) -> Unit,
    onMasterTermsAndConditionsClicked: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextBody(
            text = content.cbaTermsAndConditionsTitle,
            modifier =
            Modifier.padding(
                top = LumenTheme.dimensions.spacing200
            )
        )
        ButtonTertiary(
            content.cbaTermsAndConditionsLinkText,
            contentDescription = stringResource(R.string.cba_terms_and_conditions_link_content_desc)
        ) {
            // The URL comes from the content rather than the link text, so the visible label and
            // the opened address can differ.
            onCbaTermsAndConditionsClicked(content.cbaTermsAndConditionsURL)
        }
        TextBody(
            text = content.mastercardTermsAndConditionsTitle,
            modifier =
            Modifier.padding(
                top = LumenTheme.dimensions.spacing200
            )
        )
        ButtonTertiary(
            content.mastercardTermsAndConditionsLinkText,
            modifier =
            Modifier.padding(
                bottom = LumenTheme.dimensions.spacing200
            ),
            contentDescription = stringResource(R.string.mastercard_terms_and_conditions_link_content_desc)
        ) {
            onMasterTermsAndConditionsClicked(content.mastercardTermsAndConditionsURL)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TermsAndConditionTopBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior,
    onClose: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // scrolledContainerColor equals containerColor, so the bar's background stays the same
        // when collapsed. The divider below is the only visual sign of scrolling.
        val colors =
            TopAppBarDefaults.topAppBarColors(
                containerColor = LumenTheme.colors.surfaceDefault,
                scrolledContainerColor = LumenTheme.colors.surfaceDefault,
                navigationIconContentColor = LumenTheme.colors.pictoOnHighlight
            )

        TopAppBar(
            title = {
                Text(
                    text = title,
                    modifier =
                    Modifier
                        .semantics {
                            // Marking the title as a heading lets screen readers jump to it with
                            // heading navigation.
                            heading()
                        }
                        .padding(
                            end = LumenTheme.dimensions.spacing200
                        )
                )
            },
            navigationIcon = {
                NavIcon(
                    Modifier,
                    navIconImage = painterResource(id = LumenIcon.ArrowLeft.size24),
                    false,
                    onClickAction = onClose,
                    contentDescription = stringResource(com.fenletra.lumen.R.string.close_button_accessibility)
                )
            },
            colors = colors,
            scrollBehavior = scrollBehavior
        )
        // The divider fades in as the app bar collapses
        Divider(
            modifier =
            Modifier.graphicsLayer {
                // The fraction is read inside the graphicsLayer block, so changes redraw the
                // divider without recomposing. Fully expanded gives 0 (invisible), halfway gives
                // 0.5, and fully collapsed gives 1 (opaque).
                alpha = scrollBehavior.state.collapsedFraction
            }
        )
    }
}

@Composable
fun TermsAndConditionsBody(
    modifier: Modifier,
    content: TermsAndConditionsContent,
    onCbaTermsAndConditionsClicked: (String) -> Unit,
    onMasterTermsAndConditionsClicked: (String) -> Unit
) {
    // The remembered scroll state keeps the scroll position across recompositions of this body.
    val scrollState = rememberScrollState()
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(scrollState)
            .padding(horizontal = LumenTheme.dimensions.spacing200)
    ) {
        TextHeadingSecondaryBold(
            text = content.termsAndConditionsTitle,
            modifier = modifier.padding(top = LumenTheme.dimensions.spacing200)
        )
        TextBody(
            text = content.description
        )
        TermsAndConditionList(
            content,
            onCbaTermsAndConditionsClicked,
            onMasterTermsAndConditionsClicked
        )

        TextHeadingSecondaryBold(
            text = content.privacyTitle,
            modifier =
            Modifier.padding(
                vertical = LumenTheme.dimensions.spacing200
            )
        )
        TextBody(
            text = content.privacyText,
            modifier =
            Modifier.padding(
                vertical = LumenTheme.dimensions.spacing200
            )
        )

        // This extra bottom space lets the last paragraph scroll clear of the screen edge.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing500))
    }
}

@Composable
fun TermsAndConditionsScreen(
    viewModel: TermsAndConditionsViewModel,
    openExternalLink: (String) -> Unit,
    onClose: () -> Unit
) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // and it redraws this screen on each new state.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Only Loading and Loaded are handled here; any other state draws neither the spinner nor the
    // content.
    when (state) {
        is UiState.Loading -> {
            SpinnerFullScreenModal(true, null)
        }

        is UiState.Loaded -> {
            // The spinner is still composed in the loaded state, with a different first argument
            // than in Loading.
            SpinnerFullScreenModal(false, null)
            ScrollableTopBar(
                modifier = Modifier,
                content = (state as UiState.Loaded).content,
                openExternalLink = openExternalLink,
                onClose = onClose
            )
        }
    }

    // The back handler is registered in every state, including Loading, so system back always
    // calls onClose, just like the top bar's close icon.
    BackHandler(
        onBack = { onClose() }
    )
}
