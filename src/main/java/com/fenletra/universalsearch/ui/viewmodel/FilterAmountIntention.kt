package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Intention

/**
 * Describes user's actions in the Filter Amounts screen.
 */
sealed class FilterAmountIntention : Intention {
    /**
     * Tell a model to retrieve filter settings.
     */
    object RetrieveFilterSettings : FilterAmountIntention()

    /**
     * Tell a model to store filter settings and return to the previous screen.
     *
     * @param amountMin the minimum filter settings amount.
     * @param amountMax the maximum filter settings amount.
     */
    class SetFilterSettingsAndPopBackstack(
        val amountMin: String,
        val amountMax: String,
    ) : FilterAmountIntention()

    /**
     * Save minimum and maximum settings on the back
     */
    data object SaveFilterSettingsAndPopBackstack : FilterAmountIntention()

    /**
     * Validate min and max inputs when back button is pressed.
     *
     * @property amountMin the minimum filter settings amount.
     * @property amountMax the maximum filter settings amount.
     * @property minError the canned text for minimum inline error.
     * @property maxError the canned text for maximum inline error.
     */
    class ValidateOnBackPressed(
        val amountMin: String,
        val minError: String,
        val amountMax: String,
        val maxError: String,
    ) : FilterAmountIntention()

    /**
     * Change minimum filter settings amount.
     *
     * @param amountMin the minimum filter settings amount.
     * @param amountMax the maximum filter settings amount.
     */
    class OnMinChanged(
        val amountMin: String,
        val amountMax: String
    ) : FilterAmountIntention()

    /**
     * Change maximum filter settings amount.
     *
     * @param amountMin the minimum filter settings amount.
     * @param amountMax the maximum filter settings amount.
     */
    class OnMaxChanged(
        val amountMin: String,
        val amountMax: String
    ) : FilterAmountIntention()
}
