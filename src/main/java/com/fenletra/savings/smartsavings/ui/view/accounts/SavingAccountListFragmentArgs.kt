/*
 * Carries the single required navigation argument, a UserSelection, into the saving account list
 * screen, and converts it to and from the two Android state holders, Bundle and SavedStateHandle.
 * The two writers store the value under the key "userSelection" and the two readers look it up
 * under that same key, so all four strings must match. Each writer tries Parcelable before
 * Serializable, so a type that implements both is always stored as a Parcelable.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.savings.smartsavings.business.models.UserSelection
import java.io.Serializable

/**
 * Holds the argument as non-null, and the readers reject a missing or null entry instead of
 * building an instance without a selection.
 */
data class SavingAccountListFragmentArgs(
    val userSelection: UserSelection
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the runtime object, so the same branch is
        // taken on every call.
        if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java)) {
            result.putParcelable("userSelection", this.userSelection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
            result.putSerializable("userSelection", this.userSelection as Serializable)
        } else {
            // Reached only when UserSelection implements neither interface, which means a Bundle
            // has no way to hold it.
            throw UnsupportedOperationException(UserSelection::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java)) {
            result.set("userSelection", this.userSelection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
            result.set("userSelection", this.userSelection as Serializable)
        } else {
            throw UnsupportedOperationException(UserSelection::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SavingAccountListFragmentArgs {
            // Sets the class loader before reading so that the bundle can unmarshal the app's own
            // UserSelection class.
            bundle.classLoader = SavingAccountListFragmentArgs::class.java.classLoader
            val __userSelection : UserSelection?
            if (bundle.containsKey("userSelection")) {
                if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
                    // Whichever form the value was stored in, it is read through the untyped get
                    // and cast to the nullable type, and the null check below then rejects an
                    // explicit null.
                    __userSelection = bundle.get("userSelection") as UserSelection?
                } else {
                    throw UnsupportedOperationException(UserSelection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__userSelection == null) {
                    throw IllegalArgumentException("Argument \"userSelection\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a present null value both raise IllegalArgumentException, but
                // with different messages.
                throw IllegalArgumentException("Required argument \"userSelection\" is missing and does not have an android:defaultValue")
            }
            return SavingAccountListFragmentArgs(__userSelection)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SavingAccountListFragmentArgs {
            // Mirrors fromBundle, except that no class loader is set before the read.
            val __userSelection : UserSelection?
            if (savedStateHandle.contains("userSelection")) {
                if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
                    __userSelection = savedStateHandle.get<UserSelection?>("userSelection")
                } else {
                    throw UnsupportedOperationException(UserSelection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__userSelection == null) {
                    throw IllegalArgumentException("Argument \"userSelection\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userSelection\" is missing and does not have an android:defaultValue")
            }
            return SavingAccountListFragmentArgs(__userSelection)
        }
    }
}
