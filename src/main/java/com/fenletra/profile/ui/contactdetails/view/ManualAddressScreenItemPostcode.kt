/*
 * A lazy list item that draws the postcode text field of the manual address form, capped at four
 * numeric characters. Each edit or clear writes the new value into the shared postCodeState and
 * then passes it to postcodeChange. Editing or clearing can dismiss the current validation error.
 * The error shown under the field comes from uiState.postcodeError. Focus can be moved here
 * through postcodeFocusRequester, and the keyboard's Next action leads to the street address
 * field.
 */
package com.fenletra.profile.ui.contactdetails.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.viewmodel.ManualAddressUiState

/**
 * Implements the composable function type over LazyItemScope, so an instance can be used as a lazy
 * item content lambda; itemScope is not read.
 */
internal class ManualAddressScreenItemPostcode(
    private val postcodeFocusRequester: FocusRequester,
    private val streetAddressFocusRequester: FocusRequester,
    private val uiState: ManualAddressUiState,
    private val dismissValidationError: () -> Unit,
    private val postcodeChange: (String) -> Unit,
    private val postCodeState: MutableState<String>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Remembered per streetAddressFocusRequester, so the focus-properties lambda is rebuilt
        // only when that requester changes.
        val next = remember(streetAddressFocusRequester) {
            { properties: FocusProperties ->
                properties.next = streetAddressFocusRequester
            }
        }

        // Attaching postcodeFocusRequester lets other items request focus on this field.
        val modifier = Modifier
            .focusRequester(focusRequester = postcodeFocusRequester)
            .focusProperties(next)
            .focusable()

        TextField(
            value = postCodeState.value,
            label = stringResource(R.string.contact_details_postcode),
            onValueChanged = remember(dismissValidationError, postcodeChange) {
                { postCodeValue: String ->
                    if (postCodeValue.isNotEmpty()) {
                        // Only non-empty input dismisses the error, so deleting down to an empty
                        // field keeps any error shown.
                        dismissValidationError()
                    }

                    // Keep at most four characters
                    val modifiedPostCodeValue = if (postCodeValue.length > 4) {
                        // For example, pasting "12345" gives "1234". The value is cut before the
                        // state write, so this path never stores more than four characters.
                        postCodeValue.substring(0, 4)
                    } else {
                        postCodeValue
                    }

                    postCodeState.value = modifiedPostCodeValue
                    // The callback gets the truncated value, not the raw input.
                    postcodeChange(postCodeState.value)
                }
            },
            onClearValue = remember(dismissValidationError, postcodeChange) {
                {
                    // Unlike typing, clearing always dismisses the error, even though the field
                    // ends up empty.
                    dismissValidationError()
                    postCodeState.value = ""
                    postcodeChange(postCodeState.value)
                }
            },
            modifier = modifier,
            isError = uiState.postcodeError != null,
            errorText = uiState.postcodeError?.let { errorType -> stringResource(errorType.errorText) },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        )
        // Adds vertical space below the field using the theme's spacing400 dimension.
        Spacer(Modifier.height(LumenTheme.dimensions.spacing400))
    }
}
