/*
 * Narrows account summaries to those the active profile may see, and removes user actions that
 * feature switches turn off. filterAccountsByProfile reads the current profile state. A business
 * profile keeps only its own listed accounts and returns its id. A personal profile drops every
 * account attached to any business profile. Any other state passes the list through with no id.
 * getAccountsForFilteredAction works separately on each account, and the injected switches and
 * profile model are the only state the class uses.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.accounts.dashboard.ui.models.AccountAction
import com.fenletra.accounts.dashboard.ui.models.ProfileAccounts
import com.fenletra.accounts.dashboard.ui.switches.EssentialSuperSwitch
import com.fenletra.accounts.dashboard.ui.switches.PersonalLoanSwitch
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.netbank.domain.constants.ProductCode
import com.fenletra.netbank.domain.constants.ProductSubCode
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState

import javax.inject.Inject
import timber.log.Timber

class AccountsFilter @Inject constructor(
    private val essentialSuperSwitch: EssentialSuperSwitch,
    private val personalLoanSwitch: PersonalLoanSwitch,
    private val appProfilesModel: AppProfilesModel,
) {

    companion object {
        /**
         * Falls back to the simple name when the class has no canonical name.
         */
        private val TAG = AccountsFilter::class.java.canonicalName ?: AccountsFilter::class.java.simpleName
    }

    suspend fun filterAccountsByProfile(accounts: List<AccountSummary>): ProfileAccounts =
        appProfilesModel.getCurrentProfileState().let { currentProfileState ->
            when (currentProfileState) {
                is BusinessProfile -> ProfileAccounts(
                    filterAccountsForBusinessProfile(accounts, currentProfileState),
                    currentProfileState.id,
                )

                is ProfileState.PersonalProfile -> ProfileAccounts(filterAccountsForPersonalProfile(accounts), null)
                else -> ProfileAccounts(accounts, null)
            }
        }

    /**
     * Filters out metadata which is not allowed to display with:
     * Personal Loan account -> "Manage" action if not enabled
     * Essential Super account -> "More" button if not enabled
     */
    fun getAccountsForFilteredAction(accounts: List<AccountSummary>): List<AccountSummary> {
        // Any exception while mapping is logged, and the input list is returned unfiltered, so no
        // account is ever lost to a failure.
        return try {
            accounts.map { account ->
                val targetFilterAction = getTargetFilterAction(
                    shouldFilterPersonalLoan = !personalLoanSwitch.isPersonalLoanManageMenuEnabled &&
                        account.isPersonalLoanAccount()
                )
                // The personal loan filter takes precedence, so the Essential Super check runs
                // only when there are no target actions. For example, a personal loan account with
                // the manage menu disabled loses only MANAGE_LOAN_PL.
                if (targetFilterAction.isNotEmpty()) {
                    // copy keeps every other field, and an action is dropped when it equals the
                    // actionKey of any target action.
                    account.copy(userActions = account.userActions.filter { action ->
                        targetFilterAction.none { action == it.actionKey }
                    })
                } else {
                    if (account.isEssentialSuperAccount() && !essentialSuperSwitch.isEssentialSuperAccountMoreButtonEnabled) {
                        // A disabled More button clears all actions of an Essential Super account,
                        // not just one.
                        account.copy(userActions = emptyList())
                    } else {
                        account
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            accounts
        }
    }

    private fun AccountSummary.isPersonalLoanAccount(): Boolean {
        return this.productCode.contentEquals(ProductCode.PERSONAL_LOAN_REDRAW.code)
    }

    private fun AccountSummary.isEssentialSuperAccount(): Boolean {
        // Both the product code and the sub code must match; either alone is not enough.
        return this.productCode.contentEquals(ProductCode.FMS.code) &&
                this.productSubCode.contentEquals(ProductSubCode.Code33.code)
    }

    /**
     * Returns at most one action, and an empty list means nothing is filtered.
     */
    private fun getTargetFilterAction(shouldFilterPersonalLoan: Boolean): List<AccountAction> {
        return when {
            shouldFilterPersonalLoan -> {
                listOf(AccountAction.MANAGE_LOAN_PL)
            }
            else -> emptyList()
        }
    }

    private fun filterAccountsForBusinessProfile(
        accounts: List<AccountSummary>,
        businessProfile: BusinessProfile,
    ): List<AccountSummary> {
        // The input order is kept, and accounts missing from the profile's list are dropped.
        val allowListedAccountIds = businessProfile.accounts.map { it.id }
        return accounts.filter { account -> allowListedAccountIds.contains(account.accountId) }
    }

    private suspend fun filterAccountsForPersonalProfile(
        accounts: List<AccountSummary>,
    ): List<AccountSummary> {
        // Collects account ids from every business profile the user has. For example, business ids
        // A and B with input A, B and C leave only C for the personal view.
        val blockListedAccountIds =
            appProfilesModel.getAllProfiles().flatMap { availableProfile ->
                when (val profile = availableProfile.profile) {
                    is BusinessProfile -> {
                        profile.accounts.map { it.id }
                    }

                    else -> {
                        emptyList()
                    }
                }
            }
        return accounts.filter { account -> !blockListedAccountIds.contains(account.accountId) }
    }
}
