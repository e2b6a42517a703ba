/*
 * Draws the state picker row of a lazy address form as a callable object. Each StateName entry
 * becomes a localized option, and the current pick is read from a MutableState that the caller
 * owns. A selection writes the chosen entry back to that state, reports it through stateChange and
 * then calls dismissValidationError. Moving focus forward from the picker goes to the postcode
 * field.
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

import com.fenletra.lumen.pickerfield.PickerField
import com.fenletra.lumen.pickerfield.PickerType
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.util.StateName
import com.fenletra.profile.ui.contactdetails.viewmodel.ManualAddressUiState

/**
 * Implementing the composable function type that takes LazyItemScope lets an instance be passed as
 * lazy item content. uiState only supplies the error shown under the picker.
 */
internal class StateItem(
    private val stateFocusRequester: FocusRequester,
    private val postcodeFocusRequester: FocusRequester,
    private val uiState: ManualAddressUiState,
    private val stateChange: (Boolean) -> Unit,
    private val dismissValidationError: () -> Unit,
    private val stateDelegate: MutableState<StateName?>,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Options and selection are both built from StateName.entries in the same order, so a picked
     * index maps straight back to its enum entry. With no state set, indexOf(null) gives -1.
     * itemScope is not used.
     */
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        // State field
        PickerField(
            modifier = Modifier
                .focusRequester(focusRequester = stateFocusRequester)
                .focusProperties {
                    // Forward focus movement from this picker goes to the node holding
                    // postcodeFocusRequester.
                    next = postcodeFocusRequester
                }
                .focusable(),
            label = stringResource(id = R.string.contact_details_state),
            options = StateName.entries.map { stringResource(id = it.stateName) },
            selection = StateName.entries.indexOf(element = stateDelegate.value),
            placeholder = stringResource(id = R.string.contact_details_state_placeholder),
            isError = uiState.stateError != null,
            supportingText = uiState.stateError?.errorText?.let { stringResource(id = it) },
            onItemSelected = { index ->
                run {
                    // get the StateName enum from selected Index change
                    stateDelegate.value = StateName.entries[index]

                    // Call callback
                    stateChange(stateDelegate.value != null)

                    // Dismiss validation error only after valid value is selected
                    if (stateDelegate.value != null) {
                        // The entry is stored before either callback runs, so both see the new
                        // value. Since it is always a real enum entry, stateChange receives true
                        // and the error is cleared on every pick.
                        dismissValidationError()
                    }
                }
            },
            pickerType = PickerType.ListDialog,
        )
        // Add spacing
        Spacer(
            modifier = Modifier.size(size = LumenTheme.dimensions.spacing400),
        )
    }
}
