/*
 * Shows a scrollable list of theme choices under a large top app bar and applies the one the user
 * taps. ThemeScreen collects the view model's state and keeps the selected key in saveable local
 * state. ThemeScreenContent only renders rows and reports taps, so it can be previewed with a
 * fixed state. On a tap, the key is stored locally, sent to the view model as an event, then
 * mapped and applied as the app-wide night mode.
 */
package com.fenletra.profile.ui.theme.view

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.collections.immutable.persistentListOf
import com.fenletra.honeycomb.common.mapThemesToValues
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.theme.viewitem.ThemeItemType
import com.fenletra.profile.ui.theme.viewmodel.ThemeUiEvent
import com.fenletra.profile.ui.theme.viewmodel.ThemeUiState
import com.fenletra.profile.ui.theme.viewmodel.ThemeViewModel
import com.fenletra.profile.ui.theme.widgets.ThemeItem

@Composable
fun ThemeScreen(
  viewModel: ThemeViewModel,
  onBackClicked: () -> Unit
) {
  val state = viewModel.viewState.collectAsStateWithLifecycle()
  // The state's selectedItemKey seeds this only on first composition; after that, later state
  // emissions do not change it, while saving lets it survive activity recreation.
  val selectedIndex = rememberSaveable { mutableIntStateOf(state.value.selectedItemKey) }

  ThemeScreenContent(state.value, onBackClicked, selectedIndex.intValue) { index ->
    selectedIndex.intValue = index
    viewModel.onUiEvent(ThemeUiEvent.ThemeItemSelected(index))
    // The key is converted by mapThemesToValues before it reaches AppCompatDelegate.
    AppCompatDelegate.setDefaultNightMode(mapThemesToValues(index))
  }
}

@Composable
fun ThemeScreenContent(
  uiState: ThemeUiState,
  onBackClicked: () -> Unit,
  selectedIndex: Int,
  themeSelected: (Int) -> Unit
) {
  val title = stringResource(R.string.profile_choose_theme_title)
  val navigationIcon = persistentListOf<NavBarActionItem>()

  LargeTopAppBarScaffold(
    title = title,
    onBackClicked = onBackClicked,
    actions = navigationIcon
  ) { contentPadding ->
    val scrollState = rememberLazyListState()
    // Consuming the scaffold insets stops nested content from applying them again, while
    // contentPadding still lets rows scroll beneath the bars.
    LazyColumn(
      modifier = Modifier.consumeWindowInsets(contentPadding),
      state = scrollState,
      contentPadding = contentPadding
    ) {
      itemsIndexed(uiState.themeItems) { index, item ->
        val isSelected = selectedIndex == item.key
        // With three items, rows 0 and 1 get a divider and the last does not.
        val showDivider = index != uiState.themeItems.lastIndex
        ThemeItem(
          Modifier,
          item,
          isSelected,
          showDivider
        ) {
          themeSelected(item.key)
        }
      }
    }
  }
}

@Composable
@Preview
fun ThemeScreenPreview() {
  // With selectedIndex 1, the dark mode row renders as selected.
  val themeUiState = ThemeUiState(
    themeItems = persistentListOf(
      ThemeItemType.DARK,
      ThemeItemType.LIGHT,
      ThemeItemType.DEVICE_SETTING
    ),
    selectedItemKey = 0
  )
  FenletraTheme {
    // The highlight follows this argument, not selectedItemKey.
    ThemeScreenContent(themeUiState, {}, 1) {}
  }
}
