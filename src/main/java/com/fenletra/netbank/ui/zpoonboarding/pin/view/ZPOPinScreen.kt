/*
 * Keeps the entered PIN and the PinDots state in saveable local state, so both survive
 * configuration changes. PinDots writes into pin and updates its dot state through setDotState,
 * and the primary button hands the current pin to onCtaClick. Dismissing the error dialog empties
 * pin, puts the dots into the reset state and calls resetToInitState, while whether the dialog
 * shows is decided by the caller's errorText.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.PinDots

/** The dot state that clears the PIN field (see PinDots). */
private const val PIN_RESET_STATE = 240

/**
 * The PIN entry page shared by creating and confirming the app PIN: the page's heading and
 * sub-heading, the four PIN dots and the page's primary button, which hands the entered PIN to
 * [onCtaClick]. With [showSecondaryButton] the page's secondary button is shown too and runs
 * [onNavigateBack]; with [showBackButton] and an [onBackClicked] the system back runs it. An
 * [errorText] is shown in a dialog whose button (try again when [shouldTryAgain]) clears the PIN
 * and calls [resetToInitState]. Button taps are tracked with their analytics tags.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun ZPOPinScreen(
    content: ZPOPageContent,
    tag: String,
    errorText: String?,
    shouldTryAgain: Boolean = false,
    isCtaEnabled: Boolean = true,
    showBackButton: Boolean = true,
    showSecondaryButton: Boolean = false,
    onNavigateBack: () -> Unit,
    onCtaClick: (String) -> Unit,
    resetToInitState: () -> Unit,
    onBackClicked: (() -> Unit)?,
    trackInteraction: (String) -> Unit,
) {
    var pin by rememberSaveable { mutableStateOf("") }
    // Starts at 0. PinDots changes it through setDotState, and dismissing the error sets it to
    // PIN_RESET_STATE.
    var dotState by rememberSaveable { mutableIntStateOf(0) }

    // Scrolls vertically so a small screen or large font can still reach the buttons; there is no
    // bottom padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing300,
                end = LumenTheme.dimensions.spacing200,
            ),
    ) {
        // A null heading renders as empty text. The heading semantics let screen readers jump to
        // it.
        TextHeadingPrimary(
            text = content.heading.orEmpty(),
            modifier = Modifier.semantics { heading() },
        )
        // A null sub-heading is skipped together with its top padding.
        content.subHeading?.let {
            TextBody(
                text = it,
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
                color = LumenTheme.colors.onSurfaceVariant,
            )
        }
        // Both callbacks write to pin, so it holds the last value PinDots reported, whether the
        // entry is partial or complete.
        PinDots(
            modifier = Modifier
                .padding(vertical = LumenTheme.dimensions.spacing400)
                .align(Alignment.CenterHorizontally),
            dotState = dotState,
            setDotState = { dotState = it },
            trackingName = tag,
            onPinTextChanged = { pin = it },
            onPinEntryComplete = { pin = it },
        )
        // Enabled by isCtaEnabled alone, not by digit count, so onCtaClick can receive a partial
        // or empty pin.
        ButtonPrimary(
            text = content.primaryButton?.buttonText.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            enabled = isCtaEnabled,
        ) {
            // Tracking runs before onCtaClick, and a missing primary button or tag is tracked as
            // an empty string.
            trackInteraction(content.primaryButton?.analyticsTag.orEmpty())
            onCtaClick(pin)
        }
        if (showSecondaryButton) {
            // Shown only when the flag is on and the page content has a secondary button.
            content.secondaryButton?.let { secondaryButton ->
                ButtonTertiary(
                    text = secondaryButton.buttonText.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = LumenTheme.dimensions.spacing100),
                ) {
                    trackInteraction(secondaryButton.analyticsTag.orEmpty())
                    // This button calls onNavigateBack, not onBackClicked, which only the system
                    // back uses.
                    onNavigateBack()
                }
            }
        }
    }

    // Unless both the flag is set and a callback is given, no handler is registered here, so
    // system back goes to a handler further out.
    if (showBackButton && onBackClicked != null) {
        BackHandler(onBack = onBackClicked)
    }

    // The dialog stays up while errorText is non-null. dismiss only resets local state and calls
    // resetToInitState, so clearing errorText is left to the caller.
    errorText?.let { message ->
        val dismiss = {
            pin = ""
            dotState = PIN_RESET_STATE
            resetToInitState()
        }
        // Tapping outside the dialog, pressing back and tapping the button all run the same
        // dismiss.
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = {
                TextButton(onClick = dismiss) {
                    // shouldTryAgain only changes the label; the action is dismiss either way.
                    Text(
                        stringResource(
                            if (shouldTryAgain) R.string.error_button_try_again else R.string.error_button_ok
                        )
                    )
                }
            },
            title = ValidationErrorTitleText,
            text = { Text(message) },
        )
    }
}
