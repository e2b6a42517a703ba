/*
 * Declares how other features ask for an intent that opens the change-business-category screen,
 * along with the launch parameters that go with it. A caller passes
 * ChangeBusinessCategoryLaunchParams to createChangeBusinessCategoryIntent. The implementation
 * turns them into a Bundle with toBundle, and the receiving screen rebuilds them from its
 * SavedStateHandle with fromSavedStateHandle. Both directions share the three key constants, so
 * they must stay in step.
 */
package com.fenletra.businesscashflow.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

interface BusinessCashFlowInboundNavigation {

    fun createChangeBusinessCategoryIntent(
        launchParams: ChangeBusinessCategoryLaunchParams,
        context: Context
    ): Intent

    /**
     * All three fields are nullable, so a missing argument reads back as null rather than failing.
     */
    data class ChangeBusinessCategoryLaunchParams(
        val accountIdentifier: String?,
        val transactionIdentifier: String?,
        val categoryName: String?
    ) {
        companion object {
            /**
             * The keys are private, so writing and reading go only through toBundle and
             * fromSavedStateHandle.
             */
            private const val ACCOUNT_IDENTIFIER_ARG_NAME = "ACCOUNT_IDENTIFIER"
            private const val TRANSACTION_IDENTIFIER_ARG_NAME = "TRANSACTION_IDENTIFIER"
            private const val CATEGORY_NAME_ARG_NAME = "CATEGORY_NAME"

            /**
             * Each indexed get returns null for a key that was never set, so that field becomes
             * null.
             */
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
                ChangeBusinessCategoryLaunchParams(
                    accountIdentifier = savedStateHandle[ACCOUNT_IDENTIFIER_ARG_NAME],
                    transactionIdentifier = savedStateHandle[TRANSACTION_IDENTIFIER_ARG_NAME],
                    categoryName = savedStateHandle[CATEGORY_NAME_ARG_NAME]
                )

            /**
             * Writes all three values, nulls included, under the same keys that
             * fromSavedStateHandle reads.
             */
            fun toBundle(launchParams: ChangeBusinessCategoryLaunchParams) = bundleOf(
                ACCOUNT_IDENTIFIER_ARG_NAME to launchParams.accountIdentifier,
                TRANSACTION_IDENTIFIER_ARG_NAME to launchParams.transactionIdentifier,
                CATEGORY_NAME_ARG_NAME to launchParams.categoryName
            )
        }
    }
}
