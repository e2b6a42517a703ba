/*
 * Shows a category filter screen driven by FilterCategoryViewModel. The screen collects the
 * model's state flow and shows a loading, list or error view for it. User taps and back presses
 * become intentions sent to the model. One-off events from the model are collected while the
 * screen is composed and mapped to navigation. The model owns all selection state; the UI only
 * copies an item with its new checked flag before passing it on.
 */
package com.fenletra.universalsearch.ui.view.uplift

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.view.components.CategoryListItems
import com.fenletra.universalsearch.ui.view.components.ErrorView
import com.fenletra.universalsearch.ui.view.components.LoadingView
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryEvent
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryEvent.ErrorPopup
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryEvent.PopBackStack
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryIntention.DeSelectAll
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryIntention.DismissDialog
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryIntention.OnBackNavigation
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryIntention.OnItemChecked
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryIntention.SelectAll
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryViewModel
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryViewState
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryViewState.InitialState
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryViewState.LoadFailed
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryViewState.LoadedState
import com.fenletra.universalsearch.ui.viewmodel.FilterCheckboxItem

/**
 * Test tag set on the navigation bar so UI tests can find the toolbar.
 */
const val TOOLBAR_TITLE = "toolBarTitle"

@Composable
internal fun FilterCategoryContent(
    modifier: Modifier,
    viewState: FilterCategoryViewState,
    onItemChecked: (FilterCheckboxItem, Boolean) -> Unit,
    onSelectAll: () -> Unit,
    onDeselectAll: () -> Unit,
    onDismissAlert: () -> Unit
) {
    when (viewState) {
        // InitialState shows a spinner until the model moves to a loaded or failed state.
        InitialState -> LoadingView(modifier)
        is LoadedState -> {
            val list = viewState.filterCheckboxItems
            val showDialog = viewState.showSelectOneDialog

            // The select-one dialog flag comes from the loaded state, so the dialog appears and
            // closes only when the model changes that flag.
            CategoryListItems(
                list, showDialog, modifier, onItemChecked, onSelectAll, onDeselectAll, onDismissAlert
            )
        }
        LoadFailed -> ErrorView(modifier)
    }
}

@Composable
internal fun FilterCategoryScreen(
    model: FilterCategoryViewModel = hiltViewModel(),
    navigateUp: () -> Unit = {}
) {
    // Collection pauses when the lifecycle drops below STARTED and resumes with the latest state.
    val uiState by model.viewState.collectAsStateWithLifecycle()

    // System back goes to the model instead of popping directly, so leaving happens only when the
    // model emits PopBackStack.
    BackHandler(
        onBack = { model.onIntention(OnBackNavigation) }
    )

    // The Unit key starts this collector once; recomposition does not restart it, and it is
    // cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        model.events.collect {
            it.handleEvent(navigateUp)
        }
    }

    Scaffold(
        topBar = {
            NavigationBar(
                modifier = Modifier.testTag(TOOLBAR_TITLE),
                title = stringResource(R.string.filter_label_category),
                navigateBack = { model.onIntention(OnBackNavigation) }
            )
        }
    ) {
        // Scaffold padding keeps the content below the top bar. Checked items are copied with the
        // new flag before being sent to the model.
        FilterCategoryContent(
            modifier = Modifier.padding(it),
            viewState = uiState,
            onItemChecked = { item, isChecked ->
                val updatedItem = item.copy(isChecked = isChecked)
                model.onIntention(OnItemChecked(updatedItem))
            },
            onSelectAll = { model.onIntention(SelectAll) },
            onDeselectAll = { model.onIntention(DeSelectAll) },
            onDismissAlert = { model.onIntention(DismissDialog) }
        )
    }
}

private fun FilterCategoryEvent.handleEvent(navigateUp: () -> Unit) = when (this) {
    PopBackStack -> navigateUp()
    // ErrorPopup is received but does nothing here.
    ErrorPopup -> Unit
}
