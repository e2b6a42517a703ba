/*
 * Renders the markets search directory screen from the view model's view state. A Loading state
 * shows a spinner and a Success state shows the content. An Error state hands off to the caller's
 * error screen once. Success content is stacked in a vertically scrolling column: a navigation
 * bar, a title, a clickable search label, the provided-by text, a search content block and a
 * disclaimer. A tap on the search label goes up together with the screen name and account info
 * held in the Success state, so navigation stays with the caller.
 */
package com.fenletra.netbank.ui.commsec.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchContentDetails
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.view.composable.preview.getCommSecMarketSearchContentPreview
import com.fenletra.netbank.ui.commsec.view.composable.shared.NavigationBar
import com.fenletra.netbank.ui.commsec.view.composable.shared.SearchContent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsSearchDirectoryContract.CommSecMarketsSearchDirectoryViewState
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecMarketsSearchDirectoryViewModel

/**
 * These tags are attached with testTag so UI tests can find the title, search label, provided-by
 * text and disclaimer nodes.
 */
private const val TEST_TAG_DISCLAIMER = "searchDisclaimer"
private const val TEST_TAG_PROVIDED_BY_TITLE = "providedByTitle"
private const val TEST_TAG_SEARCH_LABEL = "searchLabel"
private const val TEST_TAG_TITLE = "searchTitle"

/**
 * Only the state value and the three callbacks drive this screen, and it keeps no state of its own
 * apart from the saved error flag below.
 */
@Composable
fun CommSecMarketsSearchDirectoryScreen(
    viewModel: CommSecMarketsSearchDirectoryViewModel,
    showErrorScreen: () -> Unit,
    onBackClicked: () -> Unit,
    onSearchLabelClicked: (screenName: String, accountInfo: AccountInfo?) -> Unit
) {
    // collectAsStateWithLifecycle gathers values only while the lifecycle is at least STARTED, and
    // each new state triggers recomposition.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Copying the delegated viewState into a local val lets the compiler smart cast it to Success,
    // so contentData, screenName and accountInfo can be read.
    when (val state = viewState) {
        CommSecMarketsSearchDirectoryViewState.Loading -> LoadingScreen()
        is CommSecMarketsSearchDirectoryViewState.Success -> SuccessScreen(
            contentData = state.contentData,
            onBackClicked = onBackClicked,
            onSearchLabelClicked = {
                onSearchLabelClicked(
                    state.screenName,
                    state.accountInfo
                )
            }
        )
        // This callback runs once per entry into the Error state, not on every recomposition or
        // configuration change.
        CommSecMarketsSearchDirectoryViewState.Error -> {
            // rememberSaveable restores the flag from saved instance state. Leaving the Error
            // branch removes it from composition, so a later Error starts again at false.
            var errorShown by rememberSaveable { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) starts again whenever this branch is composed anew, as
                // after recreation, so the restored flag is what stops a second showErrorScreen
                // call.
                if (!errorShown) {
                    errorShown = true
                    showErrorScreen()
                }
            }
        }
    }
}

@Composable
private fun SuccessScreen(
    contentData: CommSecMarketSearchContentDetails,
    onBackClicked: () -> Unit,
    onSearchLabelClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(color = HoneycombTheme.colors.backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The second argument is an empty lambda, so that action does nothing on this screen.
        NavigationBar(
            onBackClicked = onBackClicked,
            {},
            elevation = HoneycombTheme.dimensions.spacing0x
        )
        // All text shown below comes straight from contentData with no formatting or fallback
        // here.
        Title(contentData.shareTitle)
        SearchLabel(onSearchLabelClicked, contentData.searchHint)
        ProvidedByTitle(contentData.providedByTitle)
        // The four fields of contentData.search are passed through unchanged, and the choice
        // between the dark and light pictogram URLs is left to SearchContent.
        SearchContent(
            darkModePictoUrl = contentData.search.darkModePictoUrl,
            lightModePictoUrl = contentData.search.lightModePictoUrl,
            title = contentData.search.title,
            description = contentData.search.description
        )
        Spacer(modifier = Modifier.weight(1f))
        Disclaimer(contentData.disclaimer)
    }
}

/**
 * Feeds the fixture content and no-op callbacks into SuccessScreen. HoneycombTheme wraps it
 * because every child reads HoneycombTheme colours and dimensions.
 */
@Composable
fun SuccessScreenPreview() {
    val data = getCommSecMarketSearchContentPreview()
    HoneycombTheme {
        SuccessScreen(
            contentData = data,
            onBackClicked = {},
            onSearchLabelClicked = {}
        )
    }
}

/**
 * The horizontal inset is spacing3x, wider than the spacing2x used by the search label and
 * disclaimer.
 */
@Composable
private fun Title(title: String) = Text24EmphasisLeft(
    modifier = Modifier
        .padding(
            start = HoneycombTheme.dimensions.spacing3x,
            top = HoneycombTheme.dimensions.spacing1x,
            end = HoneycombTheme.dimensions.spacing3x
        )
        .then(Modifier.testTag(TEST_TAG_TITLE)),
    textColor = HoneycombTheme.colors.backgroundAlt,
    value = title
)

/**
 * wrapContentSize sizes the Box to the spinner, so the centre alignment places the spinner within
 * its own bounds.
 */
@Composable
private fun LoadingScreen() = Box(
    modifier = Modifier.wrapContentSize()
) { Spinner(Modifier.align(Alignment.Center)) }

@Composable
private fun Disclaimer(disclaimer: String) {
    // fillMaxSize gives the Box whatever space it is offered, and the text aligns to BottomCenter
    // inside it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Text14Left(
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing3x
                )
                .align(Alignment.BottomCenter)
                .then(Modifier.testTag(TEST_TAG_DISCLAIMER)),
            value = disclaimer,
            textColor = HoneycombTheme.colors.textSecondary
        )
    }
}

@Composable
private fun SearchLabel(
    onSearchLabelClicked: () -> Unit,
    label: String
) {
    // Modifier order sets the layout. The first padding is an outer margin, and the background
    // then fills the rounded shape inside it. The second padding insets the icon and text.
    // clickable comes after that inner padding, so the touch area is the region inside it.
    Row(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = HoneycombTheme.dimensions.sizing40)
            .background(
                color = HoneycombTheme.colors.infographicBackground,
                shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded8))
            )
            .padding(HoneycombTheme.dimensions.spacing1x)
            .clickable(onClick = onSearchLabelClicked)
            .then(Modifier.testTag(TEST_TAG_SEARCH_LABEL)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon comes before the text because Arrangement.Start lays children out in call
        // order.
        SearchLabelIcon()
        SearchLabelText(label)
    }
}

@Composable
private fun SearchLabelIcon() = Image(
    painter = painterResource(com.fenletra.netbank.ui.commsec.R.drawable.pictogram_magnifying_glass),
    contentDescription = ""
)

@Composable
private fun SearchLabelText(label: String) = Text14Left(
    modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing1x),
    value = label,
    textColor = HoneycombTheme.colors.textSecondary
)

/**
 * Only start, top and bottom padding are set, so the text has no end inset.
 */
@Composable
private fun ProvidedByTitle(title: String) = Text14Left(
    modifier = Modifier
        .padding(
            start = HoneycombTheme.dimensions.spacing2x,
            top = HoneycombTheme.dimensions.spacing1x,
            bottom = HoneycombTheme.dimensions.spacing1x
        )
        .then(Modifier.testTag(TEST_TAG_PROVIDED_BY_TITLE)),
    value = title,
    textColor = HoneycombTheme.colors.textSecondary
)
