/*
 * Renders the link-existing-account flow as Compose UI, driven by a view model's state flow. The
 * top-level screen collects the view state and picks one of five renderings: loading placeholders,
 * the link offer page, a success result, an info result with bullet points, or an error page.
 * Button taps become intentions sent back to the view model. Navigation and the progress dialog
 * stay with the caller's callbacks. The success, info and error branches call hideProgressDialog
 * before drawing, so a dialog shown during the loaded state does not stay over them.
 */
package com.fenletra.partnerships.ui.view.linkexistingaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.fenletra.honeycombposables.honeycomb.templates.SubheadingStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.partnerships.business.LinkExistingMessage
import com.fenletra.partnerships.ui.R
import com.fenletra.partnerships.ui.view.shared.ErrorScreen
import com.fenletra.partnerships.ui.view.shared.LinkServiceScreen
import com.fenletra.partnerships.ui.view.shared.Placeholder
import com.fenletra.partnerships.ui.view.shared.Placeholders
import com.fenletra.partnerships.ui.viewmodel.linkexistingaccount.ExternalPartyLinkExistingAccountIntention.ButtonClickIntention
import com.fenletra.partnerships.ui.viewmodel.linkexistingaccount.ExternalPartyLinkExistingAccountIntention.DismissFailureMessageIntention
import com.fenletra.partnerships.ui.viewmodel.linkexistingaccount.ExternalPartyLinkExistingAccountIntention.LinkingIntention
import com.fenletra.partnerships.ui.viewmodel.linkexistingaccount.ExternalPartyLinkExistingAccountViewModel
import com.fenletra.partnerships.ui.viewmodel.linkexistingaccount.ExternalPartyLinkExistingAccountViewState

/**
 * Number of text lines the loading placeholder shows beneath the image placeholder.
 */
private const val TEXT_PLACEHOLDER_LINES = 3

/**
 * Bullet character plus a space, drawn before each point by DisplayBulletPoints.
 */
private const val BULLET_PREFIX = "\u2022 "

@Composable
fun ExternalPartyLinkExistingAccountScreen(
    viewModel: ExternalPartyLinkExistingAccountViewModel,
    onBackClick: () -> Unit,
    dismissHandler: () -> Unit,
    showProgressDialog: () -> Unit,
    hideProgressDialog: () -> Unit,
    linkHandler: (String) -> Unit
) {
    // Collecting the state here makes each new emission recompose this screen and re-run the
    // branch for the current state.
    when (val currentState = viewModel.viewState.collectAsState().value) {
        is ExternalPartyLinkExistingAccountViewState.LoadedState -> {
            // The lambda receives the action title, whether the primary button was tapped, the
            // link URL and the page title. A primary tap asks the view model to link, passing the
            // URL and the caller's linkHandler. A secondary tap leaves the screen and records the
            // click, and ignores the URL.
            ShowLoadedState(
                currentState, onBackClick, showProgressDialog, hideProgressDialog
            ) { actionName, isPrimary, linkUrl, pageTitle ->
                if (isPrimary) {
                    viewModel.onIntention(
                        LinkingIntention(
                            actionName, linkUrl, linkHandler
                        )
                    )
                } else {
                    // The back callback runs before the click intention is sent, and both happen
                    // in the same tap handler.
                    onBackClick()
                    viewModel.onIntention(
                        ButtonClickIntention(
                            pageTitle, actionName
                        )
                    )
                }
            }
        }

        is ExternalPartyLinkExistingAccountViewState.LoadingState -> ShowShimmerLoading(onBackClick)
        is ExternalPartyLinkExistingAccountViewState.LinkExistingSuccessfulState -> {
            // This call runs during composition, so it repeats on every recomposition while the
            // success state is current.
            hideProgressDialog()
            ShowLinkingSuccessfulState(
                currentState.linkExistingResultCopy, dismissHandler, {
                    // When the message has no button, the recorded click carries an empty title.
                    viewModel.onIntention(
                        ButtonClickIntention(
                            currentState.linkExistingResultCopy.pageTitle,
                            currentState.linkExistingResultCopy.button?.title ?: ""
                        )
                    )
                })
        }

        is ExternalPartyLinkExistingAccountViewState.LinkExistingInfoState -> {
            hideProgressDialog()
            // Here the close action sends DismissFailureMessageIntention rather than calling
            // dismissHandler, so the view model decides what follows the info message.
            ShowLinkExistingInfoState(
                currentState.linkExistingResultInfoCopy, { viewModel.onIntention(DismissFailureMessageIntention) },
                {
                    viewModel.onIntention(
                        ButtonClickIntention(
                            currentState.linkExistingResultInfoCopy.pageTitle,
                            currentState.linkExistingResultInfoCopy.button?.title ?: ""
                        )
                    )
                })
        }

        is ExternalPartyLinkExistingAccountViewState.ErrorState -> {
            hideProgressDialog()
            ShowErrorScreen(dismissHandler)
        }
    }
}

