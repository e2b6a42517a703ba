/*
 * Draws a label with an optional description beneath it, in a column stacked from the top and
 * aligned to the start edge. There are two versions: one takes plain strings and one takes
 * annotated text. Both versions pass each Text through placeholder() and tag it with the shared
 * constants. Both draw the description only when it has characters. Previews render one shared
 * sample under two themes.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.getBodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Both versions use these same tags, so a test finds the label or description the same way
 * whichever version drew it.
 */
const val STACKED_CONTENT_LABEL_TAG = "stacked_content_label"
const val STACKED_CONTENT_DESCRIPTION_TAG = "stacked_content_description"

@Composable
fun StackedLabelDescription(
    label: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    labelStyle: TextStyle = getBodyStyle(),
    descriptionStyle: TextStyle = getBodyStyle(),
    descriptionColor: Color = LumenTheme.colors.onSurfaceVariant
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            style = labelStyle,
            modifier = Modifier
                .placeholder()
                .testTag(STACKED_CONTENT_LABEL_TAG)
        )
        // Null and empty both skip the second Text, so description = "" gives a column holding
        // only the label.
        if (!description.isNullOrEmpty()) {
            Text(
                text = description,
                color = descriptionColor,
                style = descriptionStyle,
                modifier = Modifier
                    .placeholder()
                    .testTag(STACKED_CONTENT_DESCRIPTION_TAG)
            )
        }
    }
}

@Composable
fun StackedLabelDescription(
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    description: AnnotatedString? = null,
    labelStyle: TextStyle = getBodyStyle(),
    descriptionStyle: TextStyle = getBodyStyle(),
    descriptionColor: Color = LumenTheme.colors.onSurfaceVariant
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This version sets the label color to onSurfaceDefault, which overrides any color in
        // labelStyle. The String version leaves color unset, so its label takes the color from the
        // style.
        Text(
            text = label,
            style = labelStyle,
            color = LumenTheme.colors.onSurfaceDefault,
            modifier = Modifier
                .placeholder()
                .testTag(STACKED_CONTENT_LABEL_TAG)
        )
        // AnnotatedString is a CharSequence, so emptiness is judged by the length of its text
        // alone.
        if (!description.isNullOrEmpty()) {
            Text(
                text = description,
                color = descriptionColor,
                style = descriptionStyle,
                modifier = Modifier
                    .placeholder()
                    .testTag(STACKED_CONTENT_DESCRIPTION_TAG)
            )
        }
    }
}

/**
 * Sample content for the themed previews, drawn through the String version inside a Surface.
 */
@Composable
private fun PreviewContent() {
    Surface {
        StackedLabelDescription(
            label = "Text left",
            description = "Text right"
        )
    }
}

@Composable
fun StackedLabelFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun StackedLabelBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}
