package com.fenletra.honeycombposables.honeycomb.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * A composable function that displays a text field edit text.
 *
 * @param modifier The modifier to apply to the composable.
 * @param value The current value of the text field.
 * @param onClick The function to invoke when the text field is clicked.
 * @param enabled Whether the text field is enabled.
 * @param readOnly Whether the text field is read-only.
 * @param label The label to display with the text field.
 * @param trailingIcon The icon to display at the end of the text field.
 * @param isError Whether the text field should display an error state.
 * @param onValueChange The function to invoke when the text field value changes.
 */
@Composable
fun TextFieldEditText(
  modifier: Modifier = Modifier,
  value: String,
  onClick: (() -> Unit)? = null,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  label: String? = null,
  trailingIcon: (@Composable () -> Unit)? = null,
  isError: Boolean = false,
  onValueChange: (String) -> Unit,
) {
  // All arguments pass through unchanged; defaults such as a null onClick or label are decided
  // here, so BaseTextFieldEditText receives every parameter explicitly.
  BaseTextFieldEditText(
    modifier = modifier,
    value = value,
    onClearValue = onClick,
    enabled = enabled,
    readOnly = readOnly,
    placeholder = label,
    supportingText = trailingIcon,
    isError = isError,
    onValueChange = onValueChange,
  )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun TextFieldEditTextPreview() {
  // The field is wrapped in HoneycombTheme so the preview picks up the theme's styling rather than
  // defaults.
  HoneycombTheme {
    // Only the required value and onValueChange are given; the empty lambda means typing in the
    // preview never changes the shown text.
    TextFieldEditText(
      value = "Text Field EditText",
      onValueChange = {},
    )
  }
}
