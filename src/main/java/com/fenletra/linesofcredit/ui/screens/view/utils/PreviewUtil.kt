/*
 * Supplies fixed sample data for previews of the overdraft details screen and the limit reduction
 * screen, covering both the loaded content and its loading placeholders. Each function builds a
 * new mutable list in display order, adding typed UI model items with spacers between them, and
 * returns a copy. The details list is returned as List<Content>, while the two limit reduction
 * lists are returned as ImmutableList<LimitReductionContent>. Nothing is cached, so every call
 * builds fresh lists.
 */
package com.fenletra.linesofcredit.ui.screens.view.utils

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.fenletra.linesofcredit.ui.model.AmountLimit
import com.fenletra.linesofcredit.ui.model.Content
import com.fenletra.linesofcredit.ui.model.Divider
import com.fenletra.linesofcredit.ui.model.Heading
import com.fenletra.linesofcredit.ui.model.LimitActionType
import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionDescriptionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionHeadingItem
import com.fenletra.linesofcredit.ui.model.LimitReductionInfoItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderButtonItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderDescriptionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderHeadingItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderLongDescriptionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderSliderItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPrimaryButtonItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSecondaryButtonItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSliderItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem
import com.fenletra.linesofcredit.ui.model.OverdraftType
import com.fenletra.linesofcredit.ui.model.ProgressView
import com.fenletra.linesofcredit.ui.model.Section
import com.fenletra.linesofcredit.ui.model.Spacer
import com.fenletra.linesofcredit.ui.utils.getId

/**
 * The object holds no state, so previews can call these functions in any order and as often as
 * they like.
 */
object PreviewUtil {
    fun getTitle() = "Advance and Overdraft details"

    /*
    Returns overdraft details data for preview.
     */
    fun getOverdraftDetails(): List<Content>{

        // Each id comes from contents.getId() before the add, so the id depends on how many items
        // were added earlier; reordering the adds changes the ids.
        val contents = mutableListOf<Content>()

        // progress is passed as a fraction directly and is not computed from the amount strings,
        // which are display text only.
        contents.add(ProgressView(
            id = contents.getId(),
            usedLabel = "Used",
            usedAmount = "$750.00",
            remainingLabel = "Remaining",
            remainingAmount = "$250.00",
            limitLabel = "Limit",
            limitAmount = "$1,000.00",
            progress = 0.7f
        ))
        // A Divider separates the progress summary from the first overdraft block. Each block is
        // then a Heading followed by alternating Section and Spacer items.
        contents.add(Divider(id = contents.getId()))
        // A null buttonText means this heading carries no button text. Both headings in this list
        // use OverdraftType.NOT_APPLICABLE.
        contents.add(
            Heading(
                id = contents.getId(),
                text = "Personal Overdraft",
                overdraftType = OverdraftType.NOT_APPLICABLE,
                buttonText = null
            )
        )
        contents.add(Spacer(id = contents.getId()))
        // Each Section pairs a heading with preformatted text. Money, dates and rates are already
        // strings here, so no formatting happens in this function.
        contents.add(
            Section(
                id = contents.getId(),
                heading = "Total payments owing",
                description = "$364.98"
            )
        )
        contents.add(Spacer(id = contents.getId()))
        contents.add(
            Section(
                id = contents.getId(),
                heading = "Overdue - Please pay now",
                description = "$136.89"
            )
        )
        contents.add(Spacer(id = contents.getId()))
        contents.add(
            Section(
                id = contents.getId(),
                heading = "Next minimum payment",
                description = "$86.90"
            )
        )
        contents.add(Spacer(id = contents.getId()))
        contents.add(
            Section(
                id = contents.getId(),
                heading = "Due by",
                description = "06/04/2024"
            )
        )
        contents.add(Spacer(id = contents.getId()))

        contents.add(
            Section(
                id = contents.getId(),
                heading = "Limit",
                description = "$200"
            )
        )
        contents.add(Spacer(id = contents.getId()))
        contents.add(
            Section(
                id = contents.getId(),
                heading = "Range",
                description = "$405.01 to $605.00"
            )
        )
        contents.add(Spacer(id = contents.getId()))
        contents.add(
            Section(
                id = contents.getId(),
                heading = "Debit Interest Rate",
                description = "10.90% p.a."
            )
        )
        contents.add(Spacer(id = contents.getId()))
        contents.add(
            Section(
                id = contents.getId(),
                heading = "Start date",
                description = "11/02/2024"
            )
        )
        contents.add(Spacer(id = contents.getId()))
        contents.add(
            Section(
                id = contents.getId(),
                heading = "End date",
                description = "21/02/2025"
            )
        )
        contents.add(Spacer(id = contents.getId()))

        // A second Divider closes the personal overdraft block before the temporary overdraft
        // block starts.
        contents.add(Divider(id = contents.getId()))

        // The temporary overdraft block holds only a Limit section and its trailing spacer.
        contents.add(
            Heading(
                id = contents.getId(),
                text = "Temporary Overdraft",
                overdraftType = OverdraftType.NOT_APPLICABLE,
                buttonText = null
            )
        )
        contents.add(Spacer(id = contents.getId()))
        contents.add(
            Section(
                id = contents.getId(),
                heading = "Limit",
                description = "$200.00"
            )
        )
        contents.add(Spacer(id = contents.getId()))

        // toList returns a copy typed as a read-only List, so the caller does not receive the
        // mutable builder.
        return contents.toList()
    }

