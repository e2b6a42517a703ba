/*
 * Holds the arguments of the markets search directory screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "screenName" and "accountInfo". Each writer pairs
 * with the reader of the same container. An absent key falls back to the constructor default, an
 * empty string or null, instead of failing. Whether AccountInfo is stored as Parcelable or
 * Serializable is decided by a reflection check on its class at every call.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import java.io.Serializable

/**
 * The defaults match what both readers return for missing keys, so reading an empty Bundle gives
 * screenName "" and accountInfo null.
 */
data class CommSecMarketsSearchDirectoryFragmentArgs(
    val screenName: String = "",
    val accountInfo: AccountInfo? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("screenName", this.screenName)
        // Parcelable is tried before Serializable, so a class implementing both is stored as
        // Parcelable. If it implements neither, no accountInfo entry is written, and the reader
        // later yields null.
        if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
            result.putParcelable("accountInfo", this.accountInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
            result.putSerializable("accountInfo", this.accountInfo as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("screenName", this.screenName)
        if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
            result.set("accountInfo", this.accountInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
            result.set("accountInfo", this.accountInfo as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommSecMarketsSearchDirectoryFragmentArgs {
            // The Bundle needs this class's loader to unmarshal AccountInfo objects from the app's
            // own classes.
            bundle.setClassLoader(CommSecMarketsSearchDirectoryFragmentArgs::class.java.classLoader)
            val __screenName : String
            if (bundle.containsKey("screenName")) {
                // A key that is present but mapped to null throws IllegalArgumentException. Only a
                // missing key gets the empty default.
                __screenName = bundle.getString("screenName") ?:
                        throw IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.")
            } else {
                __screenName = ""
            }
            val __accountInfo : AccountInfo?
            if (bundle.containsKey("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    // The entry must hold an AccountInfo or null. Any other type makes this cast
                    // throw ClassCastException.
                    __accountInfo = bundle.get("accountInfo") as AccountInfo?
                } else {
                    throw UnsupportedOperationException(AccountInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __accountInfo = null
            }
            return CommSecMarketsSearchDirectoryFragmentArgs(__screenName, __accountInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommSecMarketsSearchDirectoryFragmentArgs {
            val __screenName : String?
            if (savedStateHandle.contains("screenName")) {
                // The typed get is unchecked, so the declared String? type is what the value is
                // treated as here.
                __screenName = savedStateHandle["screenName"]
                if (__screenName == null) {
                    throw IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value")
                }
            } else {
                __screenName = ""
            }
            val __accountInfo : AccountInfo?
            if (savedStateHandle.contains("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
                    // As with the Bundle path, the stored value is taken as AccountInfo? without
                    // further checking.
                    __accountInfo = savedStateHandle["accountInfo"]
                } else {
                    throw UnsupportedOperationException(AccountInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __accountInfo = null
            }
            return CommSecMarketsSearchDirectoryFragmentArgs(__screenName, __accountInfo)
        }
    }
}
