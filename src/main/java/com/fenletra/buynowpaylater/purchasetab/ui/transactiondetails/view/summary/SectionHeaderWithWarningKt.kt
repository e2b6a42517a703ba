package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.spaceBetween

/**
 * A header for a section displaying a heading and a supporting caption/warning text, styled according to Lumen theme guidelines.
 * It adjusts its layout to stack elements vertically if large font scales are active (accessibility).
 *
 * @param heading The main heading text for the section.
 * @param subheading The subheading or warning text, often displayed in a distinct color (e.g., critical/error color).
 * @param modifier The [Modifier] to be applied to the section header component.
 */
@Composable
public fun SectionHeaderWithWarning(
    heading: String,
    subheading: String,
    modifier: Modifier = Modifier,
) {
  // Background and padding are set on the modifier before the content, so the surface colour fills
  // the padded area and the content sits inside the horizontal page margins.
  Surface(
      modifier = modifier
          .fillMaxWidth()
          .background(LumenTheme.colors.surfaceDefault)
          .padding(
              start = LumenTheme.dimensions.paddingPageHorizontal,
              top = LumenTheme.dimensions.spacing300,
              end = LumenTheme.dimensions.paddingPageHorizontal,
              bottom = LumenTheme.dimensions.spacing100)) {
    // Heading and subheading are built once as lambdas so both layout branches render the same
    // text, tags and styles without repeating them.
    val headingComposable: @Composable () -> Unit = {
      Text(
          text = heading,
          modifier = Modifier
              .testTag("section_header_heading")
              .semantics { heading() },
          style = headingSecondaryStyle,
          color = LumenTheme.colors.onSurfaceDefault)
    }
    val subheadingComposable: @Composable () -> Unit = {
      Text(
          text = subheading,
          modifier = Modifier.testTag("section_header_subheading"),
          style = bodyStyle,
          color = LumenTheme.colors.criticalBase)
    }
    // A font scale of exactly 2.0 counts as large, so the layout switches at two times the default
    // text size and above.
    val isLargeFont = LocalDensity.current.fontScale.let { return@let (it >= 2f) }
    // At large scales a side-by-side row would squeeze the text, so the heading and warning are
    // stacked in a single column at full width.
    if (isLargeFont) {
      // The outer column only adds the container spacing and holds a single child, so that spacing
      // has no visible effect here.
      Column(verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerLarge)) {
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingTextMedium),
            horizontalAlignment = Alignment.Start) {
              headingComposable()
              subheadingComposable()
            }
      }
    } else {
      // The normal layout keeps the text in a row so more content can sit beside it; the weighted
      // column takes the remaining width and wraps long text instead of pushing content off
      // screen.
      Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = spaceBetween(LumenTheme.dimensions.spacingContainerLarge)) {
            Column(
                verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingTextMedium),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)) {
                  headingComposable()
                  subheadingComposable()
                }
          }
    }
  }
}
