/*
 * Renders a post-enrolment information screen driven by a view model's state. HowToScreen collects
 * viewState, shows a full-screen spinner while Loading, and passes the Loaded state to HowToView.
 * HowToView lays out, inside a scrollable scaffold, a logo and title, a description, numbered
 * steps, an optional learn-more button, a footnote and a primary button. Each user action first
 * runs the caller's callback and then reports the matching UiEvent to the view model, so
 * navigation starts before the view model hears of it. The system back press takes the same close
 * path as the navigation icon.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.cards.clicktopay.business.model.PostEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.cards.clicktopay.ui.contract.PostEnrolmentNotificationContract
import com.fenletra.cards.clicktopay.ui.contract.PostEnrolmentNotificationContract.UiEvent.ClosePage
import com.fenletra.cards.clicktopay.ui.contract.PostEnrolmentNotificationContract.UiEvent.GoToC2PSettings
import com.fenletra.cards.clicktopay.ui.contract.PostEnrolmentNotificationContract.UiEvent.LearnMore
import com.fenletra.cards.clicktopay.ui.view.components.BulletPointItem
import com.fenletra.cards.clicktopay.ui.view.components.ClickToPayScaffoldLumen
import com.fenletra.cards.clicktopay.ui.viewmodel.PostEnrolmentNotificationViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
public fun HowToScreen(
    viewModel: PostEnrolmentNotificationViewModel,
    navigateToPendingEnrolmentScreen: () -> Unit,
    onLearnMoreClickAction: (url: String) -> Unit,
    onCloseClick: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // emitted while the screen is in the background is not rendered until it returns.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    when (uiState) {
        is PostEnrolmentNotificationContract.UiState.Loading -> {
            SpinnerFullScreenModal(isVisible = true)
        }

        is PostEnrolmentNotificationContract.UiState.Loaded -> {
            // In Loaded the spinner is still composed but hidden. A spinner over loaded content
            // comes only from showingProgressDialog inside HowToView.
            SpinnerFullScreenModal(isVisible = false)

            // uiState is a delegated property, so Kotlin cannot smart-cast it after the is check,
            // and the explicit cast is required.
            HowToView(
                uiState as PostEnrolmentNotificationContract.UiState.Loaded,
                onPrimaryButtonClick = {
                    navigateToPendingEnrolmentScreen()
                    viewModel.onUiEvent(GoToC2PSettings)
                },
                onLearnMoreClickAction = { url ->
                    onLearnMoreClickAction(url)
                    viewModel.onUiEvent(LearnMore)
                },
                onCloseClick = {
                    onCloseClick()
                    viewModel.onUiEvent(ClosePage)
                },
            )
        }
    }
}

@Composable
private fun HowToView(
    loadedState: PostEnrolmentNotificationContract.UiState.Loaded,
    onPrimaryButtonClick: () -> Unit,
    onLearnMoreClickAction: (url: String) -> Unit,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("clickToPayAboutScreenTemplate"),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // The scaffold's navigation icon closes the page. innerPadding is applied to the inner
        // Column before the horizontal spacing, so the content clears the scaffold's bars before
        // the side margins are added.
        ClickToPayScaffoldLumen(
            onNavIconClicked = onCloseClick,
            containerColor = LumenTheme.colors.surfaceDefault,
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(innerPadding)
                    .padding(
                        start = LumenTheme.dimensions.spacing300,
                        end = LumenTheme.dimensions.spacing300,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TitleInformation(loadedState.content.title)
                TextBody(
                    text = loadedState.content.description,
                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
                )
                BulletPointInformation(loadedState.content.bodyDescriptions)
                // Whether the learn-more button shows depends on the URL alone. The link text is
                // not checked, and the click passes the URL straight to the caller.
                if (loadedState.content.learnMoreURL.isNotEmpty()) {
                    ButtonTertiary(
                        text = loadedState.content.learnMoreLinkText,
                        modifier = Modifier
                            .padding(top = LumenTheme.dimensions.spacing150),
                        onClick = { onLearnMoreClickAction(loadedState.content.learnMoreURL) },
                    )
                }
                FootnoteInformation(loadedState.content.footnoteDescription)
                ButtonPrimary(
                    text = loadedState.content.primaryButton,
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing400),
                    onClick = onPrimaryButtonClick,
                )
            }
        }
    }
    // The spinner is composed after the Column, so it draws over the loaded content while a
    // progress dialog is flagged.
    if (loadedState.showingProgressDialog) {
        SpinnerFullScreenModal(isVisible = true)
    }
    // System back calls the same onCloseClick as the navigation icon. From HowToScreen that runs
    // the caller's close and then sends ClosePage.
    BackHandler { onCloseClick() }
}

@Composable
private fun TitleInformation(title: String) {
    Column(
        modifier = Modifier
            .testTag("clickToPayTitleInformation"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null contentDescription makes accessibility services treat the logo as decorative and
        // skip it.
        Image(
            painter = painterResource(R.drawable.click_to_pay_logo_large),
            contentDescription = null,
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
        )
        // The heading semantics let screen readers jump to the title as a heading. With
        // mergeDescendants false, the title is not merged with neighbouring nodes into one
        // announcement.
        TextHeadingPrimary(
            text = title,
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.spacing200)
                .semantics(mergeDescendants = false) { heading() },
        )
    }
}

@Composable
private fun BulletPointInformation(descriptions: List<String>) {
    Column(
        modifier = Modifier
            .padding(top = LumenTheme.dimensions.spacing300)
            .testTag("clickToPayBulletPointInformation"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Numbering is 1-based: a list of three steps renders items numbered 1, 2 and 3. An empty
        // list leaves only the padded, tagged column.
        descriptions.forEachIndexed { index, item ->
            BulletPointItem(number = index + 1, step = item)
        }
    }
}

@Composable
private fun FootnoteInformation(footnote: String) {
    // The single-child Column exists to carry the test tag around the footnote text.
    Column(
        modifier = Modifier
            .testTag("clickToPayFootnote"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextBody(
            text = footnote,
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
        )
    }
}

@Preview
@Composable
fun HowToViewPreviewNew() {
    // The empty learnMoreURL means the preview hides the learn-more button, and bodyDescriptions
    // shows three numbered steps.
    val postEnrolmentNotificationContent = PostEnrolmentNotificationContent(
        bodyDescriptions = listOf(
            stringResource(R.string.instruction1),
            stringResource(R.string.instruction2),
            stringResource(R.string.instruction3),
        ),
        description = stringResource(R.string.eligible_description),
        footnoteDescription = stringResource(R.string.footnote_description),
        learnMoreLinkText = "",
        learnMoreURL = "",
        title = stringResource(R.string.eligible_info_title),
        primaryButton = stringResource(R.string.primary_btn),
        pageTitle = stringResource(R.string.eligible_info_title),
    )
    FenletraTheme {
        // The preview calls HowToView directly, with no view model and with no-op callbacks.
        // Loaded is built from content alone, so its other fields take their defaults.
        HowToView(
            PostEnrolmentNotificationContract.UiState.Loaded(
                content = postEnrolmentNotificationContent,
            ),
            onPrimaryButtonClick = {},
            onLearnMoreClickAction = {},
            onCloseClick = {},
        )
    }
}
