/*
 * Shows an address for the user to confirm, driven by the `viewState` of
 * `ConfirmAddressViewModel`. The screen turns clicks into `ConfirmAddressUiEvent` values sent
 * through `onUiEvent`, then redraws from the returned state. It shows either a success result or a
 * scaffold holding the address, an optional static map, the Yes/No buttons, a loading overlay and
 * an error dialog. Two effects react to state: one hands navigation to `onConfirmComplete`, and
 * the other runs a biometric or direct step-up and then reports `SteppedUp`. Preview functions
 * wrap the loading and success views in `FenletraTheme`.
 */
package com.fenletra.profile.ui.contactdetails.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.extensions.vibrate
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.profile.business.GeoCoordinatesContent
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage
import com.fenletra.profile.ui.contactdetails.util.vectorToBitmap
import com.fenletra.profile.ui.contactdetails.viewmodel.ConfirmAddressDisplayState
import com.fenletra.profile.ui.contactdetails.viewmodel.ConfirmAddressUiEvent
import com.fenletra.profile.ui.contactdetails.viewmodel.ConfirmAddressUiState
import com.fenletra.profile.ui.contactdetails.viewmodel.ConfirmAddressViewModel
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.collections.immutable.persistentListOf

@Composable
private fun AddressConfirmSuccess(address: String, usageType: String, onDone: () -> Unit) {
    val context = LocalContext.current
    // Runs once when the success screen first enters the composition, not on every recomposition.
    LaunchedEffect(Unit) {
        context.vibrate(100L)
    }
    ResultTemplate(
        status = ResultStatus.Success,
        heading = stringResource(R.string.contact_details_address_updated,
            usageType.lowercase()),
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            .padding(top = LumenTheme.dimensions.spacing800),
        buttons = persistentListOf(ButtonData(
            label = stringResource(R.string.contact_details_email_address_success_done),
            onClick = onDone
        ))
    ) {
        TextBody(
            text = stringResource(R.string.contact_details_confirm_address_new_address))
        TextBody(text = address, color = LumenTheme.colors.onSurfaceVariant)
        // The info message is not shown for the "other" usage type
        if (usageType != "other") {
            Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
            MessageContextual(
                ContextualMessage.Info(false),
                contentDescription = null,
                text = stringResource(R.string.contact_details_confirm_address_info)
            )
        }
    }
}

@Composable
fun ConfirmAddressScreen(
    viewModel: ConfirmAddressViewModel,
    onBackClicked: () -> Unit,
    onConfirmComplete: () -> Unit,
    biometricStepUp: (onBack: () -> Unit) -> Unit
) {
    // Reading `state.value` during composition subscribes this function, so every new view state
    // recomposes it. Collection pauses while the lifecycle is below STARTED.
    val state = viewModel.viewState.collectAsStateWithLifecycle()

    // `remember` with no keys builds each lambda once, keeping its identity stable across
    // recompositions. Each lambda keeps the `viewModel` from the first composition, even if a
    // different instance is passed later.
    val onSteppedUp = remember {
        {
            viewModel.onUiEvent(ConfirmAddressUiEvent.SteppedUp)
        }
    }

    // The analytics event is sent before `onBackClicked`, so it goes out while this screen is
    // still the current one.
    val onBack = remember {
        {
            viewModel.onUiEvent(
                ConfirmAddressUiEvent.AnalyticsAction(
                    page = ContactDetailsAnalyticsPage.ADDRESS_SELECTION_CONFIRMATION,
                    interaction = ContactDetailsAnalyticsInteraction.BACK
                )
            )
            onBackClicked()
        }
    }

    val onYes = remember {
        {
            viewModel.onUiEvent(ConfirmAddressUiEvent.YesAction)
        }
    }

    // `No` leaves straight away after reporting `NoAction`. `Yes` does not navigate; it waits for
    // the view model to set `navigateToConfirmPage`.
    val onNo = remember {
        {
            viewModel.onUiEvent(ConfirmAddressUiEvent.NoAction)
            onBackClicked()
        }
    }

    val onDone = remember {
        {
            viewModel.onUiEvent(ConfirmAddressUiEvent.DoneAction)
        }
    }

    val onDismissErrorDialog = remember {
        {
            viewModel.onUiEvent(ConfirmAddressUiEvent.DismissErrorDialog)
        }
    }

    // Keyed on the value, so the effect reruns only when `navigateToConfirmPage` changes. A null
    // value does nothing, and the same non-null value arriving twice triggers only once.
    LaunchedEffect(state.value.navigateToConfirmPage) {
        if (state.value.navigateToConfirmPage != null) {
            onConfirmComplete()
        }
    }

    // Keyed only on `isBiometricLogin`, so `displayState` is checked on first composition and
    // whenever that flag flips, not each time `displayState` changes.
    LaunchedEffect(state.value.isBiometricLogin) {
        if (state.value.displayState is ConfirmAddressDisplayState.StepUpRequired) {
            if (state.value.isBiometricLogin) {
                // With biometrics, `SteppedUp` is sent only when the step-up flow calls back.
                // Otherwise it is sent at once with no prompt.
                biometricStepUp { onSteppedUp() }
            } else {
                onSteppedUp()
            }
        }
    }

    // The success state replaces the whole screen, top bar included. Every other display state is
    // drawn inside the scaffold.
    when (state.value.displayState) {
        is ConfirmAddressDisplayState.AddressAddedState -> {
            AddressConfirmSuccess(
                address = state.value.displayAddress,
                usageType = state.value.usageType,
                onDone = onDone
            )
        }
        else -> {
            LargeTopAppBarScaffold(
                title = stringResource(R.string.contact_details_confirm_address_title),
                onBackClicked = onBack,
                actions = persistentListOf()
            ) { paddingValues ->
                when (state.value.displayState) {
                    is ConfirmAddressDisplayState.LoadedState -> {
                        ConfirmAddressScreenContent(
                            paddingValues = paddingValues,
                            state = state.value,
                            onYesAction = onYes,
                            onNoAction = onNo
                        )
                    }
                    else -> {}
                }
                // Loading and the error dialog come from separate flags, not from `displayState`,
                // so either can appear with or without the loaded content.
                if (state.value.isLoading) {
                    LoadingScreen()
                }
                if (state.value.showErrorDialog) {
                    // Dismissing the dialog outside and tapping OK both send `DismissErrorDialog`,
                    // so the view model alone decides when `showErrorDialog` clears.
                    AlertDialog(
                        onDismissRequest = onDismissErrorDialog,
                        affirmativeAction = AlertDialogAction(
                            label = stringResource(
                                R.string.contact_details_error_ok_action
                            ),
                            action = onDismissErrorDialog
                        ),
                        heading = stringResource(
                            R.string.contact_details_confirm_screen_generic_error_title
                        ),
                        description = stringResource(
                            R.string.contact_details_error_description
                        )
                    )
                }
            }
        }
    }
}

