/*
 * Builds the NavDirections for the three actions that leave the CommSec proxy navigation fragment.
 * The outer class has a private constructor, so callers use the companion factories. Those
 * factories return the private action classes only as NavDirections, which fixes each action's id
 * and argument set to its class. Each action rebuilds its arguments Bundle from its properties
 * every time arguments is read.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.commsec.CommSecResources
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import java.io.Serializable

class CommSecProxyNavigationFragmentDirections private constructor() {
  /**
   * Both properties have defaults, so this action can be created with no arguments at all.
   */
  private data class ActionCommSecProxyNavigationFragmentToCommSecMarketsSearchDirectoryFragment(
    val screenName: String = "",
    val accountInfo: AccountInfo? = null
  ) : NavDirections {
    /**
     * NavController.navigate(NavDirections) uses this id to select the action and passes the
     * arguments Bundle to its destination.
     */
    override val actionId: Int =
        CommSecResources.ViewIds.action_commSecProxyNavigationFragment_to_commSecMarketsSearchDirectoryFragment

    override val arguments: Bundle
      get() {
        val bundle : Bundle = Bundle()
        bundle.putString("screenName", this.screenName)
        // Same interface rule as the Args class: if AccountInfo is neither Parcelable nor
        // Serializable, accountInfo is quietly omitted rather than rejected.
        if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
          bundle.putParcelable("accountInfo", this.accountInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
          bundle.putSerializable("accountInfo", this.accountInfo as Serializable?)
        }
        return bundle
      }
  }

  /**
   * The three string fields have no defaults here, unlike in the Args class, so callers must
   * supply them; only accountInfo is optional.
   */
  private data class ActionCommSecProxyNavigationFragmentToCommSecDomesticAssetOverviewFragment(
    val marketPlace: String,
    val exchangeCode: String,
    val stockCode: String,
    val accountInfo: AccountInfo? = null
  ) : NavDirections {
    override val actionId: Int =
        CommSecResources.ViewIds.action_commSecProxyNavigationFragment_to_commSecDomesticAssetOverviewFragment

    override val arguments: Bundle
      get() {
        val bundle : Bundle = Bundle()
        bundle.putString("marketPlace", this.marketPlace)
        bundle.putString("exchangeCode", this.exchangeCode)
        bundle.putString("stockCode", this.stockCode)
        if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
          bundle.putParcelable("accountInfo", this.accountInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
          bundle.putSerializable("accountInfo", this.accountInfo as Serializable?)
        }
        return bundle
      }
  }

  /**
   * templateArguments is non-null and required, and it is the only argument this action carries.
   */
  private data class ActionCommSecProxyNavigationFragmentToCommSecResultFragment(
    val templateArguments: ResultFragmentArguments
  ) : NavDirections {
    override val actionId: Int =
        CommSecResources.ViewIds.action_commSecProxyNavigationFragment_to_commSecResultFragment

    override val arguments: Bundle
      get() {
        val bundle : Bundle = Bundle()
        // Unlike accountInfo, a ResultFragmentArguments that is neither Parcelable nor
        // Serializable is not skipped: reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
          bundle.putParcelable("templateArguments", this.templateArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
          bundle.putSerializable("templateArguments", this.templateArguments as Serializable)
        } else {
          throw UnsupportedOperationException(ResultFragmentArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  companion object {
    /**
     * The defaults here mirror those of the private action class, so omitted parameters produce ""
     * and null.
     */
    fun actionCommSecProxyNavigationFragmentToCommSecMarketsSearchDirectoryFragment(
      screenName: String = "",
      accountInfo: AccountInfo? = null
    ): NavDirections =
        ActionCommSecProxyNavigationFragmentToCommSecMarketsSearchDirectoryFragment(screenName,
            accountInfo)

    /**
     * The three strings must be passed explicitly. Empty strings are accepted as they are, because
     * no validation happens on this path.
     */
    fun actionCommSecProxyNavigationFragmentToCommSecDomesticAssetOverviewFragment(
      marketPlace: String,
      exchangeCode: String,
      stockCode: String,
      accountInfo: AccountInfo? = null
    ): NavDirections =
        ActionCommSecProxyNavigationFragmentToCommSecDomesticAssetOverviewFragment(marketPlace,
            exchangeCode, stockCode, accountInfo)

    fun actionCommSecProxyNavigationFragmentToCommSecResultFragment(templateArguments:
        ResultFragmentArguments): NavDirections =
        ActionCommSecProxyNavigationFragmentToCommSecResultFragment(templateArguments)
  }
}
