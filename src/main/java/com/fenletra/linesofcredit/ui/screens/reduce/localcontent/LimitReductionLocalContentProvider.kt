/*
 * Declares the modal messages for eligibility, update and delete outcomes and the accessibility
 * strings for the slider, which are built from texts the caller has already formatted.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.localcontent

import com.fenletra.linesofcredit.ui.model.LimitReductionMessage

/**
 * Contains strings to be used to populate the following content:
 * 1. Success/Error Modals
 * 2. Slider descriptions
 */
interface LimitReductionLocalContentProvider {

    val eligibilityErrorContent: LimitReductionMessage
    val updateLimitSuccessContent: LimitReductionMessage
    val deleteOverdraftSuccessContent: LimitReductionMessage
    val updateLimitErrorContent: LimitReductionMessage
    val deleteOverdraftErrorContent: LimitReductionMessage
    val genericErrorContent: LimitReductionMessage

    /**
     * Amounts are passed in as formatted strings, so callers do any currency formatting before
     * calling.
     */
    fun getSliderRangePostfix(title: String, minLimit: String, maxLimit: String): String
    fun getSingleSelectionPostfix(title: String, targetLimit: String): String
    fun getSliderContentDescription(amount: String): String

}
