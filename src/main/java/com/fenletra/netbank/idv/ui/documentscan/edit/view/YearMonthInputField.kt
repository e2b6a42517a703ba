/*
 * Renders a numeric text field for a month and year. It keeps only the raw digits (MMyyyy) in
 * saved state and lets YearMonthVisualTransformation draw the separator. Each edit parses the
 * digit string and reports the resulting YearMonth through onValueChanged, or null while the input
 * is incomplete or invalid. The month argument only seeds the initial text.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun YearMonthInputField(
    month: YearMonth?,
    modifier: Modifier = Modifier,
    label: String? = null,
    supportingText: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChanged: (YearMonth?) -> Unit,
) {
    // Parses "032024" to 2024-03. Strings such as "1320", "132024" or an empty string fail to
    // parse, and runCatching below turns that failure into null.
    val formatter = remember { DateTimeFormatter.ofPattern("MMyyyy", Locale.ENGLISH) }
    // rememberSaveable keeps the typed digits across recreation. Later changes to the month
    // parameter are not copied into text.
    var text by rememberSaveable { mutableStateOf(month?.format(formatter) ?: "") }
    // Read during composition and passed to the remembered transformation when it is first
    // created.
    val slashColor = LumenTheme.colors.onSurfaceVariant
    val visualTransformation = remember {
        YearMonthVisualTransformation(
            slashColor = slashColor,
        )
    }

    TextField(
        value = text,
        label = label,
        onValueChanged = { newValue ->
            // Ignore input longer than 6 characters (MMyyyy)
            if (newValue.length <= 6) {
                // Non-digits are stripped, so a pasted "03/20" becomes "0320". Input longer than 6
                // characters leaves text unchanged, but the callback below still runs with the
                // current text.
                text = newValue.filter { it.isDigit() }
            }
            onValueChanged(
                runCatching { YearMonth.parse(text, formatter) }.getOrNull(),
            )
        },
        onClearValue = {
            text = ""
            onValueChanged(null)
        },
        modifier = modifier,
        placeholder = "MM / YYYY",
        supportingText = supportingText,
        leadingIcon = LumenIcon.Calendar.size24,
        enabled = enabled,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction,
        ),
        keyboardActions = keyboardActions,
    )
}

@Previews
@Composable
private fun FenletraTheme() = FenletraTheme {
    PreviewContent()
}

@Composable
private fun PreviewContent() {
    // Preview state starts at the current month and is replaced by each callback value, so the
    // supporting text shows the parsed YearMonth or null.
    var date by remember { mutableStateOf<YearMonth?>(YearMonth.now()) }
    Surface {
        YearMonthInputField(
            modifier = Modifier.padding(8.dp),
            label = "Please enter some date",
            month = date,
            supportingText = "Date is: $date",
        ) {
            date = it
        }
    }
}
