/*
 * Builds the navigation directions for the two actions that leave the holding details screen, with
 * each action's arguments packed into a Bundle under fixed string keys. Callers can only use the
 * companion factory functions, because the outer constructor and both action classes are private.
 * Each factory returns a data class. Its actionId selects the navigation graph action, and its
 * arguments getter builds a new Bundle on every read. For the model-typed argument, the getter
 * checks at run time whether that class is Parcelable or Serializable to decide how to store it.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.AssetOverviewArguments
import java.io.Serializable

class CommSecHoldingDetailsFragmentDirections private constructor() {
    private data class ActionCommSecHoldingDetailsFragmentToCommSecAssetOverviewFragment(
        val etfCode: String?,
        val assetOverviewArguments: AssetOverviewArguments?
    ) : NavDirections {
        override val actionId: Int = R.id.action_commSecHoldingDetailsFragment_to_commSecAssetOverviewFragment

        override val arguments: Bundle
            /**
             * The casts below run only on the branch where the isAssignableFrom check has already
             * passed, so this suppression covers a warning the compiler cannot resolve itself.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("etfCode", this.etfCode)
                // Parcelable is tested first, so a type that implements both is stored as
                // Parcelable. A null assetOverviewArguments is still written under its key.
                if (Parcelable::class.java.isAssignableFrom(AssetOverviewArguments::class.java)) {
                    result.putParcelable("assetOverviewArguments",
                            this.assetOverviewArguments as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AssetOverviewArguments::class.java)) {
                    result.putSerializable("assetOverviewArguments",
                            this.assetOverviewArguments as Serializable?)
                } else {
                    // This error is thrown from the getter, so it appears when the arguments are
                    // read, not when the directions are created.
                    throw UnsupportedOperationException(AssetOverviewArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Every field has a default, so callers can pass only what they need. Unset strings are still
     * written to the Bundle as empty strings, not left out.
     */
    private data class ActionCommSecHoldingDetailsFragmentToCommSecProxyNavigationFragment(
        val screenName: String = "", val marketPlace: String = "",
        val exchangeCode: String = "", val stockCode: String = "", val accountInfo: AccountInfo? =
                null
    ) : NavDirections {
        override val actionId: Int = R.id.action_commSecHoldingDetailsFragment_to_commSecProxyNavigationFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("screenName", this.screenName)
                result.putString("marketPlace", this.marketPlace)
                result.putString("exchangeCode", this.exchangeCode)
                result.putString("stockCode", this.stockCode)
                // This chain has no else branch. If AccountInfo implements neither interface, the
                // accountInfo key is left out of the Bundle and no error is raised.
                if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    result.putParcelable("accountInfo", this.accountInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    result.putSerializable("accountInfo", this.accountInfo as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * These defaults repeat those of the data class, so omitted arguments produce the same
         * Bundle either way.
         */
        fun actionCommSecHoldingDetailsFragmentToCommSecProxyNavigationFragment(
            screenName: String = "", marketPlace: String = "", exchangeCode: String = "",
            stockCode: String = "", accountInfo: AccountInfo? = null
        ): NavDirections =
                ActionCommSecHoldingDetailsFragmentToCommSecProxyNavigationFragment(screenName,
                        marketPlace, exchangeCode, stockCode, accountInfo)

        fun actionCommSecHoldingDetailsFragmentToCommSecAssetOverviewFragment(
            etfCode: String?,
            assetOverviewArguments: AssetOverviewArguments?
        ): NavDirections =
                ActionCommSecHoldingDetailsFragmentToCommSecAssetOverviewFragment(etfCode,
                        assetOverviewArguments)
    }
}
