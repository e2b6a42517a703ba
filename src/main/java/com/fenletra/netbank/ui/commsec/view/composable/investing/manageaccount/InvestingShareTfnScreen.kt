/*
 * Shows a screen that asks the user to share their TFN, choosing its content from the view model's
 * current ShareTfnViewState. The states map to a loading placeholder, a full-screen spinner while
 * sharing, a shared confirmation, the main content, or an error page. When the state is
 * SuccessState, isTfnProvided decides between plain page content and the same content wrapped in a
 * disclaimer bottom sheet. User actions are first reported to the model as ShareTfnUiEvent values,
 * then passed to the caller's navigation callbacks where one exists. The model is sent a Refresh
 * event on every resume.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSecondary
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnViewState
import com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingShareTfnViewModel
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar
import com.fenletra.netbank.ui.investments.view.composable.StackActionButtons
import com.fenletra.netbank.ui.investments.view.composable.error.ErrorScreen

/**
 * Fixed width of each of the two placeholder buttons in the initial shimmer row, so the row needs
 * 250 dp plus its side paddings.
 */
private const val SHIMMER_BUTTON_WIDTH_DP = 125

/**
 * Maps each view state to one composable and wires its callbacks. The model gets the event before
 * the navigation callback runs, so any work the model starts on that event is already under way
 * when the caller navigates.
 */
@Composable
fun InvestingShareTfnScreen(
    model: InvestingShareTfnViewModel = hiltViewModel(),
    onNavigationClicked: () -> Unit,
    onAddTfnClicked: () -> Unit,
    onSecondaryActionClicked: () -> Unit,
    navigateToManageAccount: () -> Unit,
    articleClicked: (String) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new emitted state
    // recomposes this function.
    val shareTfnViewState by model.viewState.collectAsStateWithLifecycle()
    // Binding the state to a local val lets the SuccessState branch smart-cast and read its
    // fields, such as isTfnProvided.
    when (val state = shareTfnViewState) {
        is ShareTfnViewState.InitialState -> ShareTfnInitialShimmer(onNavigationClicked)
        is ShareTfnViewState.ShareInProgressState -> ShareTfnInProgressShimmer()
        is ShareTfnViewState.SharedState -> SharedTfnScreen(
            onActionClicked = navigateToManageAccount,
            onCloseActionClicked = navigateToManageAccount,
        )
        is ShareTfnViewState.SuccessState -> when {
            // A user who has already provided a TFN gets the plain content with no disclaimer
            // sheet. Otherwise the sheet variant is used, and its primary button opens the sheet.
            state.isTfnProvided -> ShareTfnPageContent(
                state,
                onNavigationClicked,
                {
                    // Only the event is sent here. No navigation callback follows, so the model's
                    // next state decides what is shown.
                    model.onUiEvent(ShareTfnUiEvent.PrimaryActionClick)
                },
                {
                    // Event first, then the caller's callback, in the same order in both success
                    // branches.
                    model.onUiEvent(ShareTfnUiEvent.SecondaryActionClick)
                    onSecondaryActionClicked()
                },
                { articleLink, analyticsTag ->
                    model.onUiEvent(ShareTfnUiEvent.ArticleTfnClick(analyticsTag))
                    // The analytics tag goes to the model, while the link goes to the caller,
                    // which opens the article.
                    articleClicked(articleLink)
                }
            )
            else -> ShareTfnContentWithBottomSheet(
                state,
                onNavigationClicked,
                {
                    // ShareTfnContentWithBottomSheet sets its sheet flag to true before invoking
                    // this lambda, so the sheet starts opening on the same click that reports the
                    // event.
                    model.onUiEvent(ShareTfnUiEvent.PrimaryActionClick)
                },
                {
                    // This is reached from the sheet's add-TFN row. The sheet flag is not cleared
                    // here, so it stays as it was when the caller navigates.
                    model.onUiEvent(ShareTfnUiEvent.AddTfnClick)
                    onAddTfnClicked()
                },
                {
                    // Same handling as the secondary action in the plain-content branch.
                    model.onUiEvent(ShareTfnUiEvent.SecondaryActionClick)
                    onSecondaryActionClicked()
                },
                { model.onUiEvent(ShareTfnUiEvent.CancelTfnClick) },
                { articleLink, analyticsTag ->
                    model.onUiEvent(ShareTfnUiEvent.ArticleTfnClick(analyticsTag))
                    articleClicked(articleLink)
                }
            )
        }
        is ShareTfnViewState.ErrorState -> ShareTfnError {
            // The error page's action reports the error event and then leaves the screen through
            // the navigation callback.
            model.onUiEvent(ShareTfnUiEvent.ShareTfnGenericErrorPageAction)
            onNavigationClicked()
        }
    }
    // Keyed on the model, so this runs on every ON_RESUME, including the first display and any
    // return from another screen. Each run sends Refresh, so the state is reloaded after, for
    // example, the user comes back from adding a TFN.
    LifecycleResumeEffect(model) {
        model.onUiEvent(ShareTfnUiEvent.Refresh)
        // There is nothing to undo on pause or disposal.
        onPauseOrDispose { }
    }
}

