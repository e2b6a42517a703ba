package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Intention

/**
 * User's actions on the transaction filters screen.
 */
sealed class UniversalSearchFilterBaseIntention : Intention {
    /**
     * Reads the stored filter settings.
     */
    object GetFilterSettings : UniversalSearchFilterBaseIntention()

    /**
     * Back pressed: asks to confirm when the filters changed, else returns.
     */
    object OnBackPressed : UniversalSearchFilterBaseIntention()

    /**
     * Drops the changed filters (back to the applied ones).
     */
    object RevertFilter : UniversalSearchFilterBaseIntention()

    /**
     * Hides the confirmation.
     */
    object DismissDialog : UniversalSearchFilterBaseIntention()

    /**
     * Resets every filter.
     */
    object SetFiltersToDefault : UniversalSearchFilterBaseIntention()

    /**
     * Applies the filters; the labels are the ones shown.
     */
    class DoneClicked(
        val dateLabel: String,
        val amountLabel: String,
        val transactionTypeLabel: String,
        val accountLabel: String,
        val categoryLabel: String,
    ) : UniversalSearchFilterBaseIntention()
}
