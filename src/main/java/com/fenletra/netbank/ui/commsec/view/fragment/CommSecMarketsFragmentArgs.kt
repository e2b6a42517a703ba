/*
 * Moves one nullable CommSecMarketsArguments value between navigation and the fragment, storing it
 * in a Bundle or a SavedStateHandle and reading it back, always under the key
 * "commSecMarketsArguments". Each write checks at run time whether the argument type is Parcelable
 * or Serializable and uses the matching store call; if it is neither,
 * UnsupportedOperationException is thrown. The read side needs the key to be present, even though
 * the value stored under it may be null. That means toBundle or toSavedStateHandle output can be
 * fed straight back into fromBundle or fromSavedStateHandle.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsArguments
import java.io.Serializable

data class CommSecMarketsFragmentArgs(
    val commSecMarketsArguments: CommSecMarketsArguments?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable; the cast keeps the nullable form, so a null value is still written under the
        // key.
        if (Parcelable::class.java.isAssignableFrom(CommSecMarketsArguments::class.java)) {
            result.putParcelable("commSecMarketsArguments", this.commSecMarketsArguments as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommSecMarketsArguments::class.java)) {
            result.putSerializable("commSecMarketsArguments", this.commSecMarketsArguments as Serializable?)
        } else {
            // This check depends only on the class, so if it fails it fails on every call,
            // whatever the value.
            throw UnsupportedOperationException(CommSecMarketsArguments::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CommSecMarketsArguments::class.java)) {
            // Unlike Bundle, SavedStateHandle has a single set call, so the two branches differ
            // only in the cast type.
            result.set("commSecMarketsArguments", this.commSecMarketsArguments as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommSecMarketsArguments::class.java)) {
            result.set("commSecMarketsArguments", this.commSecMarketsArguments as Serializable?)
        } else {
            throw UnsupportedOperationException(CommSecMarketsArguments::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommSecMarketsFragmentArgs {
            // The class loader is set before get so that a Parcelable of an app class can be
            // unmarshalled from the bundle.
            bundle.setClassLoader(CommSecMarketsFragmentArgs::class.java.classLoader)
            val __commSecMarketsArguments : CommSecMarketsArguments?
            if (bundle.containsKey("commSecMarketsArguments")) {
                if (Parcelable::class.java.isAssignableFrom(CommSecMarketsArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommSecMarketsArguments::class.java)) {
                    // The type check only guards the supported kinds; the stored value itself is
                    // read untyped and then cast.
                    __commSecMarketsArguments = bundle.get("commSecMarketsArguments") as
                        CommSecMarketsArguments?
                } else {
                    throw UnsupportedOperationException(CommSecMarketsArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commSecMarketsArguments\" is missing and does not have an android:defaultValue")
            }
            return CommSecMarketsFragmentArgs(__commSecMarketsArguments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommSecMarketsFragmentArgs {
            val __commSecMarketsArguments : CommSecMarketsArguments?
            if (savedStateHandle.contains("commSecMarketsArguments")) {
                if (Parcelable::class.java.isAssignableFrom(CommSecMarketsArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommSecMarketsArguments::class.java)) {
                    __commSecMarketsArguments = savedStateHandle.get<CommSecMarketsArguments?>("commSecMarketsArguments")
                } else {
                    throw UnsupportedOperationException(CommSecMarketsArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commSecMarketsArguments\" is missing and does not have an android:defaultValue")
            }
            return CommSecMarketsFragmentArgs(__commSecMarketsArguments)
        }
    }
}
