/*
 * Holds composable lambdas as properties of a singleton object, so each is built once when the
 * object initializes and every caller reuses the same instance. One draws a calendar icon, two
 * render PreviewContent, and one hosts a DatePickerDialog in a Scaffold with its own date state.
 */
package com.fenletra.lumen.textfield

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.sizeScaledWithFont
import java.time.LocalDate

/**
 * Shared composable lambdas used by the date text field and its previews.
 */
object TextFieldDateLambdas {

    /**
     * Sizes the icon from bodyStyle's font size, a fixed style, unlike the clear icons in
     * TextFieldLambdas, which follow LocalTextStyle.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(LumenIcon.Calendar.size24),
            contentDescription = "",
            modifier = Modifier.sizeScaledWithFont(fontSize = bodyStyle.fontSize),
        )
    }

    /**
     * Same body as lambda3; both only render PreviewContent.
     */
    internal val lambda2: @Composable () -> Unit = {
        PreviewContent()
    }

    internal val lambda3: @Composable () -> Unit = {
        PreviewContent()
    }

    /**
     * The date lives in remembered state, so each value passed to the fourth argument replaces it
     * and recomposes the dialog. The third argument is a lambda that always returns true, and the
     * Scaffold's inner padding goes into the dialog's modifier.
     */
    internal val lambda4: @Composable () -> Unit = {
        var date: LocalDate? by remember { mutableStateOf(LocalDate.of(2024, 5, 11)) }
        Scaffold { innerPadding ->
            DatePickerDialog(
                date,
                IntRange(1900, 2100),
                { true },
                { selectedDate -> date = selectedDate },
                Modifier.padding(innerPadding),
                {},
            )
        }
    }
}
