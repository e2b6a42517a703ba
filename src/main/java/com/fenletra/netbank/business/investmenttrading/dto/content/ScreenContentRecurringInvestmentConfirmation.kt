/*
 * Bundles recurring-investment confirmation content; the confirmation dialogue is required, while
 * the toggle and existing-recurrence dialogue may be null.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class ScreenContentRecurringInvestmentConfirmation(
    val selectionToggle: RecurringInvestmentToggle?,
    val dialogueConfirmation: RecurringInvestmentConfirmation,
    val existingRecurrenceDialogue: RecurringInvestmentExistingRecurrence?
)
