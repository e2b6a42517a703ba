/*
 * Defines an abstract factory that turns LaunchParams and an optional Context into an Intent,
 * which may be null, along with the enums and result key strings that go with it.
 */
package com.fenletra.recategorisation.ui.api

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

abstract class ChangeCategoryNav {
    abstract fun createChangeCategoryIntent(
        launchParams: LaunchParams,
        context: Context? = null
    ): Intent?

    class Constants {
        // NOT_GIVEN marks an unknown direction, and the analytics code reports it as spend.
        enum class DebitCredit {
            DEBIT, CREDIT, NOT_GIVEN
        }

        enum class LaunchMode {
            NORMAL,
            SELECTOR,
            QUICK_CATEGORISATION
        }

        object ResultKey {
            const val TRANSACTION_ID = "ResultKey.TRANSACTION_ID"
            const val TRANSACTION_STATUS = "ResultKey.TRANSACTION_STATUS"
            const val CATEGORY_DISPLAY_NAME = "ResultKey.CATEGORY_DISPLAY_NAME"
            const val CATEGORY_IDENTIFIER = "ResultKey.CATEGORY_IDENTIFIER"
        }
    }

    /**
     * Nullable string fields default to empty strings and debitCredit defaults to NOT_GIVEN, so
     * only launchMode starts as null; moneyTransferNewName stays mutable.
     */
    @Parcelize
    data class LaunchParams(
        val accountIdentifier: String? = "",
        val productId: String? = "",
        val transactionIdentifier: String? = "",
        val transactionStatus: String? = "",
        val categoryName: String? = "",
        val launchMode: Constants.LaunchMode? = null,
        val debitCredit: Constants.DebitCredit? = Constants.DebitCredit.NOT_GIVEN,
        var moneyTransferNewName: String = ""
    ) : Parcelable
}
