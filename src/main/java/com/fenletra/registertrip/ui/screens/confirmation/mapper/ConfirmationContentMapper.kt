/*
 * Declares the contract that turns the user's sanctioned-country choice into confirmation screen
 * text: one method builds eligible content, one builds ineligible content, and one returns the
 * complete sanction-country list.
 */
package com.fenletra.registertrip.ui.screens.confirmation.mapper

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.registertrip.ui.screens.confirmation.content.ConfirmationUpliftScreenContent
import com.fenletra.registertrip.ui.screens.confirmation.content.EligibleConfirmationUpliftScreenContent

interface ConfirmationContentMapper {
    fun getConfirmationEligibleContent(sanctionedCountrySelected: Boolean): EligibleConfirmationUpliftScreenContent
    fun getConfirmationIneligibleContent(sanctionedCountrySelected: Boolean): ConfirmationUpliftScreenContent
    fun getAllSanctionCountries(): ImmutableList<String>
}