/**
 * Wraps ShareTfnPageContent in a modal sheet that shows the disclaimer header and body, with rows
 * to add a TFN or cancel.
 */
@Composable
fun ShareTfnContentWithBottomSheet(
    data: ShareTfnViewState.SuccessState,
    onNavigationClicked: () -> Unit,
    onPrimaryActionClicked: () -> Unit,
    onAddTfnClicked: () -> Unit,
    onSecondaryActionClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    articleClicked: (String, String) -> Unit
) {
    // The flag is the single source of sheet visibility. It is saveable, so an open sheet stays
    // open after configuration changes. A swipe or scrim dismissal only reaches the flag through
    // confirmValueChange below, which sets it to false and vetoes the direct change.
    var isModalBottomSheetVisible by rememberSaveable { mutableStateOf(false) }

    // The sheet never changes state on its own; visibility is driven by isModalBottomSheetVisible.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            isModalBottomSheetVisible = (it != ModalBottomSheetValue.Hidden)
            false
        },
        skipHalfExpanded = true,
    )
    // Re-runs whenever the flag flips, cancelling any animation still running. For example, a
    // primary tap sets it to true and show() runs; cancel, back or a swipe sets it to false and
    // hide() runs.
    LaunchedEffect(isModalBottomSheetVisible) {
        if (isModalBottomSheetVisible) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // The sheet content and the page content share the same SuccessState, so the disclaimer texts
    // come from the same state as the page.
    ModalBottomSheet(
        sheetContent = {
            ShareTfnBottomSheetContent(
                modifier = Modifier.fillMaxWidth(),
                header = data.disclaimerHeaderText,
                body = data.disclaimerBodyText,
                addTfnTextRes = R.string.add_tfn_to_linked_account,
                cancelTextRes = R.string.cancel,
                onAddTfnClicked = onAddTfnClicked,
                onCancelClicked = {
                    isModalBottomSheetVisible = false
                    onCancelClicked()
                },
            )
        },
        state = sheetState,
        pageContent = {
            ShareTfnPageContent(
                data,
                onNavigationClicked,
                {
                    // The flag is set before the model event, so the sheet opens even if the model
                    // then emits a new state.
                    isModalBottomSheetVisible = true
                    onPrimaryActionClicked()
                },
                onSecondaryActionClicked,
                { link, analyticsTag -> articleClicked(link, analyticsTag) }
            )
        },
    )

    // Enabled only while the flag is true, so back closes the sheet instead of leaving the screen.
    // When the sheet is hidden, back falls through to the next handler.
    BackHandler(isModalBottomSheetVisible) {
        isModalBottomSheetVisible = false
    }
}

/**
 * Preview of the sheet body with literal texts and the default no-op callbacks.
 */
@Previews
@Composable
private fun ShareTfnBottomSheetContentPreview() {
    HoneycombTheme {
        ShareTfnBottomSheetContent(
            modifier = Modifier.fillMaxWidth(),
            header = "Share your TFN?!",
            body = "You can manage your TFN details in your Linked Account settings in Tradewell.",
            addTfnTextRes = R.string.add_tfn_to_linked_account,
            cancelTextRes = R.string.cancel
        )
    }
}

/**
 * Lays out the sheet as a header, a body, and two full-width tappable rows separated by dividers.
 * Texts for the rows come from string resource ids, while the header and body are plain strings
 * from the state. Both callbacks default to no-ops, which the preview relies on.
 */
