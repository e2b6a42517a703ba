/*
 * Renders an eligibility tracker section with a section header and, below it, either per-row
 * progress toward a target or a summary once the target is met. EligibilityTracker draws the
 * header from TrackerContent and passes any element to Target, which picks the in-progress or
 * achieved layout from its subtype. The in-progress layout lists rows, each with a progress bar or
 * a tick, followed by a footer. The achieved layout is a list item with a tier icon chosen by the
 * system dark-theme setting. The caller's disclosure callback is reached only through the header
 * button; row and achieved-target disclosures are drawn as text without a click handler.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.text.style.TextDecoration

import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.progressbar.PrimaryProgressBar
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.yello.business.models.Disclosure
import com.fenletra.yello.business.models.Image
import com.fenletra.yello.business.models.Label
import com.fenletra.yello.business.models.Target
import com.fenletra.yello.business.models.TrackerContent
import com.fenletra.yello.business.models.TrackerRow

/**
 * Applies the caller's modifier first, then full width and a small bottom gap, so the whole
 * tracker sits inside the caller's layout.
 */
@Composable
public fun EligibilityTracker(
  modifier: Modifier = Modifier,
  trackerContent: TrackerContent,
  clickDisclosureButton: (Disclosure) -> Unit,
) {

  Column(
    modifier =
      modifier
        .fillMaxWidth()
        .padding(bottom = LumenTheme.dimensions.spacingContainerSmall),
  ) {
    // Copying the property into a local value lets the null check smart-cast it, and the click
    // lambda then captures that same non-null instance.
    val disclosureButton = trackerContent.disclosureButton
    if (disclosureButton != null) {
      SectionHeader(
        heading = trackerContent.heading.text,
        modifier = Modifier.testTag("trackerHeader"),
        subheading = trackerContent.subline.text,
        button = disclosureButton.label.text,
        buttonContentDescription = disclosureButton.label.accessibilityLabel,
        onButtonClick = { clickDisclosureButton.invoke(disclosureButton) },
      )
    } else {
      SectionHeader(
        heading = trackerContent.heading.text,
        modifier = Modifier.testTag("trackerHeader"),
        subheading = trackerContent.subline.text,
      )
    }
    // When element is null, only the header is drawn.
    trackerContent.element?.let { Target(it) }
  }
}

@Composable
public fun Target(target: Target) {
  // The in-progress subtype supplies rows and a footer, and the achieved subtype supplies an
  // image, a title and a disclosure label.
  when (target) {
    is Target.InProgressTarget -> InProgress(target.footer, target.rows)
    is Target.AchievedTarget -> TargetMet(target.image, target.title, target.disclosure)
  }
}

@Composable
public fun InProgress(footer: Label, rows: List<TrackerRow>) {
  Column(
    modifier =
      Modifier
        .padding(
          start = LumenTheme.dimensions.paddingPageHorizontal,
          end = LumenTheme.dimensions.paddingPageHorizontal,
        ),
  ) {
    // The row index becomes part of each test tag so tags stay distinct per row; for example, the
    // second row gets "progressBar1" and "subline1".
    rows.forEachIndexed { index, row ->
      Column(
        modifier =
          Modifier.padding(
            top = LumenTheme.dimensions.spacingContainerSmall,
            bottom = LumenTheme.dimensions.spacingContainerSmall,
          ),
      ) {
        // Rows below 100% show a progress bar; completed rows show a tick instead
        if (row.percentage < 100) {
          BarTitleDisclosure(row, index)
          // The progress fraction is the percentage divided by 100, so 45 becomes 0.45f. The bar's
          // semantics are cleared and hidden, so screen readers hear the row title and disclosure
          // but not the bar.
          PrimaryProgressBar(
            progress = { (row.percentage.toFloat() / 100) },
            modifier =
              Modifier.fillMaxWidth()
                .testTag("progressBar$index")
                .clearAndSetSemantics { invisibleToUser() },
          )
        } else {
          // A completed row shows only its title with a tick at the bottom end, and its disclosure
          // is not shown. The tick has no content description, so it is silent to screen readers.
          Box(modifier = Modifier.fillMaxSize()) {
            TextBody(
              modifier =
                Modifier.semantics {
                  // If no accessibility label is set, the visible text is used as the spoken
                  // description.
                  contentDescription = row.title.accessibilityLabel ?: row.title.text
                }
                  .testTag("title$index"),
              text = row.title.text,
            )
            Image(
              modifier = Modifier.align(Alignment.BottomEnd).testTag("tickIcon"),
              painter = painterResource(LumenIcon.Tick.size24),
              contentDescription = null,
            )
          }
        }
        // The subline is optional and appears under the row in both the progress and the completed
        // case.
        row.subline?.let {
          TextBody(
            modifier =
              Modifier.semantics { contentDescription = it.accessibilityLabel ?: it.text }
                .testTag("subline$index"),
            text = it.text,
            color = LumenTheme.colors.onSurfaceVariant,
          )
        }
      }
    }
    // The footer follows all rows and is drawn even when the row list is empty.
    TextBody(
      modifier =
        Modifier.semantics { contentDescription = footer.accessibilityLabel ?: footer.text }
          .padding(
            bottom = LumenTheme.dimensions.paddingContainerLargeVertical
          )
          .testTag("footer"),
      text = footer.text,
      color = LumenTheme.colors.onSurfaceVariant,
    )
  }
}

