/*
 * Shows the location-based security settings page: a result-page template with a heading, a
 * pictogram and a Next action, whose content area holds two body texts, a privacy policy link, a
 * switch and up to two alert dialogs. The switch value and the rationale-dialog flag are
 * MutableState objects owned by the caller. The screen writes to them directly and also reports
 * switch changes through a callback. Turning the switch off opens a confirmation dialog, where
 * Cancel turns it back on. Confirming the rationale dialog sends OnLocationPermissionDecided to
 * the view model.
 */
package com.fenletra.netbank.feature.locationsecurity.view.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.TileSwitch
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.netbank.R
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract
import com.fenletra.netbank.feature.locationsecurity.viewmodel.GeoLocationSettingsViewModel

/**
 * Test tags passed to Modifier.testTag so UI tests can find these nodes by a fixed string.
 */
private const val DEVICE_SECURITY_PRIVACY_POLICY = "device_security_privacy_policy"

private const val LOCATION_BASED_SECURITY_BODY = "location_based_security_body"

private const val GEO_LOCATION_VALUE_BODY_MSG = "geo_location_value_body_msg"

@Composable
fun GeoLocationSettingsScreen(
    viewModel: GeoLocationSettingsViewModel,
    shouldShowRationaleDialog: MutableState<Boolean>,
    toggleSwitchState: MutableState<Boolean>,
    onPrivacyPolicyClicked: () -> Unit,
    onToggleSwitchStateChanged: (Boolean) -> Unit,
    onGeoLocationNextClicked: () -> Unit,
) {
    // The template's body is left empty because the descriptive text is drawn by ActionContent in
    // the trailing content slot instead.
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = TemplateState.OTHER,
            heading = stringResource(R.string.location_based_security_title),
            body = "",
            customIcon = com.fenletra.honeycomb.R.drawable.pictogram_security64,
            templateActions = TemplateActionsDataLeft(
                primaryActionText = stringResource(id = com.fenletra.netbank.ui.base.R.string.next),
                onClickPrimaryAction = onGeoLocationNextClicked,
                primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
            ),
        ),
    ) {
        // The caller's state objects and callbacks are passed through unchanged, so writes made in
        // ActionContent land in state the caller also reads.
        ActionContent(
            model = viewModel,
            shouldShowRationaleDialog = shouldShowRationaleDialog,
            toggleSwitchState = toggleSwitchState,
            onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            onToggleSwitchStateChanged = onToggleSwitchStateChanged,
        )
    }
}

@Composable
private fun ActionContent(
    model: GeoLocationSettingsViewModel,
    shouldShowRationaleDialog: MutableState<Boolean>,
    toggleSwitchState: MutableState<Boolean>,
    onPrivacyPolicyClicked: () -> Unit,
    onToggleSwitchStateChanged: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x)) {
        Text16Left(
            value = stringResource(R.string.location_based_security_body),
            modifier = Modifier.testTag(LOCATION_BASED_SECURITY_BODY),
        )
        Text16Left(
            value = stringResource(R.string.geo_location_value_body_msg),
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing2x)
                .testTag(GEO_LOCATION_VALUE_BODY_MSG),
        )
        ButtonActionSubtleCenter(
            text = stringResource(R.string.device_security_privacy_policy),
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing2x)
                .testTag(DEVICE_SECURITY_PRIVACY_POLICY),
            onClickAction = onPrivacyPolicyClicked,
        )
        // This flag is local to the composable rather than hoisted, so plain remember keeps it
        // across recompositions but not across a configuration change.
        val showDisableDialog = remember { mutableStateOf(false) }
        TileSwitch(
            label = stringResource(R.string.location_based_security_new),
            isOn = toggleSwitchState.value,
            onSwitchStateChanged = remember(
                toggleSwitchState,
                onToggleSwitchStateChanged,
            ) {
                { isOn: Boolean ->
                    toggleSwitchState.value = isOn
                    // The new value is written and reported before any dialog opens, so on
                    // switch-off the caller has already received false by the time the
                    // confirmation appears. The lambda is remembered with the state and callback
                    // as keys, so it is rebuilt only when one of them changes.
                    onToggleSwitchStateChanged(isOn)
                    // Switching off asks the user to confirm before it takes effect
                    if (!isOn) {
                        showDisableDialog.value = true
                    }
                }
            },
            paddingValues = PaddingValues(
                top = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing2x,
            ),
        )
        // Both dialog actions clear the flag. Confirming only closes the dialog, leaving the
        // switch off and the earlier false report standing.
        if (showDisableDialog.value) {
            DialogAlert(
                title = stringResource(R.string.geo_location_disable_dialog_title),
                message = stringResource(R.string.geo_location_disable_dialog_message),
                affirmativeAction = DialogAlertAction(
                    label = stringResource(R.string.geo_location_disable_dialog_yes),
                    action = { showDisableDialog.value = false },
                ),
                dismissiveAction = DialogAlertAction(
                    label = stringResource(R.string.geo_location_disable_dialog_cancel),
                    action = remember(
                        toggleSwitchState,
                        onToggleSwitchStateChanged,
                    ) {
                        {
                            // Cancel undoes the switch-off, so the caller receives two calls in a
                            // row: first false from the switch, then true from here, and ends with
                            // the switch on again.
                            showDisableDialog.value = false
                            toggleSwitchState.value = true
                            onToggleSwitchStateChanged(toggleSwitchState.value)
                        }
                    },
                ),
            )
        }

        // The caller controls when this dialog appears. OK is the only action supplied, and it is
        // the only place in this screen that sets the flag back to false.
        if (shouldShowRationaleDialog.value) {
            DialogAlert(
                title = stringResource(R.string.turn_on_location_based_security),
                message = stringResource(R.string.geolocation_service_permission_request_message),
                affirmativeAction = DialogAlertAction(
                    label = stringResource(R.string.button_ok),
                    action = remember(shouldShowRationaleDialog, model) {
                        {
                            // The flag is cleared before the event is sent, so the dialog leaves
                            // the composition on the next recomposition whatever the view model
                            // does with the decision.
                            shouldShowRationaleDialog.value = false
                            model.onUiEvent(
                                GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnLocationPermissionDecided,
                            )
                        }
                    },
                ),
            )
        }
    }
}

/**
 * The preview starts with the switch on and no rationale dialog. The three empty lambdas bind by
 * position to onPrivacyPolicyClicked, onToggleSwitchStateChanged and onGeoLocationNextClicked, in
 * that order.
 */
@Composable
@Preview(name = "GeoLocationSettingsScreen")
fun GeoLocationSettingsScreenPreview() {
    HoneycombTheme {
        GeoLocationSettingsScreen(
            viewModel = hiltViewModel(),
            shouldShowRationaleDialog = remember { mutableStateOf(false) },
            toggleSwitchState = remember { mutableStateOf(true) },
            {}, {}, {},
        )
    }
}
