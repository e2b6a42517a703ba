/*
 * Renders a dismissable education card in a column: a section header and subtitle, then a bullet
 * list read from a string-array resource, then a tertiary button that passes clicks straight to
 * the caller's dismiss callback. The tile holds no state, so hiding it after dismissal is left to
 * the caller.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.universalsearch.ui.R
import kotlinx.collections.immutable.toImmutableList

@Composable
fun EducationTile(
  modifier: Modifier = Modifier,
  onEducationTileDismiss: () -> Unit
) {
  // The caller's modifier applies only to this outer column; each child gets its own padding built
  // from a fresh Modifier.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    SectionHeader(heading = stringResource(R.string.education_title))
    TextBody(
      text = stringResource(R.string.education_subtitle),
      modifier = Modifier.padding(
        horizontal = LumenTheme.dimensions.paddingPageHorizontal
      ),
      color = LumenTheme.colors.onSurfaceDefault
    )
    val listItems = stringArrayResource(R.array.education_descriptions_array)
    // The resource array is copied into an immutable list before being handed to TextBulletList.
    val bulletListItems = listItems.toList().toImmutableList()
    // Start and end padding match the subtitle's page padding so the list lines up with the text
    // above it.
    TextBulletList(
      modifier = Modifier.padding(
        start = LumenTheme.dimensions.paddingPageHorizontal,
        top = LumenTheme.dimensions.spacing1_5x,
        end = LumenTheme.dimensions.paddingPageHorizontal,
        bottom = LumenTheme.dimensions.spacingNone
      ),
      items = bulletListItems
    )
    ButtonTertiary(
      text = stringResource(R.string.education_dismiss),
      modifier = Modifier.padding(
        start = LumenTheme.dimensions.paddingPageHorizontal,
        top = LumenTheme.dimensions.spacing1x,
        end = LumenTheme.dimensions.paddingPageHorizontal,
        bottom = LumenTheme.dimensions.spacing2x
      ),
      onClick = onEducationTileDismiss
    )
  }
}

@Composable
@Preview
private fun PreviewEducationTile() {
  FenletraTheme {
    // An empty lambda is enough, since dismissing does nothing in a preview.
    EducationTile(onEducationTileDismiss = {})
  }
}
