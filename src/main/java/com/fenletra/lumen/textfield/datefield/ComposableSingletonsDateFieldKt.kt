/*
 * Holds three composable lambdas for the date field: a chevron-down icon, a sample DateField and a
 * Surface that shows that sample. The icon is tinted with the theme's onSurfaceDefault colour and
 * sized from the body style's font size, so it grows and shrinks with the text. The sample uses a
 * fixed date, a tooltip, supporting text and a change handler that does nothing. previewSurface
 * calls previewDateField, so a change to the sample shows in both.
 */
package com.fenletra.lumen.textfield.datefield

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
import java.time.LocalDate

/**
 * As a Kotlin object, each lambda below is created once and the same instance is handed out on
 * every use.
 */
internal object ComposableSingletonsDateFieldKt {
    // Chevron icon sized to follow the body text's font size
    internal val chevronDownIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(LumenIcon.ChevronDown.size24),
            contentDescription = null,
            modifier = Modifier.sizeScaledWithFont(fontSize = bodyStyle.fontSize),
            tint = LumenTheme.colors.onSurfaceDefault)
    }

    // Sample date field with a fixed date and a no-op change handler
    internal val previewDateField: @Composable () -> Unit = {
        DateField(
            modifier = Modifier.padding(horizontal = 24.dp),
            date = LocalDate.of(2024, 5, 10),
            onDateChange = {},
            tooltipText = "Date of Birth",
            supportingText = "You must be 18 years or older to apply",
        )
    }

    /**
     * Draws the sample on a Material3 Surface instead of directly on whatever is behind it.
     */
    internal val previewSurface: @Composable () -> Unit = {
        Surface { previewDateField() }
    }
}
