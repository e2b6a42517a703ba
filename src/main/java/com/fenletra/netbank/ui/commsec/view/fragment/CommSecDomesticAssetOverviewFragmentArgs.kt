/*
 * Holds the arguments for a domestic asset overview screen: three required strings (marketPlace,
 * exchangeCode, stockCode) and an optional AccountInfo that defaults to null. toBundle and
 * toSavedStateHandle store each value under its property name. fromBundle and fromSavedStateHandle
 * read the values back in declaration order and throw IllegalArgumentException at the first string
 * key that is missing or null. accountInfo is handled leniently: a missing key or a stored null
 * both become null. The keys used for writing and reading must stay identical.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.commsec.model.AccountInfo

/**
 * Because accountInfo has a default, callers can build the args with only the three codes.
 */
data class CommSecDomesticAssetOverviewFragmentArgs(
    val marketPlace: String,
    val exchangeCode: String,
    val stockCode: String,
    val accountInfo: AccountInfo? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("marketPlace", this.marketPlace)
        result.putString("exchangeCode", this.exchangeCode)
        result.putString("stockCode", this.stockCode)
        // The nullable casts let a null accountInfo be written as a present key holding null,
        // which the readers turn back into null. This branch has no throwing else, so if
        // AccountInfo were neither Parcelable nor Serializable, no entry would be written, and the
        // readers would treat the absent key as null.
        if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
            result.putParcelable("accountInfo", this.accountInfo as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
            result.putSerializable("accountInfo", this.accountInfo as java.io.Serializable?)
        }
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reads back exactly what this method
     * writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["marketPlace"] = this.marketPlace
        result["exchangeCode"] = this.exchangeCode
        result["stockCode"] = this.stockCode
        if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
            result["accountInfo"] = this.accountInfo as Parcelable?
        } else if (java.io.Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
            result["accountInfo"] = this.accountInfo as java.io.Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommSecDomesticAssetOverviewFragmentArgs {
            // Sets a class loader that knows the app's classes so that AccountInfo can be
            // unparcelled; without it the read below can fail with ClassNotFoundException.
            bundle.classLoader = CommSecDomesticAssetOverviewFragmentArgs::class.java.classLoader
            // The strings are checked one at a time. For example, a Bundle holding only
            // marketPlace and stockCode passes the first check, then fails on the missing
            // exchangeCode, and stockCode is never read.
            val __marketPlace : String?
            if (bundle.containsKey("marketPlace")) {
                __marketPlace = bundle.getString("marketPlace")
                // getString also returns null when the key holds a value that is not a String, so
                // a wrongly typed entry ends up in this same exception.
                if (__marketPlace == null) {
                    throw IllegalArgumentException("Argument \"marketPlace\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"marketPlace\" is missing and does not have an android:defaultValue")
            }
            val __exchangeCode : String?
            if (bundle.containsKey("exchangeCode")) {
                __exchangeCode = bundle.getString("exchangeCode")
                if (__exchangeCode == null) {
                    throw IllegalArgumentException("Argument \"exchangeCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exchangeCode\" is missing and does not have an android:defaultValue")
            }
            val __stockCode : String?
            if (bundle.containsKey("stockCode")) {
                __stockCode = bundle.getString("stockCode")
                if (__stockCode == null) {
                    throw IllegalArgumentException("Argument \"stockCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stockCode\" is missing and does not have an android:defaultValue")
            }
            // accountInfo is the only optional entry, so its absence does not throw.
            val __accountInfo : AccountInfo?
            if (bundle.containsKey("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(AccountInfo::class.java)
                        ) {
                    // bundle.get returns any stored object, so a value of another type under this
                    // key fails here with ClassCastException.
                    __accountInfo = bundle.get("accountInfo") as AccountInfo?
                } else {
                    throw UnsupportedOperationException(AccountInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Falling back to null here matches the constructor default, so leaving out the
                // key and passing null give the same result.
                __accountInfo = null
            }
            return CommSecDomesticAssetOverviewFragmentArgs(__marketPlace, __exchangeCode,
                    __stockCode, __accountInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommSecDomesticAssetOverviewFragmentArgs {
            // contains checks only for the key, so a key set to null passes this test and is then
            // rejected by the null check.
            val __marketPlace : String?
            if (savedStateHandle.contains("marketPlace")) {
                __marketPlace = savedStateHandle.get<String?>("marketPlace")
                if (__marketPlace == null) {
                    throw IllegalArgumentException("Argument \"marketPlace\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"marketPlace\" is missing and does not have an android:defaultValue")
            }
            val __exchangeCode : String?
            if (savedStateHandle.contains("exchangeCode")) {
                __exchangeCode = savedStateHandle.get<String?>("exchangeCode")
                if (__exchangeCode == null) {
                    throw IllegalArgumentException("Argument \"exchangeCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exchangeCode\" is missing and does not have an android:defaultValue")
            }
            val __stockCode : String?
            if (savedStateHandle.contains("stockCode")) {
                __stockCode = savedStateHandle.get<String?>("stockCode")
                if (__stockCode == null) {
                    throw IllegalArgumentException("Argument \"stockCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stockCode\" is missing and does not have an android:defaultValue")
            }
            val __accountInfo : AccountInfo?
            if (savedStateHandle.contains("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(AccountInfo::class.java)
                        ) {
                    // The typed get casts the stored object, so a stored value of another type
                    // fails with ClassCastException rather than being turned into null.
                    __accountInfo = savedStateHandle.get<AccountInfo?>("accountInfo")
                } else {
                    throw UnsupportedOperationException(AccountInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Mirrors fromBundle: a missing accountInfo becomes null instead of an error.
                __accountInfo = null
            }
            return CommSecDomesticAssetOverviewFragmentArgs(__marketPlace, __exchangeCode,
                    __stockCode, __accountInfo)
        }
    }
}
