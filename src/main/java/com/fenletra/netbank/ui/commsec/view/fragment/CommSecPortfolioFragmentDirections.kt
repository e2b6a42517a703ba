/*
 * Builds the navigation actions that leave the CommSec portfolio screen, plus one from holding
 * details to transaction details, as NavDirections objects. Each private data class pairs an
 * action id from CommSecResources.ViewIds with a Bundle of its arguments, and the Bundle is
 * rebuilt on every read of arguments. Callers reach these classes only through the companion
 * factory functions, which return the NavDirections interface. The destination screens must read
 * the Bundle with the same string keys used here.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.business.commsec.dto.Holding
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails
import com.fenletra.netbank.business.commsec.dto.TransactionId
import com.fenletra.netbank.ui.commsec.CommSecResources
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsArguments
import java.io.Serializable

/**
 * The private constructor means no instance can be created; all use goes through the companion
 * object.
 */
class CommSecPortfolioFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal arguments compare equal and share a hash code.
     */
    private data class ActionCommSecPortfolioFragmentToCommSecMarketsFragment(
        val commSecMarketsArguments: CommSecMarketsArguments?
    ) : NavDirections {
        override val actionId: Int =
            CommSecResources.ViewIds.action_commSecPortfolioFragment_to_commSecMarketsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not on the stored value, so the branch taken
                // is the same for every instance. Parcelable is tried before Serializable.
                if (Parcelable::class.java.isAssignableFrom(CommSecMarketsArguments::class.java)) {
                    // A null commSecMarketsArguments is still written under the key, as a null
                    // entry.
                    result.putParcelable("commSecMarketsArguments", this.commSecMarketsArguments)
                } else if (Serializable::class.java.isAssignableFrom(CommSecMarketsArguments::class.java)) {
                    // The cast is to a nullable Serializable so that a null argument passes
                    // through without a cast failure.
                    result.putSerializable("commSecMarketsArguments", this.commSecMarketsArguments as Serializable?)
                } else {
                    // This throws when arguments is read, not when the action is built, so a bad
                    // argument type only shows up at navigation time.
                    throw UnsupportedOperationException(CommSecMarketsArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionCommSecPortfolioFragmentToCommSecHoldingDetailsFragment(
        val holding: Holding,
        val accountInfo: AccountInfo
    ) : NavDirections {
        override val actionId: Int =
            CommSecResources.ViewIds.action_commSecPortfolioFragment_to_commSecHoldingDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both holding and accountInfo are non-null here, so the casts below use non-null
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(Holding::class.java)) {
                    result.putParcelable("holding", this.holding)
                } else if (Serializable::class.java.isAssignableFrom(Holding::class.java)) {
                    result.putSerializable("holding", this.holding as Serializable)
                } else {
                    throw UnsupportedOperationException(Holding::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // This second check runs only after holding has been added. If it throws, the
                // partly filled Bundle is discarded and no arguments are returned.
                if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    result.putParcelable("accountInfo", this.accountInfo)
                } else if (Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    result.putSerializable("accountInfo", this.accountInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionCommSecHoldingDetailsFragmentToCommSecTransactionDetailsFragment(
        val investmentAccount: InvestmentAccountDetails,
        val transactionId: TransactionId
    ) : NavDirections {
        override val actionId: Int =
            CommSecResources.ViewIds.action_commSecHoldingDetailsFragment_to_commSecTransactionDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same pattern as above, applied to the account details and then to the
                // transaction id, each under its own key.
                if (Parcelable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java)) {
                    result.putParcelable("investmentAccount", this.investmentAccount)
                } else if (Serializable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java)) {
                    result.putSerializable("investmentAccount", this.investmentAccount as Serializable)
                } else {
                    throw UnsupportedOperationException(InvestmentAccountDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                if (Parcelable::class.java.isAssignableFrom(TransactionId::class.java)) {
                    result.putParcelable("transactionId", this.transactionId)
                } else if (Serializable::class.java.isAssignableFrom(TransactionId::class.java)) {
                    result.putSerializable("transactionId", this.transactionId as Serializable)
                } else {
                    throw UnsupportedOperationException(TransactionId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Every parameter has a default, so this action can be built with no arguments at all.
     */
    private data class ActionCommSecPortfolioFragmentToCommSecProxyNavigationFragment(
        val screenName: String = "",
        val marketPlace: String = "",
        val exchangeCode: String = "",
        val stockCode: String = "",
        val accountInfo: AccountInfo? = null
    ) : NavDirections {
        override val actionId: Int =
            CommSecResources.ViewIds.action_commSecPortfolioFragment_to_commSecProxyNavigationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All four strings are always written, so the destination finds each key present
                // and gets the empty default rather than a missing entry.
                result.putString("screenName", this.screenName)
                result.putString("marketPlace", this.marketPlace)
                result.putString("exchangeCode", this.exchangeCode)
                result.putString("stockCode", this.stockCode)
                // There is no else branch here, unlike the other actions. If AccountInfo were
                // neither Parcelable nor Serializable, the key would simply be left out instead of
                // an exception being thrown.
                if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    // A null accountInfo, which is the default, is stored as a null entry under
                    // the key.
                    result.putParcelable("accountInfo", this.accountInfo)
                } else if (Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    result.putSerializable("accountInfo", this.accountInfo as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Each factory wraps its inputs in the matching private class and returns it typed as
         * NavDirections.
         */
        fun actionCommSecPortfolioFragmentToCommSecMarketsFragment(commSecMarketsArguments:
                                                                   CommSecMarketsArguments?): NavDirections =
                ActionCommSecPortfolioFragmentToCommSecMarketsFragment(commSecMarketsArguments)

        fun actionCommSecPortfolioFragmentToCommSecHoldingDetailsFragment(holding: Holding,
                                                                          accountInfo:
                                                                          AccountInfo): NavDirections =
                ActionCommSecPortfolioFragmentToCommSecHoldingDetailsFragment(holding, accountInfo)

        /**
         * This action starts from the holding details screen, but it is built from here like the
         * others.
         */
        fun actionCommSecHoldingDetailsFragmentToCommSecTransactionDetailsFragment(
                investmentAccount: InvestmentAccountDetails,
                transactionId: TransactionId
        ): NavDirections =
                ActionCommSecHoldingDetailsFragmentToCommSecTransactionDetailsFragment(
                        investmentAccount, transactionId)

        /**
         * These defaults repeat the constructor's, so callers can pass only the named arguments
         * they need, for example just stockCode and accountInfo.
         */
        fun actionCommSecPortfolioFragmentToCommSecProxyNavigationFragment(
                screenName: String = "",
                marketPlace: String = "",
                exchangeCode: String = "",
                stockCode: String = "",
                accountInfo: AccountInfo? = null
        ): NavDirections =
            ActionCommSecPortfolioFragmentToCommSecProxyNavigationFragment(screenName,
                    marketPlace, exchangeCode, stockCode, accountInfo)
    }
}