@Composable
fun ConfirmAddressScreenPreview() {
    FenletraTheme {
        Box {
            LoadingScreen()
        }
    }
}

@Composable
fun ConfirmAddressScreenConfirmSuccess() {
    FenletraTheme {
        AddressConfirmSuccess(
            address = "1 Sample Street, Sampletown",
            usageType = "Residential",
            onDone = {}
        )
    }
}

@Composable
private fun ConfirmAddressScreenContent(
    paddingValues: PaddingValues,
    state: ConfirmAddressUiState,
    onYesAction: () -> Unit,
    onNoAction: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        LazyColumn(
            modifier = Modifier.consumeWindowInsets(WindowInsets.safeDrawing.asPaddingValues()),
            contentPadding = PaddingValues(
                all = LumenTheme.dimensions.spacing200
            )
        ) {
            item {
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            }

            item {
                Text(
                    text = state.displayAddress,
                    style = bodyStyle,
                    color = LumenTheme.colors.onSurfaceVariant
                )
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            }

            // `let` on a nullable value means no map item, and no map, is created when
            // `geoCoordinates` is null. The same pattern hides the update text below.
            state.geoCoordinates?.let {
                item {
                    MapContent(
                        content = it
                    )
                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
                }
            }

            state.addressUpdateInfo?.let {
                item {
                    Text(
                        text = it,
                        style = bodyStyle,
                        color = LumenTheme.colors.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
                }
            }

            item {
                ButtonPrimary(
                    text = stringResource(BaseResources.string.btn_yes),
                    onClick = onYesAction,
                )
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            }

            item {
                ButtonSecondary(
                    text = stringResource(BaseResources.string.btn_no),
                    onClick = onNoAction
                )
            }
        }
    }
}

@Composable
private fun MapContent(content: GeoCoordinatesContent) {
    val context = LocalContext.current

    // The night style is loaded from a raw resource only under night-mode resources. Null leaves
    // the map with its default style.
    val mapStyle = if (context.resources.isUsingNightModeResources()) {
        MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle_night)
    } else {
        null
    }
    // Not wrapped in `remember`, so the marker state is rebuilt on every recomposition from the
    // current coordinates.
    val mapMarkerState =
        MarkerState(position = LatLng(content.latitude, content.longitude))
    // The initializer runs only when the camera state is first remembered. Later coordinates move
    // the marker but not the camera, which stays centred at zoom 15 on the first location.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(
            LatLng(content.latitude, content.longitude),
            15f
        )
    }
    // Inside a lazy list item the available height is unbounded, so `fillMaxSize` can only fill
    // the width and the fixed 147.dp sets the height.
    GoogleMap(
        modifier = Modifier
            .fillMaxSize()
            .height(147.dp)
            .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)),
        cameraPositionState = cameraPositionState,
        properties = MapProperties(mapStyleOptions = mapStyle),
        // All map controls and gestures are disabled
        uiSettings = MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = false,
            scrollGesturesEnabledDuringRotateOrZoom = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = false
        )
    ) {
        val markerDescription =
            stringResource(R.string.contact_details_marker_description)
        // `vectorToBitmap` may return null. In that case `icon` is passed as null instead of a
        // custom bitmap.
        Marker(
            state = mapMarkerState,
            title = markerDescription,
            icon = vectorToBitmap(LocalContext.current, R.drawable.icon_map_marker)?.let {
                BitmapDescriptorFactory.fromBitmap(it)
            },
            anchor = Offset(0.5f, 0.5f)
        )
    }
}

@Composable
private fun LoadingScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault)
            .padding(WindowInsets.safeDrawing.asPaddingValues())
    ) {
        Spinner(
            modifier = Modifier
                .align(Alignment.Center)
        )
    }
}
