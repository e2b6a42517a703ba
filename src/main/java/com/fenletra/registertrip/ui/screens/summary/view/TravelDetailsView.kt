/*
 * Renders the trip summary screen before registering a trip, using travel data from a
 * TravelSummaryViewItem. TravelDetailsView wraps a shared content template with a title and flight
 * pictogram. Inside it, four label and value tiles are built by SummaryTileView, followed by a
 * primary register button and a secondary edit button. Clicks are forwarded to the caller's
 * lambdas, and an optional progress dialog is shown while isLoading is true.
 */
package com.fenletra.registertrip.ui.screens.summary.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.registertrip.ui.R as RegisterTripUiResources
import com.fenletra.registertrip.ui.screens.common.view.RegisterTripContentTemplate
import com.fenletra.registertrip.ui.screens.summary.model.TravelSummaryViewItem

@Composable
public fun TravelDetailsView(
  travelSummary: TravelSummaryViewItem,
  isLoading: Boolean,
  onBackClicked: () -> Unit,
  onNextClicked: () -> Unit,
  onEditClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The Box holds the optional progress dialog and the template as siblings, so the dialog can
  // appear without changing the template's layout.
  Box(
    contentAlignment = Alignment.TopStart,
  ) {
    // Shown only while the caller reports loading. The template stays composed, so the summary
    // remains in place underneath.
    if (isLoading) { ProgressDialog() }
    // Back navigation from the template's nav icon goes straight to onBackClicked. This screen
    // holds no state of its own.
    RegisterTripContentTemplate(
      title = stringResource(RegisterTripUiResources.string.summary_title),
      onNavIconClicked = { onBackClicked() },
      imageResource = painterResource(R.drawable.pictogram_flight48),
    ) {
      Spacer(modifier = modifier.height(dimensionResource(R.dimen.spacing1x)))
      // Each tile gets a distinct test tag so UI tests can find departure, return, visit and
      // contact rows separately.
      SummaryTileView(
        label = stringResource(RegisterTripUiResources.string.summary_leave_on),
        value = travelSummary.startDate,
        modifier = Modifier.testTag("travelHubSummaryDepartureTile"),
      )
      SummaryTileView(
        label = stringResource(RegisterTripUiResources.string.summary_return_on),
        value = travelSummary.returnDate,
        modifier = Modifier.testTag("travelHubSummaryReturnTile"),
      )
      SummaryTileView(
        label = stringResource(RegisterTripUiResources.string.summary_visit),
        value = travelSummary.countries,
        modifier = Modifier.testTag("travelHubSummaryVisitTile"),
      )
      // The contact tile is last, so its divider is turned off. The spacing before the buttons
      // then separates it instead.
      SummaryTileView(
        label = stringResource(RegisterTripUiResources.string.summary_contact_me),
        value = travelSummary.contactInfo,
        modifier = Modifier.testTag("travelHubSummaryContactTile"),
        showDivider = false,
      )
      Spacer(modifier = modifier.height(dimensionResource(R.dimen.spacing3x)))
      // The emphasised register button is the main action and calls onNextClicked. The smaller
      // edit button below calls onEditClicked.
      ButtonActionEmphasisCenter(
        text = stringResource(RegisterTripUiResources.string.summary_register),
        onClickAction = { onNextClicked() },
      )
      Spacer(modifier = modifier.height(dimensionResource(R.dimen.spacing0_5x)))
      ButtonActionSmallDefaultCenter(
        text = stringResource(RegisterTripUiResources.string.summary_edit_details),
        onClickAction = { onEditClicked() },
      )
    }
  }
}

/**
 * View used to display info as title and detail.
 *
 * @param label view main text
 * @param value view supporting text describing info
 * @param modifier [Modifier] attached
 * @param showDivider whether the divider is displayed at the bottom of the view
 */
@Composable
private fun SummaryTileView(
  label: String,
  value: String,
  modifier: Modifier = Modifier,
  showDivider: Boolean = true,
) {
  // Merging descendants makes accessibility services read the label and value together as one
  // element instead of two separate texts.
  Column(
    modifier.semantics(mergeDescendants = true) {},
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Spacer(modifier = modifier.height(dimensionResource(R.dimen.spacing2x)))
    Text14SecondaryLeft(label)
    Spacer(modifier = modifier.height(dimensionResource(R.dimen.spacing1x)))
    Text14Left(value)
    Spacer(modifier = modifier.height(dimensionResource(R.dimen.spacing2x)))
    // With the default true, every tile ends in a divider. Only a caller passing false, as the
    // contact tile does, omits it.
    if (showDivider) Divider()
  }
}
