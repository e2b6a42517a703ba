/*
 * Carries the single required userSelection navigation argument into and out of a Bundle or a
 * SavedStateHandle under the key "userSelection". toBundle and toSavedStateHandle write the value,
 * and fromBundle and fromSavedStateHandle read it back. The readers reject a missing key or a null
 * value, so the writing and reading sides must agree on that key. Each path chooses Parcelable
 * before Serializable by checking UserSelection's class at runtime. When the class is neither,
 * each path throws UnsupportedOperationException.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.savings.smartsavings.business.models.UserSelection
import java.io.Serializable

data class TransactionAccountListFragmentArgs(val userSelection: UserSelection) : NavArgs {
    fun toBundle(): Bundle {
        val _args = Bundle()
        // The check runs on the declared class, not on the instance, so every call takes the same
        // branch. A type that is both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java)) {
            _args.putParcelable("userSelection", this.userSelection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
            _args.putSerializable("userSelection", this.userSelection as Serializable)
        } else {
            // Enums implement Serializable, so they land in the branch above. Only a type with
            // neither interface reaches this throw.
            throw UnsupportedOperationException(UserSelection::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return _args
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val _args = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java)) {
            // The casts add no conversion here. They keep the same Parcelable-then-Serializable
            // rule that toBundle uses.
            _args.set("userSelection", this.userSelection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
            _args.set("userSelection", this.userSelection as Serializable)
        } else {
            throw UnsupportedOperationException(UserSelection::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return _args
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionAccountListFragmentArgs {
            // The class loader is set first so the Bundle can unmarshal UserSelection's own class
            // when it was stored as Parcelable. Without it, the read below may fail to find that
            // class.
            bundle.setClassLoader(TransactionAccountListFragmentArgs::class.java.classLoader)
            val __userSelection : UserSelection?
            if (bundle.containsKey("userSelection")) {
                if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
                    // get returns whatever object sits under the key. The cast lets null through
                    // but throws ClassCastException if another type was stored there.
                    __userSelection = bundle.get("userSelection") as UserSelection?
                } else {
                    throw UnsupportedOperationException(UserSelection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected separately from a missing key, so
                // the exception message tells which of the two occurred.
                if (__userSelection == null) {
                    throw IllegalArgumentException("Argument \"userSelection\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userSelection\" is missing and does not have an android:defaultValue")
            }
            return TransactionAccountListFragmentArgs(__userSelection)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TransactionAccountListFragmentArgs {
            val __userSelection : UserSelection?
            if (savedStateHandle.contains("userSelection")) {
                if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
                    // Unlike fromBundle, this reader sets no class loader. It takes the object as
                    // the handle holds it, typed through the generic get.
                    __userSelection = savedStateHandle.get<UserSelection>("userSelection")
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
            return TransactionAccountListFragmentArgs(__userSelection)
        }
    }
}
