/*
 * Keeps three composable lambdas as fields of one object. The first draws a chevron-down icon
 * sized to the body text and tinted with the theme's on-surface color. The second shows a sample
 * YearMonthDateField with a fixed year-month, a label and an error message. The third draws that
 * sample inside a Surface.
 */
package com.fenletra.lumen.textfield.datefield.yearmonth

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.sizeScaledWithFont
import java.time.YearMonth

@Suppress("ktlint:standard:property-naming", "FunctionName", "ViolatingNamingConvention")
object ComposableSingletonsYearMonthDateFieldKt {
    /**
     * The content description is null, so screen readers skip the icon, and its size follows the
     * body font size instead of a fixed dp value.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(LumenIcon.ChevronDown.size24),
                contentDescription = null,
                modifier = Modifier.sizeScaledWithFont(fontSize = bodyStyle.l()),
                tint = LumenTheme.colors.onSurfaceDefault,
            )
        }

    /**
     * The change callback is empty, so a month the user picks here goes nowhere outside the field.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            YearMonthDateField(
                Modifier.padding(horizontal = 24.dp),
                YearMonth.of(2024, 5),
                null,
                onDateChanged = {
                },
                label = "Medicare Expiry Date",
                errorMessage = "You must be 18 years or older to apply",
                enabled = true,
                testTag = "yearMonthField",
            )
        }

    /**
     * Wraps lambda_2 in a Surface so the sample field is drawn on a surface background.
     */
    internal val lambda_3: @Composable () -> Unit =
        {
            Surface(content = lambda_2)
        }
}
