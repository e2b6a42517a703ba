/*
 * Provides a PIN entry field built on the library's secure text field, with a numeric password
 * keyboard and no autocorrect or capitalization. Each edit is filtered to digits only and cut to a
 * maximum length before it reaches the caller. The field keeps no state of its own: the caller
 * stores the value and passes it back in, as the preview does.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.base.lumen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.textfield.TextFieldSecure
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * This is the default cap on kept digits, and callers can override it through maxLength.
 */
private const val MAX_PIN_LENGTH = 12

@Preview
@Composable
private fun PreviewContent() {
    // The preview remembers the value locally so that typed input is fed back and shown.
    var value by remember { mutableStateOf("") }
    Surface {
        TextFieldSecurePin(
            value = value,
            label = "This is the label",
            supportingText = "This is the supporting text",
            modifier = Modifier.padding(LumenTheme.dimensions.paddingPageHorizontal),
            onValueChanged = { value = it },
        )
    }
}

@Composable
fun TextFieldSecurePin(
    value: String,
    label: String,
    supportingText: String?,
    modifier: Modifier = Modifier,
    suffix: String? = null,
    isError: Boolean = false,
    maxLength: Int = MAX_PIN_LENGTH,
    onValueChanged: (String) -> Unit,
) = TextFieldSecure(
    modifier = modifier,
    value = value,
    label = label,
    placeholder = null,
    helperText = supportingText,
    isError = isError,
    keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.None,
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.NumberPassword,
    ),
    onValueChanged = { newValue ->
        onValueChanged(
            newValue.filter { it.isDigit() }.run {
                // For example, pasting "12a34-5678901234" with maxLength 12 leaves the 14 digits
                // "12345678901234", which are cut to "123456789012".
                if (length > maxLength) substring(0, maxLength)
                else this
            },
        )
    },
)

/**
 * Shows the preview content inside FenletraTheme so the field renders with that theme's styling.
 */
@Composable
@Preview
fun TextFieldSecurePinFenletraTheme() = FenletraTheme(
    content = { PreviewContent() },
)
