/*
 * Shows a screen where the user picks a tap style and submits it, and turns one-time events from
 * the view model's state into navigation calls. ChooseCvmScreen collects the view model's state,
 * shows a full-screen spinner while progress is flagged, and passes the view item to
 * ChooseCvmContentView. Pressing the button sends a ProvisionCard event carrying the selected tap
 * style. The view model answers with a one-time event, which processOnetimeEvent maps to one
 * navigation callback before sending ResetOnetime back.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.digitalwallet.tapandpay.ui.contract.ChooseCvmContract
import com.fenletra.digitalwallet.tapandpay.ui.view.component.TapStyleView
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ChooseCvmViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.TapStyle
import com.fenletra.digitalwallet.tapandpay.ui.viewmodel.ChooseCvmViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ChooseCvmScreen(
    viewModel: ChooseCvmViewModel,
    onNavigateBack: () -> Unit,
    onUnSecureDevice: () -> Unit,
    onNavigateToResult: () -> Unit,
    onNavigateToError: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so events are not handled while the
    // screen is off-screen.
    val state = viewModel.viewState.collectAsStateWithLifecycle()

    // Handle routing
    val onetimeEvent = state.value.onetimeEvent
    // The effect restarts only when the event value changes, so a repeated identical event would
    // not fire again unless ResetOnetime was published in between.
    LaunchedEffect(onetimeEvent) {
        processOnetimeEvent(
            viewModel = viewModel,
            onetimeEvent = onetimeEvent,
            onUnSecureDevice = onUnSecureDevice,
            onNavigateToResult = onNavigateToResult,
            onNavigateToError = onNavigateToError
        )
    }

    // Handle loading
    SpinnerFullScreenModal(isVisible = state.value.showProgress, onDismissRequest = {})

    // Tap style selection stays local to the content view; the view model sees it only when the
    // button is pressed.
    ChooseCvmContentView(
        modifier = Modifier.fillMaxSize(),
        viewItem = state.value.viewItem,
        onNavigateBack = onNavigateBack,
        onNextSelected = { tapStyle ->
            viewModel.onUiEvent(ChooseCvmContract.UiEvent.ProvisionCard(tapStyle))
        }
    )
}

/**
 * This is not composable and is called from the effect's coroutine, so callbacks run outside
 * composition.
 */
fun processOnetimeEvent(
    viewModel: ChooseCvmViewModel,
    onetimeEvent: ChooseCvmContract.OnetimeEvent,
    onUnSecureDevice: () -> Unit,
    onNavigateToResult: () -> Unit,
    onNavigateToError: () -> Unit,
) {
    // Runs in an effect keyed on the event, so a navigation callback fires once per observed
    // event; the reset below clears the event in the view model.
    when (onetimeEvent) {
        // Returning here skips the reset call, so handling the reset state does not send another
        // reset and start a loop.
        ChooseCvmContract.OnetimeEvent.ResetOnetime -> return
        ChooseCvmContract.OnetimeEvent.NavigateToProvisioningFailure -> {
            onNavigateToError()
        }
        ChooseCvmContract.OnetimeEvent.NavigateToProvisioningSuccess -> {
            onNavigateToResult()
        }
        ChooseCvmContract.OnetimeEvent.DeviceUnSecure -> {
            onUnSecureDevice()
        }
    }

    // The reset is sent only after a pending event has been handled.
    viewModel.onUiEvent(ChooseCvmContract.UiEvent.ResetOnetime)
}

@Composable
fun ChooseCvmContentView(
    modifier: Modifier = Modifier,
    viewItem: ChooseCvmViewItem,
    onNavigateBack: () -> Unit,
    onNextSelected: (TapStyle) -> Unit,
) {
    // rememberSaveable keeps the choice across configuration changes, with the first item as the
    // default. first() throws on an empty list. The state is not keyed on viewItem, so a new
    // viewItem keeps the earlier selection.
    var tapStyle by rememberSaveable {
        mutableStateOf(viewItem.tapStyleViewItems.first().tapStyle)
    }

    Surface {
        LargeTopAppBarScaffold(
            title = viewItem.description,
            onBackClicked = onNavigateBack,
            modifier = modifier.fillMaxSize(),
            actions = persistentListOf()
        ) {
            // padding(it) applies the scaffold's content padding so the column starts below the
            // top app bar.
            Column(
                modifier = Modifier
                    .padding(it)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
                horizontalAlignment = Alignment.Start
            ) {
                // Show tap styles
                TapStyleView(
                    modifier = Modifier.fillMaxWidth(),
                    viewItems = viewItem.tapStyleViewItems,
                    onTapStyleSelected = { tapStyle = it }
                )

                // Button Next, submits the selected tap style
                ButtonPrimary(
                    text = viewItem.buttonText,
                    onClick = { onNextSelected(tapStyle) },
                    modifier = Modifier.padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = LumenTheme.dimensions.spacing200
                    )
                )
            }
        }
    }
}

/**
 * Compose tooling renders this in the IDE, and preview functions take no parameters.
 */
@Composable
@Preview
fun ChooseCvmContentViewPreview() {
    FenletraTheme {
    }
}
