package com.fenletra.lumen.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * Shared body for the theme previews below.
 */
@Composable
private fun PreviewContent() {
    // rememberSaveable keeps the typed text across configuration changes such as rotation, so the
    // preview behaves like a real screen; starts empty so the placeholder shows.
    var searchText by rememberSaveable { mutableStateOf("") }

    Column(
        modifier = Modifier
            .background(LumenTheme.colors.surfaceDefault)
            .padding(LumenTheme.dimensions.paddingPageHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field holds no text of its own: both callbacks must write back to searchText,
        // otherwise typing and the clear icon would have no visible effect.
        TextFieldSearch(
            value = searchText,
            placeholder = "This is the placeholder",
            onValueChanged = { searchText = it },
            onClearValue = { searchText = "" }
        )
    }
}

/**
 * Each preview wraps the same content in a different theme, so colours and padding from LumenTheme
 * resolve per brand.
 */
@Preview
@Composable
fun TextFieldHCPreviewSearch() = FenletraTheme { PreviewContent() }

@Preview
@Composable
private fun TextFieldHCPreviewSearchBarbieTheme() = BarbieTheme { PreviewContent() }

/**
 * On changed value text field with leading icon - search.
 *
 * @param value current text to be shown in the text field.
 * @param placeholder hint, shown when the input text is empty.
 * @param onValueChanged called when the input service updates the value.
 * @param onClearValue called when the clear icon is tapped.
 * @param modifier optional [Modifier] for this text field.
 * @param enabled controls the enabled state of this text field.
 * @param keyboardOptions software keyboard options that contains configuration such as [KeyboardType] and [ImeAction].
 * @param keyboardActions when the input service emits an IME action, the corresponding callback is called.
 */
@Composable
fun TextFieldSearch(
    value: String,
    placeholder: String,
    onValueChanged: (String) -> Unit,
    onClearValue: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Search fields never show a label, supporting text or error state, and are never read-only;
    // only value, placeholder, enablement and keyboard behaviour are left to the caller.
    TextField(
        value = value,
        label = null,
        onValueChanged = onValueChanged,
        onClearValue = onClearValue,
        modifier = modifier,
        placeholder = placeholder,
        supportingText = null,
        leadingIcon = LumenIcon.Search.size24,
        enabled = enabled,
        readOnly = false,
        isError = false,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}