    /*
    Returns overdraft limit reduction screen details for preview.
     */
    fun getOverdraftLimitReduceDetails(): ImmutableList<LimitReductionContent> {

        // The order of the adds is the order in which the items render on the limit reduction
        // screen.
        val items = mutableListOf<LimitReductionContent>()

        // The heading takes its two values by position: the title first, then the amount text.
        items.add(LimitReductionHeadingItem("Current AdvancePay amount", "$1,000"))
        // The spacer is added without a constructor call, so the same object instance is reused at
        // every spacer position.
        items.add(LimitReductionSpacerItem)
        items.add(
            LimitReductionDescriptionItem("You\u2019ve used $999.00 from your limit and have $1.00 available.")
        )
        items.add(LimitReductionSpacerItem)
        items.add(
            LimitReductionDescriptionItem(
                text = "You can reduce or close your overdraft facility."
            )
        )
        items.add(LimitReductionSpacerItem)
        // Each AmountLimit pairs a float value with the label shown for it; for example, 800f goes
        // with "$800". The slider range here runs from 800 to 1000.
        items.add(
            LimitReductionSliderItem(
                title = "Reduce overdraft limit",
                titleDescription = "",
                sliderContentDescription = "",
                sliderMinLimit = AmountLimit(800f, "$800"),
                sliderMaxLimit = AmountLimit(1000f, "$1,000"),
                targetLimit = AmountLimit(100f, "$100"),
                sliderSteps = 100,
                limitVariance = 100
            )
        )
        items.add(LimitReductionSpacerItem)
        // The info item introduces the warning paragraph added just after it.
        items.add(LimitReductionInfoItem(text = "Keep in mind"))
        items.add(LimitReductionSpacerItem)
        items.add(LimitReductionDescriptionItem("You might pay fees and interest if you get overdrawn. Consider reducing instead of closing the overdraft. You can\u2019t re-apply, as personal overdrafts have been discontinued."))
        items.add(LimitReductionSpacerItem)
        // Each button carries a LimitActionType next to its label: REDUCE on the primary button
        // and DELETE on the secondary one.
        items.add(LimitReductionPrimaryButtonItem(LimitActionType.REDUCE, "Reduce limit"))
        items.add(LimitReductionSecondaryButtonItem(LimitActionType.DELETE, "Close overdraft"))


        // The result is converted to a kotlinx ImmutableList, a type the Compose compiler treats
        // as stable, so the list can be passed to composables as a stable parameter.
        return items.toList().toImmutableList()
    }

    /*
Returns overdraft limit reduction screen placeholders for preview.
 */
    fun getOverdraftLimitReducePlaceholders(): ImmutableList<LimitReductionContent> {
        // These placeholders follow the layout of getOverdraftLimitReduceDetails in loading form:
        // a heading, two descriptions, a slider, a long description and then a button, with
        // spacers between them. The info item has no placeholder, and a single button placeholder
        // takes the place of the two buttons.
        val placeholders = mutableListOf<LimitReductionContent>()

        // The placeholder items are added as objects without data, so repeated entries such as the
        // two description placeholders are the same instance.
        placeholders.add(LimitReductionPlaceholderHeadingItem)
        placeholders.add(LimitReductionSpacerItem)
        placeholders.add(LimitReductionPlaceholderDescriptionItem)
        placeholders.add(LimitReductionSpacerItem)
        placeholders.add(LimitReductionPlaceholderDescriptionItem)
        placeholders.add(LimitReductionSpacerItem)
        placeholders.add(LimitReductionPlaceholderSliderItem)
        placeholders.add(LimitReductionSpacerItem)
        placeholders.add(LimitReductionPlaceholderLongDescriptionItem)
        placeholders.add(LimitReductionSpacerItem)
        // The list ends on the button placeholder with no trailing spacer, just as the details
        // list ends on its buttons.
        placeholders.add(LimitReductionPlaceholderButtonItem)

        return placeholders.toList().toImmutableList()
    }

}
