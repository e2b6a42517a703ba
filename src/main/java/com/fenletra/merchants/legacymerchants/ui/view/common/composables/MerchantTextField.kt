package com.fenletra.merchants.legacymerchants.ui.view.common.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Single-line outlined text field of the merchant forms: the label above the value, and the error
 * (or supporting) text under it; isError draws the field in the error colours.
 */
@Composable
fun MerchantTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    labelText: String,
    errorText: String? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(text = labelText) },
        supportingText = errorText?.let { { Text(text = it) } },
        isError = isError,
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}
