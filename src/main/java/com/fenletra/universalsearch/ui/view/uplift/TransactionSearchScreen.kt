/*
 * Shows search results for a transaction query as a screen driven by a view model. The screen
 * collects the model's view state, forwards back presses to the model as intentions, and listens
 * to the model's one-shot events, calling navigateUp when a NavigateUp event arrives. A large top
 * app bar shows the query in its title and a filter action. The body switches on the state:
 * EmptyState shows filter chips, while LoadingState and every other state show a centred spinner.
 */
package com.fenletra.universalsearch.ui.view.uplift

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.lumen.utils.sizeScaledWithFont
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchEvent
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchIntention
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchViewModel
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchViewState
import com.fenletra.universalsearch.ui.view.components.transactions.EmptyViewWithFilterChips
import com.fenletra.universalsearch.ui.viewitem.FilterDetail
import java.util.ArrayList
import kotlinx.collections.immutable.toImmutableList

/**
 * The system back gesture and the toolbar arrow both send OnBackPressed, so the model decides when
 * to leave and signals it through a NavigateUp event.
 */
@SuppressLint("CustomBackHandling")
@Composable
internal fun TransactionSearchScreen(
    model: TransactionSearchViewModel = viewModel(),
    query: String,
    onFilterClick: () -> Unit = {},
    navigateUp: () -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // body.
    val uiState by model.viewState.collectAsStateWithLifecycle()

    BackHandler(
        onBack = {
            model.onIntention(TransactionSearchIntention.OnBackPressed)
        }
    )

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves, not on every recomposition.
    LaunchedEffect(Unit) {
        model.events.collect { event: TransactionSearchEvent ->
            handleEvent(event, navigateUp)
        }
    }

    // The bar holds a single action, the filter button, which calls onFilterClick directly without
    // going through the model.
    val buttonData = ArrayList<NavBarActionItem>().apply {
        add(
            NavBarActionItem(
                icon = LumenIcon.Manage.size24,
                contentDescription = stringResource(
                    R.string.menu_select_filter
                ),
                onClickAction = onFilterClick
            )
        )
    }.toImmutableList()

    // The query is formatted into the title string resource.
    LargeTopAppBarScaffold(
        title = stringResource(
            R.string.transactions_search_title,
            query
        ),
        onBackClicked = {
            model.onIntention(TransactionSearchIntention.OnBackPressed)
        },
        actions = buttonData
    ) { paddingValues ->
        TransactionSearchView(
            viewState = uiState,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

@Composable
fun TransactionSearchView(
    viewState: TransactionSearchViewState,
    onFilterSelected: (FilterDetail) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Only LoadingState and EmptyState have their own UI, so any other state falls through to the
    // spinner.
    when (viewState) {
        is TransactionSearchViewState.LoadingState -> LoadingViewState(
            viewState,
            modifier
        )

        is TransactionSearchViewState.EmptyState -> Box(modifier = modifier) {
            EmptyViewWithFilterChips(
                filters = viewState.filters,
                onFilterSelected
            )
        }

        else -> LoadingViewState(viewState, modifier)
    }
}

/**
 * UI tests use this tag to find the loading spinner's container.
 */
const val TEST_TAG_LOADING_STATE = "transaction_search_loading_state"

@Composable
fun LoadingViewState(
    viewState: TransactionSearchViewState,
    modifier: Modifier
) {
    // The box fills the space it is given and centres the spinner.
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag(TEST_TAG_LOADING_STATE),
        contentAlignment = Alignment.Center
    ) {
        // Spinner size is scaled with the body font size, so it grows with the user's font scale.
        Spinner(
            modifier = Modifier.sizeScaledWithFont(
                size = LumenTheme.dimensions.sizing300,
                fontSize = bodyStyle.fontSize
            )
        )
    }
}

private fun handleEvent(
    event: TransactionSearchEvent,
    navigateUp: () -> Unit,
) {
    // Only NavigateUp is handled, and any other event is ignored.
    when (event) {
        is TransactionSearchEvent.NavigateUp -> navigateUp()
        else -> {}
    }
}