@Composable
fun ShareTfnBottomSheetContent(
    modifier: Modifier = Modifier,
    header: String,
    body: String,
    addTfnTextRes: Int,
    cancelTextRes: Int,
    onAddTfnClicked: () -> Unit = {},
    onCancelClicked: () -> Unit = {},
) {
    // The top padding is applied once here. Each text gets its own horizontal padding so the
    // dividers below can span the full width.
    Column(
        modifier = modifier.padding(top = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text20Left(
            value = header,
            modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing3x, end = HoneycombTheme.dimensions.spacing3x),
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
        Text14SecondaryLeft(
            value = body,
            modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing3x, end = HoneycombTheme.dimensions.spacing3x),
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        Divider()
        // The add-TFN row. Its whole padded area is tappable (see BottomSheetItem).
        BottomSheetItem(
            horizontalPadding = HoneycombTheme.dimensions.spacing3x,
            verticalPadding = HoneycombTheme.dimensions.spacing3x,
            text = stringResource(addTfnTextRes),
            onClick = onAddTfnClicked,
        )
        Divider()
        // The cancel row, built the same way as the add row.
        BottomSheetItem(
            horizontalPadding = HoneycombTheme.dimensions.spacing3x,
            verticalPadding = HoneycombTheme.dimensions.spacing3x,
            text = stringResource(cancelTextRes),
            onClick = onCancelClicked,
        )
    }
}

/**
 * Main page: an app bar, a scrollable title and body, a stacked pair of action buttons, then one
 * link button per article.
 */
@Composable
fun ShareTfnPageContent(
    data: ShareTfnViewState.SuccessState,
    onNavigationClicked: () -> Unit,
    onPrimaryActionClicked: () -> Unit,
    onSecondaryActionClicked: () -> Unit,
    articleClicked: (String, String) -> Unit
) {
    // The Scaffold's padding values are applied to the column, so content starts below the app
    // bar.
    Scaffold(
        topBar = {
            InvestmentAppBar(
                elevated = false,
                onNavigationClicked = onNavigationClicked,
            )
        },
        containerColor = HoneycombTheme.colors.background,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(HoneycombTheme.colors.background)
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
                Text24EmphasisLeft(
                    value = data.header,
                    modifier = Modifier
                        .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
                        .testTag(TEST_TAG_SHARE_TFN_TITLE)
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
                Text14Left(
                    value = data.body,
                    modifier = Modifier
                        .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
                        .testTag(TEST_TAG_SHARE_TFN_BODY)
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
                // The secondary button is passed in as content with the test tag "cancelButton".
                // It is the only place here wired to onSecondaryActionClicked.
                StackActionButtons(
                    modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing2x),
                    primaryActionText = data.primaryActionText,
                    secondaryActionText = data.secondaryActionText,
                    onPrimaryActionClicked = onPrimaryActionClicked,
                    content = {
                        ButtonActionSmallDefaultCenter(
                            data.secondaryActionText,
                            modifier = Modifier.testTag("cancelButton"),
                            onClickAction = onSecondaryActionClicked
                        )
                    }
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
                // One button per article, tagged with the prefix plus its index, for example
                // "shareTfnArticle0", "shareTfnArticle1". An empty list renders nothing below the
                // buttons.
                data.articles.forEachIndexed { index, article ->
                    ButtonActionSmallSubtleLeft(
                        text = article.title,
                        modifier = Modifier
                            .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
                            .padding(bottom = HoneycombTheme.dimensions.spacing2x)
                            .testTag(TEST_TAG_SHARE_TFN_ARTICLES + index)
                    ) {
                        // Passes the article's link and analytics tag in that order, matching the
                        // (link, tag) lambdas above.
                        articleClicked(article.link, article.analyticsTag)
                    }
                }
            }
        }
    )
}

/**
 * Preview with isTfnProvided false and no articles, so no article buttons appear.
 */
@Previews
@Composable
private fun ShareTfnPageContentPreview() {
    val item = ShareTfnViewState.SuccessState(
        header = "Current value",
        body = "Balance",
        isTfnProvided = false,
        disclaimerHeaderText = "Disclaimer",
        disclaimerBodyText = "Disclaimer body",
        primaryActionText = "Add tfn to linked accounts",
        secondaryActionText = "Cancel",
        articles = emptyList()
    )
    HoneycombTheme {
        ShareTfnPageContent(
            item,
            {},
            {},
            {},
            { _, _ -> }
        )
    }
}

/**
 * Placeholder layout shown before the first content arrives. The app bar stays live, so the user
 * can leave while loading.
 */
@Composable
internal fun ShareTfnInitialShimmer(
    onNavigationClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            InvestmentAppBar(
                elevated = false,
                onNavigationClicked = onNavigationClicked,
            )
        },
        containerColor = HoneycombTheme.colors.background,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(HoneycombTheme.colors.background)
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Title placeholder, sized spacing4x high.
                ShimmerProgressHorizontalBar(
                    Modifier
                        .padding(horizontal = HoneycombTheme.dimensions.spacing2x, vertical = HoneycombTheme.dimensions.spacing3x)
                        .fillMaxWidth()
                        .height(height = HoneycombTheme.dimensions.spacing4x)
                )
                // Body placeholder, taller at spacing7x to stand in for several lines.
                ShimmerProgressHorizontalBar(
                    Modifier
                        .padding(horizontal = HoneycombTheme.dimensions.spacing2x, vertical = HoneycombTheme.dimensions.spacing3x)
                        .fillMaxWidth()
                        .height(height = HoneycombTheme.dimensions.spacing7x)
                )
                // Two button placeholders side by side. Their inner paddings of spacing1x each
                // leave a combined gap of two spacing1x between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    ShimmerProgressHorizontalBar(
                        Modifier
                            .padding(
                                start = HoneycombTheme.dimensions.spacing2x,
                                end = HoneycombTheme.dimensions.spacing1x,
                                top = HoneycombTheme.dimensions.spacing3x,
                                bottom = HoneycombTheme.dimensions.spacing3x
                            )
                            .width(SHIMMER_BUTTON_WIDTH_DP.dp)
                            .height(height = HoneycombTheme.dimensions.spacing5x)
                    )
                    ShimmerProgressHorizontalBar(
                        Modifier
                            .padding(
                                start = HoneycombTheme.dimensions.spacing1x,
                                end = HoneycombTheme.dimensions.spacing2x,
                                top = HoneycombTheme.dimensions.spacing3x,
                                bottom = HoneycombTheme.dimensions.spacing3x
                            )
                            .width(SHIMMER_BUTTON_WIDTH_DP.dp)
                            .height(height = HoneycombTheme.dimensions.spacing5x)
                    )
                }
            }
        }
    )
}

