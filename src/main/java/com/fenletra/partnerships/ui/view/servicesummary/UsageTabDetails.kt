/*
 * Builds the usage tab as a lazy list in which most items appear only when their part of the
 * section is present. Each optional part is guarded with let, so a missing part adds no item at
 * all. All buttons go through one helper that opens the link and then reports the label. Plan
 * buttons, extras buttons and other buttons each use a different tracking handler. Texts inside
 * the blocks share one padding helper so they line up.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.business.servicesummary.Button
import com.fenletra.partnerships.business.servicesummary.Heading
import com.fenletra.partnerships.business.servicesummary.Item
import com.fenletra.partnerships.business.servicesummary.Section
import com.fenletra.partnerships.ui.view.shared.Footer

/**
 * The usage tab of the detailed service summary: the provider, the plan's usage (progress, line
 * items and the buttons that manage the plan), the extras (detail items and the buttons that
 * manage them), the control link and the footer, whose buttons open the bottom sheet through
 * [onDestinationClick]. (Written from its caller, the usage tab's section content.)
 */
@Composable
internal fun UsageTabDetails(
    section: Section,
    onLinkClick: (url: String) -> Unit,
    interactionTrackHandler: (String) -> Unit,
    interactionTrackManageExtrasHandler: (String) -> Unit,
    interactionTrackManagePlanHandler: (String) -> Unit,
    onDestinationClick: (HeroButtonDestination) -> Unit,
) = LazyColumn(
    modifier = Modifier
        .testTag("serviceSummaryUsageList")
        .background(HoneycombTheme.colors.backgroundSecondary)
        .fillMaxSize()
) {
    // The main block is always added, even when every optional field is null, because the provider
    // row is drawn unconditionally.
    item {
        Column(
            modifier = Modifier
                .testTag("main.content")
                .background(HoneycombTheme.colors.background)
                .padding(bottom = HoneycombTheme.dimensions.spacing3x)
        ) {
            // A missing provider or missing images pass null on, and the provider row decides how
            // to draw that.
            ServiceSummaryProvider(
                logo = section.provider?.images?.providerLogo,
                label = section.provider?.label,
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing3x),
            )
            section.heading?.let {
                Text16EmphasisLeft(value = it.text, modifier = contentPadding(), contentDescription = it.accessibilityLabel)
            }
            // Unlike the data bank progress line, the labels here sit above and below the bar
            // rather than side by side, and they carry no content description. Material's
            // indicator takes progress as a fraction from 0 to 1.
            section.progress?.let { progress ->
                Text14Left(value = progress.legend.leadingLabel.text, modifier = contentPadding())
                LinearProgressIndicator(progress = progress.currentValue, modifier = contentPadding().fillMaxWidth())
                Text14SecondaryLeft(value = progress.legend.trailingLabel.text, modifier = contentPadding())
                progress.contextRows.forEach { Text14SecondaryLeft(value = it.text, modifier = contentPadding()) }
            }
            // subLineItems adds one text line. sublineRows below adds one line per row, tagged by
            // position as subLine.rows.0, subLine.rows.1 and so on.
            section.subLineItems?.let { Text14SecondaryLeft(value = it.text, modifier = contentPadding()) }
            section.sublineRows?.forEachIndexed { index, row ->
                Text14SecondaryLeft(
                    value = row.text,
                    modifier = contentPadding().testTag("subLine.rows.$index"),
                    contentDescription = row.accessibilityLabel,
                )
            }
        }
    }
    // Line items get their own lazy item, with the heading and the items drawn together.
    section.lineItems?.let { lineItems -> item { UsageItems(lineItems.heading, lineItems.items) } }
    // This item is always added, and an empty button list draws nothing in it.
    item { UsageButtons(section.button, onLinkClick, interactionTrackManagePlanHandler) }
    // The extras heading, items, empty state and both sets of buttons share one lazy item, so they
    // scroll as one block.
    section.detailItems?.let { details ->
        item {
            UsageItems(details.heading, details.items)
            // With no extras, the empty state's texts stand in their place.
            details.emptyState?.takeIf { details.items == null }?.let {
                // Only a null list counts as having no extras. An empty list is not null, so it
                // shows neither items nor the empty state.
                Text14Left(value = it.title.text, modifier = contentPadding())
                Text14SecondaryLeft(value = it.subTitle.text, modifier = contentPadding())
            }
            // Extras buttons report to the extras handler. The disclaimer is wrapped in a
            // one-element Button list so it draws like the others, but it reports to the general
            // handler.
            UsageButtons(details.button, onLinkClick, interactionTrackManageExtrasHandler)
            UsageButtons(
                listOf(Button(details.buttonDisclaimers.label, details.buttonDisclaimers.actionURL)),
                onLinkClick,
                interactionTrackHandler,
            )
        }
    }
    // The control link is likewise a single button that reports to the general handler.
    section.control?.let { control ->
        item { UsageButtons(listOf(Button(control.label, control.actionURL)), onLinkClick, interactionTrackHandler) }
    }
    section.footer?.let {
        item {
            // The footer's destination callback is onDestinationClick, and its link callback is
            // the same onLinkClick that the buttons use.
            Footer(
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing2x, bottom = HoneycombTheme.dimensions.spacing5x)
                    .testTag("footer"),
                footer = it,
                compact = false,
                linkHandler = onLinkClick,
                interactionTrackHandler = interactionTrackHandler,
                bottomSheetHandler = onDestinationClick,
            )
        }
    }
}

/**
 * This is composable only because it reads the theme. It sets start and end padding and a top gap
 * but no bottom padding, so stacked texts are spaced by their top gaps alone.
 */
@Composable
private fun contentPadding() = Modifier.padding(
    start = HoneycombTheme.dimensions.spacing3x,
    end = HoneycombTheme.dimensions.spacing3x,
    top = HoneycombTheme.dimensions.spacing1_5x,
)

/**
 * Each item shows its leading text and then its secondary texts, all inside a full-width column on
 * the main background.
 */
@Composable
private fun UsageItems(heading: Heading?, items: List<Item>?) {
    Column(modifier = Modifier.background(HoneycombTheme.colors.background).fillMaxWidth()) {
        heading?.let {
            Text16EmphasisLeft(value = it.text, modifier = contentPadding(), contentDescription = it.accessibilityLabel)
        }
        // Secondary texts come in this order: trailing, then trailingItems, then descriptions,
        // with nulls dropped. For example, trailing "5 GB", trailingItems ["roaming"] and
        // descriptions null give the lines "5 GB" and "roaming" under the leading text.
        items?.forEach { item ->
            Text14Left(value = item.leading, modifier = contentPadding())
            (listOfNotNull(item.trailing) + item.trailingItems.orEmpty() + item.descriptions.orEmpty()).forEach {
                Text14SecondaryLeft(value = it, modifier = contentPadding())
            }
        }
    }
}

// Each button opens its link and reports its label to the given tracking handler.
@Composable
private fun UsageButtons(buttons: List<Button>, onLinkClick: (String) -> Unit, trackHandler: (String) -> Unit) {
    // An empty list draws nothing. On a click, the link opens before the label is tracked.
    buttons.forEach { button ->
        ButtonActionSmallSubtleLeft(
            text = button.label.text,
            modifier = contentPadding(),
            contentDescription = button.label.accessibilityLabel,
            onClickAction = {
                onLinkClick(button.actionURL)
                trackHandler(button.label.text)
            }
        )
    }
}
