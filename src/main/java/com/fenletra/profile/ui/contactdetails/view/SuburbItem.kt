/*
 * Draws the suburb text field row of a lazy form, keeping the typed text in a caller-owned
 * MutableState and passing each edit to suburbChange. An error from uiState.suburbError marks the
 * field and shows its localized text. dismissValidationError runs on non-empty input or on the
 * clear icon. Moving focus forward goes to the state picker.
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
 * Used as lazy item content through the composable function type it implements. suburbDelegate is
 * the only source of the displayed text.
 */
internal class SuburbItem(
    private val suburbFocusRequester: FocusRequester,
    private val stateFocusRequester: FocusRequester,
    private val uiState: ManualAddressUiState,
    private val dismissValidationError: () -> Unit,
    private val suburbChange: (String) -> Unit,
    private val suburbDelegate: MutableState<String>,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Typing and the clear icon both store the text first, then report it, so suburbChange always
     * gets the value now shown.
     */
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        // Writing to suburbDelegate.value triggers recomposition with the new text. The error
        // state still follows uiState alone.
        TextField(
            modifier = Modifier
                .focusRequester(focusRequester = suburbFocusRequester)
                .focusProperties {
                    // Forward focus movement from the suburb field goes to the state picker.
                    next = stateFocusRequester
                }
                .focusable(),
            value = suburbDelegate.value,
            label = stringResource(id = R.string.contact_details_suburb),
            onValueChanged = {
                // Clear Validation when user starts typing
                if (it.isNotEmpty()) {
                    // Typing "a" dismisses the error. Backspacing to "" skips this call but still
                    // reports "" to suburbChange.
                    dismissValidationError()
                }
                // Perform a reset validation when value change
                suburbDelegate.value = it

                suburbChange(it)
            },
            onClearValue = {
                // dismiss validation error on clear icon clicked
                dismissValidationError()

                suburbDelegate.value = ""
                // Perform a "reset" validation when the clear button is pressed
                suburbChange(suburbDelegate.value)

            },
            isError = uiState.suburbError != null,
            errorText = uiState.suburbError?.errorText?.let { stringResource(id = it) },
        )
        // Add spacing
        Spacer(
            modifier = Modifier.size(size = LumenTheme.dimensions.spacing400),
        )
    }
}
