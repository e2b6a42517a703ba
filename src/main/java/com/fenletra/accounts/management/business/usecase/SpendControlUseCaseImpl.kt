/*
 * Builds the advance and overdraft rows for the account manage list. getAdvanceAndOverdraftItems
 * branches on the OverdraftDetailDomainResult. NotSupportOperation and Failure fall back to the
 * legacy rows, and failures are logged first. Success adds one limit reduction row per
 * sub-feature. When present, the overdraw preferences row always comes first; it needs both an
 * AccountManageSwitches switch and the caller's flag. PayAdvanceItem is left out only when a CAP
 * sub-feature exists. The class keeps no state between calls.
 */
package com.fenletra.accounts.management.business.usecase

import com.fenletra.accounts.management.business.AdvancePayLimitReductionItem
import com.fenletra.accounts.management.business.OverdraftDetailDomainResult
import com.fenletra.accounts.management.business.OverdrawPreferencesItem
import com.fenletra.accounts.management.business.PayAdvanceItem
import com.fenletra.accounts.management.business.PersonalOverdraftLimitReductionItem
import com.fenletra.accounts.management.business.TemporaryOverdraftLimitReductionItem
import com.fenletra.accounts.management.business.api.AccountManageSwitches
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.business.api.list.SettingItem
import com.fenletra.accounts.management.business.overdraft.model.OverdraftDetailContainer
import com.fenletra.accounts.management.business.overdraft.model.SubFeature
import com.fenletra.accounts.management.business.overdraft.model.SubFeatureType
import javax.inject.Inject
import timber.log.Timber

