/*
 * Renders the trip country entry screen: a subtitle, then either the chosen countries as removable
 * chips with add-more and Next buttons, or a single add-destinations button when nothing is
 * chosen. The state's countriesHaveBeenSelected flag picks the branch, and selectedCountries
 * supplies the chips. These composables keep no state of their own. Every tap is forwarded to the
 * callbacks given to CountryEntryView, so a removed country only disappears once the caller
 * supplies a new state.
 */
package com.fenletra.registertrip.ui.screens.countryentry.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.registertrip.business.model.Country
import com.fenletra.registertrip.ui.R as RegisterTripUiResources
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract

/**
 * The caller's modifier is applied only to the spacer under the subtitle. The two branch views are
 * called without it and use their default Modifier.
 */
@Composable
fun CountryEntryView(
    uiState: CountryEntryContract.CountryEntryScreenState.FilledCountries,
    onNextClicked: () -> Unit,
    onRemoveCountry: (Country) -> Unit,
    onAddDestinationsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Text16SecondaryLeft(
        stringResource(id = RegisterTripUiResources.string.country_entry_subtitle)
    )
    Spacer(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.spacing3x))
    )
    // The branch follows the flag, not the list itself. If the flag is true while the list is null
    // or empty, the filled layout shows no chips but still offers Next.
    if (uiState.countriesHaveBeenSelected) {
        ContentFilledStateView(
            uiState.selectedCountries,
            { onRemoveCountry(it) },
            onAddDestinationsClicked,
            onNextClicked
        )
    } else {
        EmptyContentStateView(
            onAddDestinationsClicked
        )
    }
}

/**
 * Stacks the chip row, a 3x spacing, the add-more button, an 8x spacing and the Next button, in
 * that order.
 */
@Composable
private fun ContentFilledStateView(
    selectedCountriesList: List<Country>?,
    onRemoveCountry: (Country) -> Unit,
    onAddDestinationsClicked: () -> Unit,
    onNextClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top),
        horizontalArrangement = Arrangement.Start
    ) {
        // A null list draws no chips, yet the buttons below still render. Each chip's lambda
        // captures its own country, so tapping a chip passes exactly that Country to
        // onRemoveCountry.
        selectedCountriesList?.forEach { country ->
            CountryItem(
                countryName = country.name,
                modifier = modifier,
                onCountrySelected = { onRemoveCountry(country) }
            )
        }
    }
    Spacer(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.spacing3x))
    )
    ButtonActionSubtleLeft(
        stringResource(id = RegisterTripUiResources.string.country_entry_button_add_more_destinations),
        onClickAction = onAddDestinationsClicked
    )
    Spacer(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.spacing8x))
    )
    ButtonActionSmallDefaultCenter(
        stringResource(id = BaseResources.string.next),
        onClickAction = onNextClicked
    )
}

/**
 * Draws one chip per country. The chip body, its clickable modifier and its close icon all call
 * the same onCountrySelected, which the filled view maps to removing that country.
 */
@Composable
private fun CountryItem(
    countryName: String,
    modifier: Modifier = Modifier,
    onCountrySelected: () -> Unit
) {
    // The country name is passed as the format argument, so each chip gets its own click label.
    val cancelString: String = stringResource(
        RegisterTripUiResources.string.country_search_remove_item, countryName
    )

    // The chip's own onClick removes the country; the clickable modifier also carries the remove
    // label built from the country name, with no role announced.
    AssistChip(
        onClick = onCountrySelected,
        label = {
            Text14Left(value = countryName)
        },
        modifier = modifier
            .padding(dimensionResource(id = R.dimen.spacing0_5x))
            .heightIn(
                min = dimensionResource(id = RegisterTripUiResources.dimen.country_chip_min_height)
            )
            .clickable(
                onClickLabel = cancelString,
                role = null,
                onClick = { onCountrySelected() }
            ),
        trailingIcon = {
            // The chip itself carries the remove action for accessibility, so the icon is hidden from it.
            IconButton(onClick = onCountrySelected, modifier = modifier.clearAndSetSemantics { }) {
                // The content description is null because the enclosing button's semantics are
                // cleared, so the icon serves only as a visual cue.
                Icon(painter = painterResource(R.drawable.icon_control_close24), contentDescription = null)
            }
        }
    )
}

/**
 * The empty state offers no Next button, so the flow can only continue after a country has been
 * added.
 */
@Composable
private fun EmptyContentStateView(
    onAddDestinationsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Spacer(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.spacing8x))
    )
    ButtonActionSmallDefaultCenter(
        stringResource(id = RegisterTripUiResources.string.country_entry_button_add_destinations),
        onClickAction = onAddDestinationsClicked
    )
}
