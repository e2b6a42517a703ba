/*
 * Renders a multi-page origination flow as a lazy list of typed items and sends user actions back
 * to the view model as events. The stateful entry point collects the view state and hands the item
 * list and busy flag to a stateless content composable. Each callback is wrapped so that
 * navigating or opening a link is followed by a tracking event. Submitting only sends an event;
 * the screen then watches the isSubmitted and isGenericError flags, clears them and navigates to
 * the result page. While busy, a modal spinner dialog covers the list.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerBrand
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.contract.OriginationEverydayInvestingContract.OriginationEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.contract.OriginationEverydayInvestingContract.OriginationViewState
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.model.OriginationKeyTypeItem
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.viewmodel.OriginationEverydayInvestingViewModel

/**
 * Binds the view model to the UI. The caller owns the actual navigation and link handling through
 * the lambdas.
 */
@Composable
fun OriginationEverydayInvestingScreen(
    viewModel: OriginationEverydayInvestingViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    navigateToApplicationResult: (isSuccessful: Boolean) -> Unit,
    navigateToNextStep: (pageNumber: Int) -> Unit,
    openLink: (url: String) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background show up on return.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // The submit lambda receives (tag, pageKey), but SubmitApplication takes (pageKey, tag), so
    // the arguments are swapped here on purpose. The other two callbacks run the caller's action
    // first and then record the tracking event.
    OriginationEverydayInvestingContent(
        pageItems = viewState.items,
        isBusy = viewState.isBusy,
        navigateBack = navigateBack,
        navigateToNextStep = { pageNumber, pageKey, tag ->
            navigateToNextStep(pageNumber)
            viewModel.onUiEvent(OriginationEvent.TrackPageAction(pageKey, tag))
        },
        submitApplication = { tag, pageKey ->
            viewModel.onUiEvent(OriginationEvent.SubmitApplication(pageKey, tag))
        },
        openLink = { url, pageKey, tag ->
            openLink(url)
            viewModel.onUiEvent(OriginationEvent.TrackPageAction(pageKey, tag))
        }
    )

    // Once the submission finishes (or fails), reset the flag and show the result
    LaunchedEffect(viewState.isSubmitted, viewState.isGenericError) {
        // The effect restarts whenever either flag changes. The viewState it reads is the value
        // captured when it launched.
        if (viewState.isSubmitted || viewState.isGenericError) {
            // Clearing the flags before navigating keeps the effect from navigating a second time
            // if this screen is composed again while a flag is still true.
            viewModel.onUiEvent(OriginationEvent.ClearSubmitted)
            // Success is the inverse of the error flag. For example, isSubmitted=true and
            // isGenericError=false gives true, while an error gives false even if isSubmitted is
            // also true.
            navigateToApplicationResult(!viewState.isGenericError)
        }
    }
}

/**
 * Stateless layout that turns each item type into its composable. The previews reuse it with no-op
 * callbacks.
 */
@Composable
private fun OriginationEverydayInvestingContent(
    pageItems: List<OriginationKeyTypeItem>,
    isBusy: Boolean = false,
    navigateBack: () -> Unit,
    navigateToNextStep: (pageNumber: Int, pageKey: String, tag: String) -> Unit,
    submitApplication: (tag: String, pageKey: String) -> Unit,
    openLink: (url: String, pageKey: String, tag: String) -> Unit
) {
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        topBar = {
            DefaultTopAppBar("", navigateBack, showDivider = false)
        },
        containerColor = HoneycombTheme.colors.background
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .testTag("InvestmentOriginationItemList"),
            contentPadding = PaddingValues(horizontal = HoneycombTheme.dimensions.spacing3x),
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing3x)
        ) {
            // itemKey keeps item identity when the list changes, and LazyColumn throws if two
            // items share a key. contentType lets compositions be reused only between items of the
            // same type. LinkItem's own second callback argument is ignored in favour of the
            // item's pageKey and tag.
            items(pageItems, key = { it.itemKey }, contentType = { it.itemType }) { item ->
                when (item) {
                    is OriginationKeyTypeItem.PageTitle -> PageHead(item.title)
                    is OriginationKeyTypeItem.StepCounter -> StepsCount(item.pageNumber, item.pageCount)
                    is OriginationKeyTypeItem.SubCopy -> SubCopyItem(item.subCopy)
                    is OriginationKeyTypeItem.PageLink -> LinkItem(
                        item.linkTitle,
                        item.url,
                        item.analyticsTag,
                        { url, _ -> openLink(url, item.pageKey, item.analyticsTag) }
                    )
                    is OriginationKeyTypeItem.NextPageAction -> {
                        // Passes the target page number up. The entry point navigates before it
                        // tracks.
                        PrimaryButton(item.title) {
                            navigateToNextStep(item.pageNumber, item.pageKey, item.analyticsTag)
                        }
                        // Adds space below the button on top of the list's spacedBy gap, leaving
                        // extra room at the end of a page.
                        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing4x))
                    }
                    is OriginationKeyTypeItem.SubmitApplicationAction -> {
                        // Only starts the submission. The result is handled by the flag effect in
                        // the entry point.
                        PrimaryButton(item.title) {
                            submitApplication(item.analyticsTag, item.pageKey)
                        }
                        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing4x))
                    }
                }
            }
        }
        // Drawn over the list only while isBusy is true.
        ProgressModalDialog(isBusy)
    }
}

/**
 * When isBusy is false, takeIf yields null, the let block is skipped and nothing is composed.
 */
@Composable
private fun ProgressModalDialog(isBusy: Boolean) = isBusy.takeIf { it }?.let {
    val textContentDescription = stringResource(R.string.default_progress_dialog_message)

    // The empty dismiss handler means back presses and outside taps cannot close the dialog. It
    // disappears only when isBusy becomes false.
    Dialog(onDismissRequest = {}) {
        Surface(
            modifier = Modifier
                .testTag("progressDialog")
                .semantics(mergeDescendants = true) {
                    contentDescription = textContentDescription
                },
            shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded_default)),
            color = HoneycombTheme.colors.background
        ) {
            Row(
                modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SpinnerBrand()
                // Its semantics are cleared so the same message is not read twice alongside the
                // merged description above.
                Text20Left(
                    modifier = Modifier
                        .padding(start = HoneycombTheme.dimensions.spacing2x)
                        .clearAndSetSemantics {},
                    value = textContentDescription,
                )
            }
        }
    }
}

/**
 * Shows the content in the theme with the default isBusy=false.
 */
@Composable
private fun ScreenPreview(viewState: OriginationViewState) {
    HoneycombTheme {
        OriginationEverydayInvestingContent(
            pageItems = viewState.items,
            navigateBack = {},
            navigateToNextStep = { _, _, _ -> },
            submitApplication = { _, _ -> },
            openLink = { _, _, _ -> }
        )
    }
}

/**
 * Same as ScreenPreview, but forces isBusy so the progress dialog appears over the items.
 */
@Composable
private fun ScreenPreviewBusy(viewState: OriginationViewState) {
    HoneycombTheme {
        OriginationEverydayInvestingContent(
            pageItems = viewState.items,
            isBusy = true,
            navigateBack = {},
            navigateToNextStep = { _, _, _ -> },
            submitApplication = { _, _ -> },
            openLink = { _, _, _ -> }
        )
    }
}