@Composable
fun MessageAppBar(backHandler: () -> Unit) {
    // The bar has an empty title and only offers back navigation.
    DefaultTopAppBar("", backHandler)
}

@Composable
fun ShowShimmerLoading(
    onBackClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MessageAppBar(onBackClick)
        // The image placeholder height comes from the link_existing_account_image_max_height
        // resource, followed by TEXT_PLACEHOLDER_LINES lines of text.
        Placeholders(
            placeHolders = listOf<Placeholder>(
                Placeholder.ImagePlaceholder(
                    imageHeight = dimensionResource(R.dimen.link_existing_account_image_max_height)
                ),
                Placeholder.TextPlaceholder(
                    lineNumber = TEXT_PLACEHOLDER_LINES
                )
            )
        )
    }
}

@Composable
private fun ShowLoadedState(
    state: ExternalPartyLinkExistingAccountViewState.LoadedState,
    onBackClick: () -> Unit,
    showProgressDialog: () -> Unit,
    hideProgressDialog: () -> Unit,
    onLinkAction: (String, Boolean, String, String) -> Unit
) {

    // Progress dialog visibility follows shouldShowProgress and is re-applied on each
    // recomposition of the loaded state.
    if (state.shouldShowProgress) showProgressDialog() else hideProgressDialog()

    // The secondary tap always fires and passes an empty URL when actionUrl is null.
    state.linkExistingServiceCopy.also { resultScreenData ->
        LinkServiceScreen(
            linkServiceCopy = resultScreenData,
            onBackClick = onBackClick,
            onPrimaryButtonClick = {
                resultScreenData.primaryButton.actionUrl?.let {
                    // This runs only when the primary button has an actionUrl, so a null URL makes
                    // the primary tap do nothing.
                    onLinkAction(
                        resultScreenData.primaryButton.title,
                        true,
                        it,
                        state.linkExistingServiceCopy.pageTitle
                    )
                }
            },
            onSecondaryButtonClick = {
                onLinkAction(
                    resultScreenData.secondaryButton.title,
                    false,
                    resultScreenData.secondaryButton.actionUrl ?: "",
                    state.linkExistingServiceCopy.pageTitle
                )
            }
        )
    }
}

@Composable
fun ShowErrorScreen(onBackClick: () -> Unit) {
    // The test tag lets UI tests find the error page.
    Column(
        modifier = Modifier.testTag("linkexisting.errorscreen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MessageAppBar(onBackClick)
        // The page body gets the same handler as the app bar, and the top-level screen passes
        // dismissHandler for both.
        ErrorScreen(onBackClick)
    }
}

@Composable
fun ShowLinkingSuccessfulState(
    linkExistingSuccessResultCopy: LinkExistingMessage,
    dismissHandler: () -> Unit,
    onPrimaryButtonClick: () -> Unit
) {
    // The body is null when the message has no bodyCopy, and the button title is null when it has
    // no button.
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            state = TemplateState.SUCCESS,
            heading = linkExistingSuccessResultCopy.heading,
            subHeading = linkExistingSuccessResultCopy.subheading,
            subheadingStyle = SubheadingStyle.DEFAULT,
            body = linkExistingSuccessResultCopy.bodyCopy?.text,
            onCloseClickedAction = dismissHandler,
            templateActions = TemplateActionsDataLeft(linkExistingSuccessResultCopy.button?.title, {
                // The button records the click first and then dismisses. The close icon only
                // dismisses and records nothing.
                onPrimaryButtonClick()
                dismissHandler()
            }),
        )
    )
}

@Composable
fun ShowLinkExistingInfoState(
    linkExistingResultInfoCopy: LinkExistingMessage,
    backHandler: () -> Unit,
    onPrimaryButtonClick: () -> Unit
) {
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            state = TemplateState.INFO,
            heading = linkExistingResultInfoCopy.heading,
            subHeading = linkExistingResultInfoCopy.subheading,
            subheadingStyle = SubheadingStyle.DEFAULT,
            body = linkExistingResultInfoCopy.bodyCopy?.text,
            onCloseClickedAction = backHandler,
            templateActions = TemplateActionsDataLeft(
                linkExistingResultInfoCopy.button?.title,
                {
                    // As on the success page, the click is reported before backHandler runs.
                    onPrimaryButtonClick()
                    backHandler()
                }
            )
        ), {
            // This trailing content lambda draws the message's bullet points below the template
            // body.
            DisplayBulletPoints(
                linkExistingResultInfoCopy.bodyCopy?.points
            )
        })
}

@Composable
fun DisplayBulletPoints(list: List<String>?) {
    // A null list draws nothing, and an empty list draws no rows.
    list?.let {
        list.forEach { bullet ->
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The prefix and the point are separate elements in a top-aligned row, so the
                // bullet lines up with the first line of the point.
                Text14Left(BULLET_PREFIX)
                Text14Left(bullet)
            }
        }
    }
}
