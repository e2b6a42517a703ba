/*
 * Moves five navigation arguments for the CommSec proxy navigation fragment between a typed value
 * and Android's two key-value containers, Bundle and SavedStateHandle. The two writers, toBundle
 * and toSavedStateHandle, store each property under a key equal to its name. The two companion
 * readers read those same keys back, so the key strings must stay identical across all four
 * methods. A missing string key falls back to "", but a string key that is present and holds null
 * is rejected with IllegalArgumentException. accountInfo is read or written only when AccountInfo
 * is Parcelable or Serializable.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import java.io.Serializable

/**
 * Every property has a default, so a no-argument instance equals what fromBundle returns for an
 * empty Bundle: four empty strings and a null accountInfo.
 */
data class CommSecProxyNavigationFragmentArgs(
    val screenName: String = "",
    val marketPlace: String = "",
    val exchangeCode: String = "",
    val stockCode: String = "",
    val accountInfo: AccountInfo? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("screenName", this.screenName)
        result.putString("marketPlace", this.marketPlace)
        result.putString("exchangeCode", this.exchangeCode)
        result.putString("stockCode", this.stockCode)
        // The check runs against the AccountInfo class, not the value. Parcelable wins if both
        // interfaces are implemented, and if neither is, the key is silently left out. A null
        // accountInfo is still stored, as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
            result.putParcelable("accountInfo", this.accountInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
            result.putSerializable("accountInfo", this.accountInfo as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set<String>("screenName", this.screenName)
        result.set<String>("marketPlace", this.marketPlace)
        result.set<String>("exchangeCode", this.exchangeCode)
        result.set<String>("stockCode", this.stockCode)
        // Unlike toBundle, the Parcelable branch passes the AccountInfo object without a cast,
        // because SavedStateHandle.set accepts it as is.
        if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
            result.set<AccountInfo?>("accountInfo", this.accountInfo)
        } else if (Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
            result.set<Serializable?>("accountInfo", this.accountInfo as Serializable?)
        }
        return result
    }

    companion object {
        /**
         * @param bundle Containing the following keys: "screenName" (String), "marketPlace" (String),
         * "exchangeCode" (String), "stockCode" (String), and "accountInfo"
         * (com.fenletra.netbank.ui.commsec.model.AccountInfo). All keys are optional.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommSecProxyNavigationFragmentArgs {
            // The class loader must be set before any read, so that a parceled AccountInfo can be
            // instantiated when the Bundle unparcels its contents.
            bundle.classLoader = CommSecProxyNavigationFragmentArgs::class.java.classLoader
            val __result: String?
            __result = if (bundle.containsKey("screenName")) {
                val screenName : String? = bundle.getString("screenName")
                if (screenName == null) {
                    throw IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.")
                }else {
                    screenName
                }
            }else {
                ""
            }
            val __result1: String?
            __result1 = if (bundle.containsKey("marketPlace")) {
                val marketPlace : String? = bundle.getString("marketPlace")
                if (marketPlace == null) {
                    throw IllegalArgumentException("Argument \"marketPlace\" is marked as non-null but was passed a null value.")
                }else {
                    marketPlace
                }
            }else {
                ""
            }
            val __result2: String?
            __result2 = if (bundle.containsKey("exchangeCode")) {
                val exchangeCode : String? = bundle.getString("exchangeCode")
                if (exchangeCode == null) {
                    throw IllegalArgumentException("Argument \"exchangeCode\" is marked as non-null but was passed a null value.")
                }else {
                    exchangeCode
                }
            }else {
                ""
            }
            val __result3: String?
            __result3 = if (bundle.containsKey("stockCode")) {
                val stockCode : String? = bundle.getString("stockCode")
                if (stockCode == null) {
                    throw IllegalArgumentException("Argument \"stockCode\" is marked as non-null but was passed a null value.")
                }else {
                    stockCode
                }
            }else {
                ""
            }
            val __result4: AccountInfo?
            val __resultExists: Boolean = bundle.containsKey("accountInfo")
            // Unlike the strings, accountInfo may be null, both when its key is absent and when
            // null was stored under it. The interface check runs only when the key is present, so
            // an absent key never throws UnsupportedOperationException.
            if (__resultExists) {
                if (!Parcelable::class.java.isAssignableFrom(AccountInfo::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    throw UnsupportedOperationException(AccountInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Bundle.get returns an untyped value, so anything other than an AccountInfo or
                // null stored under this key fails here with ClassCastException.
                __result4 = bundle.get("accountInfo") as AccountInfo?
            }else {
                __result4 = null
            }
            // Arguments are positional and must follow the constructor's order: screenName,
            // marketPlace, exchangeCode, stockCode, accountInfo.
            return CommSecProxyNavigationFragmentArgs(__result, __result1, __result2, __result3,
                    __result4)
        }

        /**
         * Applies the same keys, "" defaults and null rules as fromBundle, but sets no class
         * loader, since it reads values held in the handle rather than a Bundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommSecProxyNavigationFragmentArgs {
            val __result: String?
            __result = if (savedStateHandle.contains("screenName")) {
                val screenName : String? = savedStateHandle.get<String?>("screenName")
                if (screenName == null) {
                    throw IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value")
                }else {
                    screenName
                }
            }else {
                ""
            }
            val __result1: String?
            __result1 = if (savedStateHandle.contains("marketPlace")) {
                val marketPlace : String? = savedStateHandle.get<String?>("marketPlace")
                if (marketPlace == null) {
                    throw IllegalArgumentException("Argument \"marketPlace\" is marked as non-null but was passed a null value")
                }else {
                    marketPlace
                }
            }else {
                ""
            }
            val __result2: String?
            __result2 = if (savedStateHandle.contains("exchangeCode")) {
                val exchangeCode : String? = savedStateHandle.get<String?>("exchangeCode")
                if (exchangeCode == null) {
                    throw IllegalArgumentException("Argument \"exchangeCode\" is marked as non-null but was passed a null value")
                }else {
                    exchangeCode
                }
            }else {
                ""
            }
            val __result3: String?
            __result3 = if (savedStateHandle.contains("stockCode")) {
                val stockCode : String? = savedStateHandle.get<String?>("stockCode")
                if (stockCode == null) {
                    throw IllegalArgumentException("Argument \"stockCode\" is marked as non-null but was passed a null value")
                }else {
                    stockCode
                }
            }else {
                ""
            }
            val __result4: AccountInfo?
            val __resultExists: Boolean = savedStateHandle.contains("accountInfo")
            if (__resultExists) {
                // As in fromBundle, the Parcelable-or-Serializable requirement is enforced only
                // when an accountInfo entry actually exists.
                if (!Parcelable::class.java.isAssignableFrom(AccountInfo::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    throw UnsupportedOperationException(AccountInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __result4 = savedStateHandle.get<AccountInfo?>("accountInfo")
            }else {
                __result4 = null
            }
            return CommSecProxyNavigationFragmentArgs(__result, __result1, __result2, __result3,
                    __result4)
        }
    }
}
