/*
 * Builds the navigation actions that leave the transaction details screen for three destinations:
 * a proxy navigation screen, a cancel order screen and a result template screen. Each private data
 * class pairs a fixed action id with a Bundle built from its fields. Callers can only get these
 * classes through the companion functions, and they see them only as NavDirections. Each value is
 * stored under a key spelled exactly like its field name, so the receiving screen must read those
 * same keys.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.CancelOrderArguments
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import java.io.Serializable

/**
 * The constructor is private, so this class is never instantiated and serves only as a holder for
 * the companion factory functions.
 */
class CommSecTransactionDetailsFragmentDirections private constructor() {
    /**
     * Every field has a default (empty strings and a null accountInfo), so this action can be
     * built with no arguments at all.
     */
    private data class ActionCommSecTransactionDetailsFragmentToCommSecProxyNavigationFragment(
        val screenName: String = "",
        val marketPlace: String = "",
        val exchangeCode: String = "",
        val stockCode: String = "",
        val accountInfo: AccountInfo? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_commSecTransactionDetailsFragment_to_commSecProxyNavigationFragment

        /**
         * A new Bundle is built on every read of this property; because the fields are vals,
         * repeated reads give equal contents.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("screenName", this.screenName)
                result.putString("marketPlace", this.marketPlace)
                result.putString("exchangeCode", this.exchangeCode)
                result.putString("stockCode", this.stockCode)
                // The type check runs when arguments is read. If AccountInfo implements neither
                // Parcelable nor Serializable, no accountInfo entry is written and no error is
                // raised, unlike the two actions below.
                if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    // The cast is to a nullable type, so a null accountInfo is stored as a null
                    // entry under the key rather than being skipped.
                    result.putParcelable("accountInfo", this.accountInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    result.putSerializable("accountInfo", this.accountInfo as Serializable?)
                }
                return result
            }
    }


    /**
     * As a data class, two instances with equal cancelOrderArguments compare equal; the argument
     * is required and non-null.
     */
    private data class ActionCommSecTransactionDetailsFragmentToCommSecCancelOrderFragment(
        val cancelOrderArguments: CancelOrderArguments
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_commSecTransactionDetailsFragment_to_commSecCancelOrderFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If CancelOrderArguments implements neither interface, the exception below is
                // thrown when arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(CancelOrderArguments::class.java)) {
                    result.putParcelable(
                        "cancelOrderArguments",
                        this.cancelOrderArguments as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(CancelOrderArguments::class.java)) {
                    result.putSerializable(
                        "cancelOrderArguments",
                        this.cancelOrderArguments as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        CancelOrderArguments::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    private data class ActionCommSecTransactionDetailsFragmentToCommSecResultTemplateFragment(
        val templateArguments: ResultFragmentArguments
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_commSecTransactionDetailsFragment_to_commSecResultTemplateFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same Parcelable, then Serializable, then throw order applies here for
                // ResultFragmentArguments under the key templateArguments.
                if (Parcelable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
                    result.putParcelable(
                        "templateArguments",
                        this.templateArguments as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
                    result.putSerializable(
                        "templateArguments",
                        this.templateArguments as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        ResultFragmentArguments::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * The defaults match the data class defaults. For example, passing only stockCode gives a
         * Bundle with that code, three empty strings and no AccountInfo object.
         */
        fun actionCommSecTransactionDetailsFragmentToCommSecProxyNavigationFragment(
            screenName: String = "",
            marketPlace: String = "",
            exchangeCode: String = "",
            stockCode: String = "",
            accountInfo: AccountInfo? = null
        ): NavDirections =
            ActionCommSecTransactionDetailsFragmentToCommSecProxyNavigationFragment(
                screenName = screenName,
                marketPlace = marketPlace,
                exchangeCode = exchangeCode,
                stockCode = stockCode,
                accountInfo = accountInfo
            )

        /**
         * Returns the cancel order action as NavDirections, which hides the private class from
         * callers.
         */
        fun actionCommSecTransactionDetailsFragmentToCommSecCancelOrderFragment(
            cancelOrderArguments: CancelOrderArguments
        ): NavDirections =
            ActionCommSecTransactionDetailsFragmentToCommSecCancelOrderFragment(
                cancelOrderArguments = cancelOrderArguments
            )

        /**
         * Returns the result template action. Its Bundle is only checked for a supported type when
         * the navigation reads arguments.
         */
        fun actionCommSecTransactionDetailsFragmentToCommSecResultTemplateFragment(
            templateArguments: ResultFragmentArguments
        ): NavDirections =
            ActionCommSecTransactionDetailsFragmentToCommSecResultTemplateFragment(
                templateArguments = templateArguments
            )
    }
}
