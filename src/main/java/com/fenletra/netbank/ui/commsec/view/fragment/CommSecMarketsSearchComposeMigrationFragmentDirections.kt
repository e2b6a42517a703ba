/*
 * Builds the navigation action from the markets search migration screen to the proxy navigation
 * destination. The action packs a screen name, a market place, an exchange code, a stock code and
 * optional account info into a Bundle. The outer class has a private constructor, so callers go
 * through the companion factory, which returns the private action class typed as NavDirections.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import java.io.Serializable

class CommSecMarketsSearchComposeMigrationFragmentDirections private constructor() {

    private data class ActionCommSecMarketsSearchComposeMigrationFragmentToCommSecProxyNavigationFragment(
        val screenName: String = "",
        val marketPlace: String = "",
        val exchangeCode: String = "",
        val stockCode: String = "",
        val accountInfo: AccountInfo? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_CommSecMarketsSearchComposeMigrationFragment_to_commSecProxyNavigationFragment

        /**
         * This is a computed getter, so a new Bundle is built every time arguments is read. The
         * four strings default to an empty string, not null.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("screenName", this@ActionCommSecMarketsSearchComposeMigrationFragmentToCommSecProxyNavigationFragment.screenName)
                putString("marketPlace", this@ActionCommSecMarketsSearchComposeMigrationFragmentToCommSecProxyNavigationFragment.marketPlace)
                putString("exchangeCode", this@ActionCommSecMarketsSearchComposeMigrationFragmentToCommSecProxyNavigationFragment.exchangeCode)
                putString("stockCode", this@ActionCommSecMarketsSearchComposeMigrationFragmentToCommSecProxyNavigationFragment.stockCode)
                // A null accountInfo is stored as a null entry under its key. If AccountInfo is
                // neither Parcelable nor Serializable, no accountInfo entry is written at all.
                if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    putParcelable("accountInfo", this@ActionCommSecMarketsSearchComposeMigrationFragmentToCommSecProxyNavigationFragment.accountInfo as Parcelable?)
                }
                else if (Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    putSerializable("accountInfo", this@ActionCommSecMarketsSearchComposeMigrationFragmentToCommSecProxyNavigationFragment.accountInfo as Serializable?)
                }
            }
    }

    companion object {

        /**
         * Every parameter has a default, so a call with no arguments gives empty strings and no
         * account info.
         */
        fun actionCommSecMarketsSearchComposeMigrationFragmentToCommSecProxyNavigationFragment(
            screenName: String = "",
            marketPlace: String = "",
            exchangeCode: String = "",
            stockCode: String = "",
            accountInfo: AccountInfo? = null
        ): NavDirections = ActionCommSecMarketsSearchComposeMigrationFragmentToCommSecProxyNavigationFragment(screenName, marketPlace, exchangeCode, stockCode, accountInfo)
    }
}
