/*
 * Carries the two inputs of the asset overview screen, an ETF code and an AssetOverviewArguments
 * value, and moves them into and out of a Bundle or a SavedStateHandle under the keys "etfCode"
 * and "assetOverviewArguments". toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, using the same key names, so a value written by one is read back equal by
 * its partner. On read, both keys must be present even though either value may be null.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.commsec.model.AssetOverviewArguments
import java.io.Serializable

data class CommSecAssetOverviewFragmentArgs(
    val etfCode: String?,
    val assetOverviewArguments: AssetOverviewArguments?
) : NavArgs {
    /**
     * Picks putParcelable or putSerializable by checking the declared class, not the runtime
     * value. A null assetOverviewArguments is therefore still written as a present key holding
     * null, which keeps fromBundle from throwing on it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("etfCode", this.etfCode)
        if (Parcelable::class.java.isAssignableFrom(AssetOverviewArguments::class.java)) {
            result.putParcelable("assetOverviewArguments", this.assetOverviewArguments as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AssetOverviewArguments::class.java)) {
            result.putSerializable("assetOverviewArguments", this.assetOverviewArguments as Serializable?)
        } else {
            // This branch is reached only if AssetOverviewArguments implements neither interface.
            // The check gives the same answer on every call, so this line either always throws or
            // never does.
            throw UnsupportedOperationException("${AssetOverviewArguments::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and the same type choice as toBundle, so fromSavedStateHandle can read
     * back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("etfCode", this.etfCode)
        if (Parcelable::class.java.isAssignableFrom(AssetOverviewArguments::class.java)) {
            result.set("assetOverviewArguments", this.assetOverviewArguments as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AssetOverviewArguments::class.java)) {
            result.set("assetOverviewArguments", this.assetOverviewArguments as Serializable?)
        } else {
            throw UnsupportedOperationException("${AssetOverviewArguments::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommSecAssetOverviewFragmentArgs {
            // The class loader is set before any read so that a Parcelable AssetOverviewArguments
            // can be rebuilt from its parcel with this app's classes.
            bundle.classLoader = CommSecAssetOverviewFragmentArgs::class.java.classLoader
            val __etfCode : String?
            if (bundle.containsKey("etfCode")) {
                __etfCode = bundle.getString("etfCode")
            } else {
                throw kotlin.IllegalArgumentException("Required argument \"etfCode\" is missing and does not have an android:defaultValue")
            }
            val __assetOverviewArguments : AssetOverviewArguments?
            if (bundle.containsKey("assetOverviewArguments")) {
                if (Parcelable::class.java.isAssignableFrom(AssetOverviewArguments::class.java) || Serializable::class.java.isAssignableFrom(AssetOverviewArguments::class.java)) {
                    // The cast is to the nullable type, so a stored null passes through. A stored
                    // value of another class would raise ClassCastException here.
                    __assetOverviewArguments = bundle.get("assetOverviewArguments") as AssetOverviewArguments?
                } else {
                    throw UnsupportedOperationException("${AssetOverviewArguments::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assetOverviewArguments\" is missing and does not have an android:defaultValue")
            }
            return CommSecAssetOverviewFragmentArgs(__etfCode, __assetOverviewArguments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommSecAssetOverviewFragmentArgs {
            // Follows the same presence rules as fromBundle: each key must exist, but the value
            // under it may be null.
            val __etfCode : String?
            if (savedStateHandle.contains("etfCode")) {
                __etfCode = savedStateHandle["etfCode"]
            } else {
                throw IllegalArgumentException("Required argument \"etfCode\" is missing and does not have an android:defaultValue")
            }
            val __assetOverviewArguments : AssetOverviewArguments?
            if (savedStateHandle.contains("assetOverviewArguments")) {
                if (Parcelable::class.java.isAssignableFrom(AssetOverviewArguments::class.java) || Serializable::class.java.isAssignableFrom(AssetOverviewArguments::class.java)) {
                    // The handle's getter is generic, so the result is inferred as
                    // AssetOverviewArguments? without an explicit cast at this line.
                    __assetOverviewArguments = savedStateHandle["assetOverviewArguments"]
                } else {
                    throw UnsupportedOperationException("${AssetOverviewArguments::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assetOverviewArguments\" is missing and does not have an android:defaultValue")
            }
            return CommSecAssetOverviewFragmentArgs(__etfCode, __assetOverviewArguments)
        }
    }
}
