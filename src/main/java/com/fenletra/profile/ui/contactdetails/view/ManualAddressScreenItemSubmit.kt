/*
 * A lazy list item that draws the confirm button of the manual address form. On click it dismisses
 * validation errors and then calls submitAction with the current street address, suburb, state
 * code and postcode, in that order.
 */
package com.fenletra.profile.ui.contactdetails.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.util.StateName

internal class ManualAddressScreenItemSubmit(
    private val dismissValidationError: () -> Unit,
    private val submitAction: (String, String, String, String) -> Unit,
    private val stateNameState: MutableState<StateName?>,
    private val streetAddressState: MutableState<String>,
    private val suburbState: MutableState<String>,
    private val postCodeState: MutableState<String>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val stateNameValue = stateNameState.value
        // With no state selected, submitAction receives "" rather than null.
        val stateCode = stateNameValue?.stateCode ?: ""

        ButtonPrimary(
            text = stringResource(R.string.contact_details_confirm),
            onClick = remember(dismissValidationError, submitAction, stateCode) {
                {
                    // Dismissing first means any error that submitAction reports afterwards is not
                    // wiped by this call.
                    dismissValidationError()
                    submitAction(
                        streetAddressState.value,
                        suburbState.value,
                        stateCode,
                        postCodeState.value
                    )
                }
            }
        )
    }
}
