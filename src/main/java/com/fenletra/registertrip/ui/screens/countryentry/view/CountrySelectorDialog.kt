/*
 * Shows a full-width dialog for picking countries from a searchable, grouped list, driven by a
 * DialogOpen state and a set of callbacks. CountrySelectorDialog connects a search bar to those
 * callbacks and passes the state's results to DialogContent. DialogContent picks one of three
 * bodies: a spinner while countries load, the grouped checkbox list when results exist, or an
 * empty-results message. Every user action leaves through a callback, and the query and check
 * marks come back only through the next uiState. Apart from the keyboard controller, none of these
 * composables holds state of its own.
 */
package com.fenletra.registertrip.ui.screens.countryentry.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.TileCheckBox
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.ContainerColor
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationSearchBarStatic
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.registertrip.business.model.Country
import com.fenletra.registertrip.ui.R
import com.fenletra.registertrip.ui.screens.common.view.LifecycleHandler
import com.fenletra.registertrip.ui.screens.common.view.ListWithHeaders
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract

@Composable
fun CountrySelectorDialog(
    uiState: CountryEntryContract.CountryEntryScreenState.DialogOpen,
    onBackClicked: () -> Unit,
    onDoneClicked: () -> Unit,
    onClearSearch: () -> Unit,
    onViewCreated: () -> Unit,
    onUpdateSearch: (String) -> Unit,
    onCountryChecked: (Country) -> Unit,
    modifier: Modifier = Modifier
) {
    // The controller can be null, so the search action's hide call does nothing when no software
    // keyboard controller is available.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Turning off usePlatformDefaultWidth lets the content span the screen width instead of the
    // platform's narrower dialog width. A dismiss request goes to onBackClicked, the same callback
    // as the navigation icon.
    Dialog(
        onDismissRequest = onBackClicked,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Scoping to uiState lets searchQuery, resultsFound, filteredListMap and countriesLoading
        // be read directly; filteredListMap is unwrapped with .value before it is passed down.
        with(uiState) {
            NavigationSearchBarStatic(
                query = searchQuery,
                placeholder = stringResource(R.string.country_search_placeholder),
                onQueryChange = { onUpdateSearch(it) },
                onSearch = { keyboardController?.hide() },
                navIcon = {
                    IconButton(onClick = onBackClicked) {
                        Icon(
                            painter = painterResource(com.fenletra.honeycomb.R.drawable.icon_control_arrow_left24),
                            contentDescription = "Back"
                        )
                    }
                },
                trailingIcon = {
                    ButtonActionSubtleCenter(
                        text = stringResource(BaseResources.string.btn_done),
                        onClickAction = { onDoneClicked() }
                    )
                },
                containerColour = ContainerColor.BACKGROUND_SECONDARY,
                onClearValue = onClearSearch,
                pageContent = {
                    DialogContent(
                        resultsFound = resultsFound,
                        filteredListMap = filteredListMap.value,
                        setCountryChecked = onCountryChecked,
                        searchQuery = searchQuery,
                        hideContentWithSpinner = countriesLoading,
                        modifier = modifier
                    )
                },
                modifier = modifier
            )
        }
        // System back presses also go to onBackClicked, so back, dismiss and the arrow icon all
        // lead to one callback.
        BackHandler(onBack = { onBackClicked() })
        // Because it sits inside the Dialog content, this handler is composed only while the
        // dialog itself is shown.
        LifecycleHandler(onCreate = { onViewCreated() })
    }
}

/**
 * Chooses the dialog body from two flags, with the loading flag taking priority, and wraps it in a
 * padded surface.
 */
@Composable
internal fun DialogContent(
    resultsFound: Boolean,
    filteredListMap: Map<Char?, List<Country>>,
    setCountryChecked: (Country) -> Unit,
    searchQuery: String,
    hideContentWithSpinner: Boolean,
    modifier: Modifier = Modifier
) {
    // The surface fills the available area and pads every side by spacing2x around whichever body
    // is shown.
    Surface(
        color = HoneycombTheme.colors.backgroundSecondary,
        modifier = modifier
            .fillMaxSize()
            .padding(HoneycombTheme.dimensions.spacing2x)
    ) {
        // Order matters: with countriesLoading true and resultsFound false, the spinner shows
        // rather than a misleading no-results message.
        when {
            hideContentWithSpinner -> {
                Box(
                    modifier = modifier.wrapContentSize()
                ) {
                    Spinner(
                        modifier = modifier.align(Alignment.Center)
                    )
                }
            }

            // Only the flag is checked here, not the map, so resultsFound true with an empty map
            // renders an empty list.
            resultsFound -> {

                Column(
                    modifier.background(Color.Transparent)
                ) {
                    // Each Country becomes a checkbox tile labelled with its name; the check mark
                    // comes from Country.isChecked, and a tap hands that Country to
                    // setCountryChecked.
                    ListWithHeaders(
                        map = filteredListMap,
                        content = { SelectableCountryItem(it.name, it.isChecked) { setCountryChecked(it) } }
                    )
                }
            }

            else -> {
                // Reached when loading is done and resultsFound is false, for example a query with
                // no matching country.
                EmptySearchResults(searchQuery, modifier)
            }
        }
    }
}

/**
 * Shows a centred, top-aligned title and subtitle in a full-width row of fixed sizing16 height.
 */
@Composable
private fun EmptySearchResults(searchQuery: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .height(HoneycombTheme.dimensions.sizing16)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The current query fills the title string's format argument, so the message names
            // what was searched.
            Text16EmphasisCenter(value = stringResource(R.string.country_search_empty_results_title, searchQuery))
            Text16Center(value = stringResource(R.string.country_search_empty_results_subtitle))
        }
    }
}

/**
 * The tile's change action only calls onClick, so the tile never decides the new checked value; it
 * shows checked as passed in.
 */
@Composable
internal fun SelectableCountryItem(
    text: String,
    checked: Boolean,
    onClick: () -> Unit
) {
    TileCheckBox(
        label = text,
        isChecked = checked,
        onCheckChangeAction = { onClick() }
    )
}
