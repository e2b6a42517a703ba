/*
 * A password input that wraps TextField: the text is masked by default, and a trailing tertiary
 * button switches between masked and plain display. The hidden flag is remembered state inside the
 * composable. Flipping it picks a new visual transformation and swaps the button's label resource.
 * A second overload builds KeyboardActions from an onGo callback and delegates to the first. The
 * previews render the field under two themes, with a local state holder feeding typed text back
 * in.
 */
package com.fenletra.lumen.textfield

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun TextFieldSecure(
    value: String,
    label: String?,
    placeholder: String?,
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    helperText: String? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.None,
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Password,
    ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChanged: (String) -> Unit,
) {
    // Starts as true, so the text is masked on first composition. Because the state is remembered
    // locally, it resets to hidden if the field leaves the composition.
    var passwordHidden by remember { mutableStateOf(true) }
    // Remembered once, so the same transformation instance is reused on every recomposition
    // instead of being recreated.
    val passwordVisualTransformation = remember { PasswordVisualTransformation() }
    // Keyed on passwordHidden, so the block reruns only when the toggle flips. For example, after
    // one tap passwordHidden is false and this yields None, which shows the raw characters.
    val visualTransformation: VisualTransformation = remember(key1 = passwordHidden) {
        if (passwordHidden) {
            passwordVisualTransformation
        } else {
            VisualTransformation.None
        }
    }

    TextField(
        value = value,
        modifier = modifier.semantics {
            // Marks the node as a password field for accessibility services, whether or not the
            // text is currently masked.
            password()
        },
        label = label,
        supportingText = helperText,
        errorText = errorMessage,
        placeholder = placeholder,
        trailingContent = {
            ButtonTertiary(
                text = stringResource(
                    id =
                        if (passwordHidden) {
                            // The label names the action a tap will perform: while the text is
                            // hidden, the button offers to show it.
                            R.string.password_show_text
                        } else {
                            R.string.password_hide_text
                        },
                ),
                modifier =
                Modifier
                    .padding(end = LumenTheme.dimensions.paddingInputHorizontal),
                onClick = { passwordHidden = !passwordHidden },
            )
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChanged = onValueChanged,
    )
}

/**
 * Overload for callers that only need a Go key action. It keeps the first overload's default
 * keyboard options and replaces the default keyboard actions with one that runs onGo.
 */
@Composable
fun TextFieldSecure(
    value: String,
    label: String?,
    placeholder: String?,
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    helperText: String? = null,
    isError: Boolean = false,
    onValueChanged: (String) -> Unit,
    onGo: ((KeyboardActionScope) -> Unit),
) = TextFieldSecure(
    value,
    label,
    placeholder,
    modifier,
    errorMessage,
    helperText,
    isError,
    keyboardActions = KeyboardActions(onGo = onGo),
    onValueChanged = onValueChanged,
)

@Preview(showBackground = true)
@Composable
private fun PreviewContent() {
    // The preview keeps its own state, so typing in an interactive preview updates the field
    // through onValueChanged.
    var value by remember { mutableStateOf("") }
    Surface {
        TextFieldSecure(
            value = value,
            label = "This is the label",
            placeholder = "This is the supporting text",
            modifier = Modifier.padding(LumenTheme.dimensions.paddingPageHorizontal),
            onValueChanged = { newVal -> value = newVal },
        )
    }
}

@PreviewLightDark
@Preview("Default")
@Composable
fun TextFieldSecureFenletraTheme() {
    // Wraps the shared preview content in the Fenletra theme.
    FenletraTheme {
        PreviewContent()
    }
}

@PreviewLightDark
@Preview("Barbie")
@Composable
private fun TextFieldSecureBarbieTheme() {
    // Renders the same content under the Barbie theme, in light and dark, for comparison with the
    // Fenletra previews.
    BarbieTheme {
        PreviewContent()
    }
}