/**
 * Preview of the loading placeholder with a no-op navigation callback.
 */
@Previews
@Composable
private fun ShareTfnInitialShimmerPreview() {
    HoneycombTheme {
        ShareTfnInitialShimmer({})
    }
}

/**
 * The same onClick is passed to both callback parameters, so whichever one ErrorScreen invokes
 * runs the same event-then-navigate lambda.
 */
@Composable
private fun ShareTfnError(onClick: () -> Unit) {
    ErrorScreen(
        TemplateState.ERROR,
        stringResource(R.string.generic_error_title),
        stringResource(R.string.generic_error_action_button),
        listOf(Pair(null, stringResource(R.string.generic_try_again_later))),
        null,
        onClick,
        onClick,
    )
}

/**
 * Full-screen centered spinner with a label and no app bar, shown while the share request is in
 * progress.
 */
@Composable
internal fun ShareTfnInProgressShimmer() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(HoneycombTheme.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SpinnerSecondary()
        Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing1_5x))
        Text16Left(
            value = stringResource(R.string.sharing_your_tfn),
        )
    }
    // Back navigation is blocked while the TFN is being shared.
    BackHandler {}
}

/**
 * Preview of the in-progress spinner screen.
 */
@Previews
@Composable
private fun ShareTfnInProgressShimmerPreview() {
    HoneycombTheme {
        ShareTfnInProgressShimmer()
    }
}

/**
 * One full-width sheet row. Because clickable is applied before padding, the padded area counts as
 * part of the tap target, not just the text.
 */
@Composable
private fun BottomSheetItem(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    text: String,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        contentAlignment = Alignment.Center
    ) {
        Text14ActionLeft(
            value = text,
        )
    }
}

/**
 * Public, unlike the title and body tags, and used only as a prefix: each article button appends
 * its list index to it.
 */
const val TEST_TAG_SHARE_TFN_ARTICLES = "shareTfnArticle"
private const val TEST_TAG_SHARE_TFN_TITLE = "shareTfnTitle"
private const val TEST_TAG_SHARE_TFN_BODY = "shareTfnBody"
