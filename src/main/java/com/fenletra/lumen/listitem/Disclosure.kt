/*
 * Draws a label followed by a chevron in one row, for use as list item content that marks an
 * element as actionable. The label takes its color from the theme's onSurfaceVariant and carries a
 * test tag so UI tests can find it. Two previews render the same PreviewContent under the Fenletra
 * and Barbie themes. Each preview places Disclosure inside a ListItem with empty trailing content
 * and no click handler.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * A chevron used to disclose associated content, and to indicate that an element supports an action.
 * @param modifier The Modifier to be applied to the disclosure.
 * @param value Text content describing the purpose of the [ListItem]
 */
@Composable
fun Disclosure(
  value: String,
  modifier: Modifier = Modifier,
) {
  // Gap size comes from internalPadding, and the caller's modifier is extended with placeholder()
  // before it is applied to the row.
  Row(
    horizontalArrangement = Arrangement.spacedBy(internalPadding),
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier.placeholder(),
  ) {
    Text(
      text = value,
      modifier = Modifier.testTag(DISCLOSURE_CONTENT_LABEL_TAG),
      color = LumenTheme.colors.onSurfaceVariant,
    )
    Chevron()
  }
}

/**
 * The tag is public so tests outside this file can match the label by this tag.
 */
const val DISCLOSURE_CONTENT_LABEL_TAG = "disclosure_content_label"

@Preview
@Composable
fun DisclosureFenletraTheme() {
  FenletraTheme {
    PreviewContent()
  }
}

@Composable
@Preview
private fun DisclosureBarbieTheme() {
  BarbieTheme {
    PreviewContent()
  }
}

@Composable
private fun PreviewContent() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Surface {
      ListItem(
        content = {
          Disclosure(value = "Text")
        },
        trailingContent = {},
        density = Density.Default,
        leadingContent = null,
        onClick = null,
      )
    }

    Surface {
      // The second sample shows that a caller-supplied modifier, here selectable, is chained ahead
      // of placeholder().
      ListItem(
        content = {
          Disclosure(value = "Text", modifier = Modifier.selectable(selected = false, onClick = {}))
        },
        trailingContent = {},
        density = Density.Default,
        leadingContent = null,
        onClick = null,
      )
    }
  }
}

private val internalPadding: Dp
  @Composable
  get() = LumenTheme.dimensions.spacing050
