package com.fenletra.lumen.textfield.datefield

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * Renders an error message row with an error icon and body text.
 *
 * Displays the text vertically centered next to an error icon on the left.
 * The icon is hidden from the user and the text is announced as an error.
 *
 * @param modifier  The modifier to be applied to the error text.
 * @param text      The text content of the error message.
 */
@Composable
fun ErrorText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(top = LumenTheme.dimensions.spacingContainerSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is sized from the body line height so it scales with the font size alongside
        // the text.
        Image(
            modifier =
                Modifier
                    .padding(end = LumenTheme.dimensions.spacing100)
                    .semantics(mergeDescendants = false) {
                        // The test tag stays on the hidden icon so tests can still find it.
                        testTag = "CriticalErrorIcon"
                        // The API is deprecated, so the suppression keeps the build free of
                        // warnings; the icon stays hidden from accessibility services.
                        @Suppress("DEPRECATION")
                        invisibleToUser()
                    }.sizeScaledWithFont(fontSize = bodyStyle.fontSize),
            painter = painterResource(LumenIcon.Critical.size24),
            contentDescription = "",
        )
        // The semantics are cleared before focusable is applied, so the text becomes its own focus
        // stop with only the error semantics set here.
        TextBody(
            modifier =
                Modifier
                    .clearAndSetSemantics {
                        // An empty description replaces the body text, so only the error semantics
                        // below are announced.
                        contentDescription = ""
                        // Marks the node as an error carrying the message, so screen readers
                        // report it as an error instead of plain text.
                        error(text)
                    }.focusable(),
            text = text,
            color = LumenTheme.colors.criticalDark,
        )
    }
}