/**
 * Shows a met target as a list item with the tier icon leading, the title as content, and the
 * disclosure text with a success icon trailing.
 */
@Composable
public fun TargetMet(image: Image, title: Label, disclosure: Label) {
  // The context is read here, in composition, and passed to the tier icon.
  val context = LocalContext.current

  ListItem(
      leadingContent = { TierIcon(context, image) },
      trailingContent = {
        Row(
            modifier = Modifier.align(Alignment.CenterVertically),
        ) {
          // The disclosure text uses the success colour and is padded from the title on its left.
          // It sits just before the success icon.
          TextBody(
              modifier =
                  Modifier.padding(
                          start = LumenTheme.dimensions.spacingContainerLarge,
                          end = LumenTheme.dimensions.spacing050)
                      .semantics {
                        contentDescription = disclosure.accessibilityLabel ?: disclosure.text
                      }
                      .testTag("disclosure"),
              text = disclosure.text,
              color = LumenTheme.colors.successBase,
          )
          Image(
              modifier = Modifier.testTag("successIcon"),
              painter = painterResource(LumenIcon.Success.size24),
              contentDescription = null)
        }
      },
      content = {
        TextBody(
            modifier =
                Modifier.semantics {
                  contentDescription = title.accessibilityLabel ?: title.text
                }.testTag("title"),
            text = title.text,
        )
      },
  )
}

@Composable
public fun TierIcon(context: Context, image: Image) {
  // The image variant follows the system dark-theme setting, choosing image.dark when the system
  // is dark and image.light otherwise.
  ImageLoader(
      model = if (isSystemInDarkTheme()) image.dark else image.light,
      contentDescription = null,
      modifier = Modifier.testTag("tierIcon"),
  )
}

@Composable
public fun BarTitleDisclosure(row: TrackerRow, index: Int) {
  // The title takes all width the disclosure does not use, which pushes the disclosure to the end
  // of the row.
  Row(
    modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacingTextMedium),
  ) {
    TextBody(
      modifier =
        Modifier.weight(1f)
          .semantics {
            contentDescription = row.title.accessibilityLabel ?: row.title.text
          }
          .testTag("progressBarLabel$index"),
      text = row.title.text,
    )
    val disclosure = row.disclosure
    // Rows without a disclosure show only the title. When present, the disclosure is bold and
    // underlined but has no click handler here.
    if (disclosure != null) {
      TextBodyBold(
        modifier =
          Modifier.semantics {
            contentDescription =
              disclosure.accessibilityLabel ?: disclosure.text
          }.testTag("progressBarDisclosure$index"),
        text = disclosure.text,
        textDecoration = TextDecoration.Underline,
      )

    }
  }
}