class SpendControlUseCaseImpl
@Inject constructor(
    private val accountManageSwitches: AccountManageSwitches
) : SpendControlUseCase {
    override fun getAdvanceAndOverdraftItems(
        overdraftResult: OverdraftDetailDomainResult,
        isSmartAccessOrCompleteAccess: Boolean,
        isCompleteAccessOrEligibleOverdrawPreferences: Boolean
    ): List<AccountManageListItem> = when (overdraftResult) {
        is OverdraftDetailDomainResult.NotSupportOperation ->
            getLegacyAdvanceAndOverdraftItems(
                isSmartAccessOrCompleteAccess,
                isCompleteAccessOrEligibleOverdrawPreferences
            )

        is OverdraftDetailDomainResult.Success -> getUpliftedAdvanceAndOverdraftItems(
            model = overdraftResult.container,
            isSmartAccessOrCompleteAccess = isSmartAccessOrCompleteAccess,
            isCompleteAccessOrEligibleOverdrawPreferences = isCompleteAccessOrEligibleOverdrawPreferences
        )

        is OverdraftDetailDomainResult.Failure -> {
            // Logging runs before the fallback, so the failure reason is recorded even though the
            // user still sees the legacy rows.
            logAdvanceAndOverdraftResult(overdraftResult)
            getLegacyAdvanceAndOverdraftItems(
                isSmartAccessOrCompleteAccess,
                isCompleteAccessOrEligibleOverdrawPreferences
            )
        }
    }

    // The preferences row comes before the advance pay row; with both conditions false the result
    // is an empty list.
    private fun getLegacyAdvanceAndOverdraftItems(
        isSmartAccessOrCompleteAccess: Boolean,
        isCompleteAccessOrEligibleOverdrawPreferences: Boolean
    ): List<AccountManageListItem> = buildList {
        tryGetOverdrawPreferenceItem(isCompleteAccessOrEligibleOverdrawPreferences)
            ?.let(::add)
        tryGetLegacyAdvancePayItem(isSmartAccessOrCompleteAccess)?.let(::add)
    }

    private fun getUpliftedAdvanceAndOverdraftItems(
        model: OverdraftDetailContainer,
        isSmartAccessOrCompleteAccess: Boolean,
        isCompleteAccessOrEligibleOverdrawPreferences: Boolean
    ): List<AccountManageListItem> =
        if (model.subFeatures.any { it.type == SubFeatureType.CAP }) {
            getUpliftedAdvanceAndOverdraftItemsWithAdvancedPay(
                model = model,
                isCompleteAccessOrEligibleOverdrawPreferences = isCompleteAccessOrEligibleOverdrawPreferences
            )
        } else {
            getUpliftedAdvanceAndOverdraftItemsWithLegacyAdvancedPay(
                model = model,
                isSmartAccessOrCompleteAccess = isSmartAccessOrCompleteAccess,
                isCompleteAccessOrEligibleOverdrawPreferences = isCompleteAccessOrEligibleOverdrawPreferences
            )
        }

    private fun getUpliftedAdvanceAndOverdraftItemsWithAdvancedPay(
        model: OverdraftDetailContainer,
        isCompleteAccessOrEligibleOverdrawPreferences: Boolean
    ): List<AccountManageListItem> = buildList {
        tryGetOverdrawPreferenceItem(isCompleteAccessOrEligibleOverdrawPreferences)
            ?.let(::add)
        // One row per sub-feature, in the order the mapper produced, which follows the API's
        // order.
        addAll(
            model.subFeatures.map { getOverdraftLimitReductionItem(it) }
                .toList()
        )
    }

    // The when over the enum is exhaustive, so a new SubFeatureType constant needs a row type here
    // before this compiles.
    private fun getOverdraftLimitReductionItem(item: SubFeature): SettingItem =
        when (item.type) {
            SubFeatureType.CAP -> {
                AdvancePayLimitReductionItem(
                    header = item.header,
                    description = item.description
                )
            }

            SubFeatureType.POD -> {
                PersonalOverdraftLimitReductionItem(
                    header = item.header,
                    description = item.description
                )
            }

            SubFeatureType.TOD -> {
                TemporaryOverdraftLimitReductionItem(
                    header = item.header,
                    description = item.description
                )
            }
        }

    // For sub-features [TOD, POD] with the switch on and both flags true, the result is
    // OverdrawPreferencesItem, PayAdvanceItem, TemporaryOverdraftLimitReductionItem and
    // PersonalOverdraftLimitReductionItem.
    private fun getUpliftedAdvanceAndOverdraftItemsWithLegacyAdvancedPay(
        model: OverdraftDetailContainer,
        isSmartAccessOrCompleteAccess: Boolean,
        isCompleteAccessOrEligibleOverdrawPreferences: Boolean
    ): List<AccountManageListItem> =
        buildList {
            tryGetOverdrawPreferenceItem(isCompleteAccessOrEligibleOverdrawPreferences)
                ?.let(::add)
            tryGetLegacyAdvancePayItem(isSmartAccessOrCompleteAccess)?.let(::add)
            addAll(
                model.subFeatures.map { getOverdraftLimitReductionItem(it) }
                    .toList()
            )
        }

    private fun logAdvanceAndOverdraftResult(
        result: OverdraftDetailDomainResult.Failure
    ) {
        // FeatureNotFound writes nothing to the log; the other three failure kinds log their
        // message as a warning.
        when (result) {
            is OverdraftDetailDomainResult.ArgumentException -> {
                logAdvanceAndOverdraftErrorMessage(
                    result.message
                )
            }

            is OverdraftDetailDomainResult.Exception -> {
                logAdvanceAndOverdraftErrorMessage(
                    result.message
                )
            }

            is OverdraftDetailDomainResult.ServiceFailure -> {
                logAdvanceAndOverdraftErrorMessage(
                    result.message
                )
            }
            is OverdraftDetailDomainResult.FeatureNotFound -> Unit
        }
    }

    // A null message still produces a warning, with empty text.
    private fun logAdvanceAndOverdraftErrorMessage(message: String?) {
        Timber.tag(TAG)
            .w(message ?: "")
    }

    // Only the caller's flag decides this row; no switch is consulted.
    private fun tryGetLegacyAdvancePayItem(
        isSmartAccessOrCompleteAccess: Boolean
    ): AccountManageListItem? =
        if (isSmartAccessOrCompleteAccess) {
            PayAdvanceItem
        } else {
            null
        }

    // If either condition is false the result is null, and callers drop null through ?.let(::add).
    private fun tryGetOverdrawPreferenceItem(
        isCompleteAccessOrEligibleOverdrawPreferences: Boolean
    ): AccountManageListItem? =
        if (accountManageSwitches.isOverdrawPreferencesEnabled &&
            isCompleteAccessOrEligibleOverdrawPreferences
        ) {
            OverdrawPreferencesItem
        } else {
            null
        }

    companion object {
        /**
         * canonicalName is nullable, for example for anonymous classes, so orEmpty keeps TAG
         * non-null; for this class it is the fully qualified name.
         */
        private val TAG = SpendControlUseCaseImpl::class.java
            .canonicalName
            .orEmpty()
    }
}
