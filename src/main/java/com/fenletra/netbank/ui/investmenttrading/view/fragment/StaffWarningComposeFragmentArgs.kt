/*
 * Carries one required StaffWarningArguments navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "staffWarningArguments". On write, each
 * method checks at runtime which interface StaffWarningArguments implements and stores the value
 * as Parcelable or Serializable. On read, whatever is stored is cast back. Both readers reject a
 * missing key and a key mapped to null with IllegalArgumentException. Every path throws
 * UnsupportedOperationException if the class implements neither interface. Writers and readers
 * only work together because they share that key string.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningArguments
import java.io.Serializable

data class StaffWarningComposeFragmentArgs(
    val staffWarningArguments: StaffWarningArguments
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(StaffWarningArguments::class.java)) {
            result.putParcelable("staffWarningArguments", this.staffWarningArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StaffWarningArguments::class.java)) {
            result.putSerializable("staffWarningArguments", this.staffWarningArguments as Serializable)
        } else {
            // Only reached when StaffWarningArguments implements neither interface, so no Bundle
            // is returned.
            throw UnsupportedOperationException(StaffWarningArguments::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same Parcelable-first order as toBundle, so both containers hold the value in the same
        // form.
        if (Parcelable::class.java.isAssignableFrom(StaffWarningArguments::class.java)) {
            result.set("staffWarningArguments", this.staffWarningArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StaffWarningArguments::class.java)) {
            result.set("staffWarningArguments", this.staffWarningArguments as Serializable)
        } else {
            throw UnsupportedOperationException(StaffWarningArguments::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StaffWarningComposeFragmentArgs {
            // Sets the bundle's class loader so the stored StaffWarningArguments can be
            // unparcelled with this class's loader.
            bundle.classLoader = StaffWarningComposeFragmentArgs::class.java.classLoader
            val __staffWarningArguments : StaffWarningArguments?
            if (bundle.containsKey("staffWarningArguments")) {
                if (Parcelable::class.java.isAssignableFrom(StaffWarningArguments::class.java) ||
                    Serializable::class.java.isAssignableFrom(StaffWarningArguments::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through to the null
                    // check below instead of failing here.
                    __staffWarningArguments = bundle.get("staffWarningArguments") as StaffWarningArguments?
                } else {
                    throw UnsupportedOperationException(StaffWarningArguments::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This is a different failure from a missing key: the key is present but holds
                // null.
                if (__staffWarningArguments == null) {
                    throw IllegalArgumentException("Argument \"staffWarningArguments\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"staffWarningArguments\" is missing and does not have an android:defaultValue")
            }
            return StaffWarningComposeFragmentArgs(__staffWarningArguments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StaffWarningComposeFragmentArgs {
            val __staffWarningArguments : StaffWarningArguments?
            if (savedStateHandle.contains("staffWarningArguments")) {
                if (Parcelable::class.java.isAssignableFrom(StaffWarningArguments::class.java) ||
                    Serializable::class.java.isAssignableFrom(StaffWarningArguments::class.java)) {
                    __staffWarningArguments =
                            savedStateHandle.get<StaffWarningArguments?>("staffWarningArguments")
                } else {
                    throw UnsupportedOperationException(StaffWarningArguments::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__staffWarningArguments == null) {
                    throw IllegalArgumentException("Argument \"staffWarningArguments\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"staffWarningArguments\" is missing and does not have an android:defaultValue")
            }
            // After the null check above, the nullable local is smart-cast to the non-null
            // constructor parameter.
            return StaffWarningComposeFragmentArgs(__staffWarningArguments)
        }
    }
}
