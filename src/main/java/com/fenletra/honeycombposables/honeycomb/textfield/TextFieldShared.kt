/*
 * Provides the shared building blocks and styling values for themed text fields: placeholder,
 * prefix, clear button, supporting message, label, selection colors, a Material 3 color set and
 * the input text style. Every color and spacing value is read from HoneycombTheme during
 * composition, so each function has to be called from composable code and picks up theme changes
 * on recomposition. The functions hold no shared state and need no particular call order.
 */
package com.fenletra.honeycombposables.honeycomb.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle20
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle24
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun PlaceHolder(text: String) {
    Text(text = text, style = textStyle20(HoneycombTheme.colors.textSecondary))
}

@Composable
fun Prefix(text: String, style: TextStyle) {
    Text(text = text, style = style)
}

@Composable
fun ClearIcon(
    onClick: () -> Unit,
) {
    // The whole icon is the click target; the caller's onClick decides what clearing means, such
    // as emptying the field's value, and "Clear" is the description exposed to accessibility
    // services.
    Image(
        painter = painterResource(R.drawable.icon_control_clear24),
        contentDescription = "Clear",
        modifier = Modifier.clickable(onClick = onClick)
    )
}

@Composable
fun SupportingText(text: String, isError: Boolean) {
    Row(
        modifier = Modifier.offset(x = -HoneycombTheme.dimensions.spacing2x),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing0_5x)
    ) {
        // The error state adds a decorative alert icon (null description) and switches the text to
        // strokeCritical; otherwise only the text is shown, in textSecondary.
        if (isError) {
            Image(
                painter = painterResource(R.drawable.icon_message_alert16),
                contentDescription = null,
            )
            Text16Left(text, textColor = HoneycombTheme.colors.strokeCritical)
        } else {
            Text16Left(text, textColor = HoneycombTheme.colors.textSecondary)
        }
    }
}

@Composable
fun TextLabel(text: String, isError: Boolean) {
    // Only the color depends on the error flag; the style is Text's default.
    Text(
        text = text,
        color = if (isError) {
            HoneycombTheme.colors.strokeCritical
        } else {
            HoneycombTheme.colors.textSecondary
        }
    )
}

@Composable
fun getCustomTextSelectionColors() = TextSelectionColors(
    handleColor = HoneycombTheme.colors.strokeFocused,
    backgroundColor = HoneycombTheme.colors.strokeFocused.copy(alpha = 0.4f),
)

/**
 * Any color not set here keeps its TextFieldDefaults value. The cursor uses stroke in both normal
 * and error states, so it does not turn critical on error; every container is transparent except
 * when disabled.
 */
@Composable
internal fun getTextFieldColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = HoneycombTheme.colors.text,
    disabledTextColor = HoneycombTheme.colors.textDisabled,
    focusedContainerColor = HoneycombTheme.colors.transparent,
    unfocusedContainerColor = HoneycombTheme.colors.transparent,
    disabledContainerColor = HoneycombTheme.colors.backgroundDisabled,
    errorContainerColor = HoneycombTheme.colors.transparent,
    focusedIndicatorColor = HoneycombTheme.colors.strokeFocused,
    unfocusedIndicatorColor = HoneycombTheme.colors.stroke,
    cursorColor = HoneycombTheme.colors.stroke,
    errorCursorColor = HoneycombTheme.colors.stroke,
    errorIndicatorColor = HoneycombTheme.colors.strokeCritical,
    focusedSupportingTextColor = HoneycombTheme.colors.textSecondary,
    errorSupportingTextColor = HoneycombTheme.colors.textCritical,
    focusedLabelColor = HoneycombTheme.colors.textSecondary,
    unfocusedLabelColor = HoneycombTheme.colors.textSecondary,
    errorLabelColor = HoneycombTheme.colors.strokeCritical,
)

@Composable
internal fun getTextFieldStyle(): TextStyle = textStyle24()
