/*
 * Draws the street address text field row of a lazy form, copying each edit into a caller-owned
 * MutableState and passing the same text to streetAddressChange. An error from uiState shows under
 * the field until the caller updates that state. Non-empty typing or the clear icon first calls
 * dismissValidationError. Moving focus forward goes to the suburb field.
 */
package com.fenletra.profile.ui.contactdetails.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource

import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.viewmodel.ManualAddressUiState

/**
 * The field shows streetAddressDelegate rather than uiState, so the caller must keep that state
 * alive across recompositions for typed text to persist.
 */
internal class StreetAddressItem(
    private val streetAddressFocusRequester: FocusRequester,
    private val suburbFocusRequester: FocusRequester,
    private val uiState: ManualAddressUiState,
    private val dismissValidationError: () -> Unit,
    private val streetAddressChange: (String) -> Unit,
    private val streetAddressDelegate: MutableState<String>,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Two paths change the value: typing and the clear icon. Both store the new text before
     * calling streetAddressChange.
     */
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        TextField(
            modifier = Modifier
                .focusRequester(focusRequester = streetAddressFocusRequester)
                .focusProperties {
                    // Forward focus movement goes to the node holding suburbFocusRequester, which
                    // is the next field in the address order.
                    next = suburbFocusRequester
                }
                .focusable(),
            value = streetAddressDelegate.value,
            label = stringResource(id = R.string.contact_details_street_address),
            onValueChanged = {
                // Clear Validation when user starts typing
                if (it.isNotEmpty()) {
                    // Only non-empty text dismisses the error. Deleting back to "" does not call
                    // it, while the clear icon always does.
                    dismissValidationError()
                }
                // Perform a reset validation when value change
                streetAddressDelegate.value = it

                streetAddressChange(it)
            },
            onClearValue = {
                // dismiss validation error on clear icon clicked
                dismissValidationError()

                streetAddressDelegate.value = ""
                // Perform a "reset" validation when the clear button is pressed
                streetAddressChange(streetAddressDelegate.value)
            },
            isError = uiState.streetAddressError != null,
            errorText = uiState.streetAddressError?.errorText?.let { stringResource(id = it) },
        )
        // Add spacing
        Spacer(
            modifier = Modifier.size(size = LumenTheme.dimensions.spacing400),
        )
    }
}
