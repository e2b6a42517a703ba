package com.fenletra.linesofcredit.ui.screens.reduce.mapper

import kotlinx.collections.immutable.toImmutableList

import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.OverdraftLimitReduceViewItem
import com.fenletra.linesofcredit.ui.screens.reduce.rule.LimitReductionRules
import javax.inject.Inject

class OverdraftLimitReduceItemMapper @Inject constructor() {

    /**
     * 1. Each content item contained in this list is mapped to ButtonData, the main building block
     * of the screen
     * 2. Please see the individual rule mapping method for information on what constitutes each
     * rule and its order in the merged [ButtonData] list
     */
    private fun mapToOverdraftLimitReduceList(rule: LimitReductionRules): List<LimitReductionContent> {
        // The order of additions here is the top-to-bottom order of items on screen; reordering it
        // moves the rendered sections.
        val mergedList = mutableListOf<LimitReductionContent>()

        mergedList.addAll(rule.buildHeading())

        mergedList.addAll(rule.buildDescriptionStatus())
        mergedList.addAll(rule.buildDescriptionAction())

        // Ineligible items sit between the description and the slider; at most one of the
        // ineligible and eligible sets is non-empty for a given container.
        mergedList.addAll(rule.buildIneligibleStatus())
        mergedList.addAll(rule.buildIneligibleAction())

        mergedList.addAll(rule.buildSlider())

        mergedList.addAll(rule.buildDisclaimerHeading())
        mergedList.addAll(rule.buildDisclaimerAction())

        mergedList.addAll(rule.buildPrimaryButton())
        mergedList.addAll(rule.buildSecondaryButton())

        return mergedList
    }

    fun mapToOverdraftLimitReduceViewItem(rule: LimitReductionRules):
        OverdraftLimitReduceViewItem {
        return OverdraftLimitReduceViewItem(
            rule.getTitle(),
            mapToOverdraftLimitReduceList(rule).toImmutableList()
        )
    }
}
