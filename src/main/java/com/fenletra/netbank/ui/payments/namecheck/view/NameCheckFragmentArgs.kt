/*
 * Carries the one required launch parameter for the name-check screen and moves it into and out of
 * a Bundle or SavedStateHandle under the key "nameCheckParam". The writers store it as Parcelable
 * when the params class implements Parcelable, and as Serializable otherwise. The readers fail on
 * a missing key or a null value. Writer and reader must share the same key string for a round trip
 * to work.
 */
package com.fenletra.netbank.ui.payments.namecheck.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.payments.namecheck.model.NameCheckLaunchParams
import java.io.Serializable

data class NameCheckFragmentArgs(
    val nameCheckParam: NameCheckLaunchParams
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, so every instance takes the same branch. Parcelable
        // wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(NameCheckLaunchParams::class.java)) {
            result.putParcelable("nameCheckParam", this.nameCheckParam as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NameCheckLaunchParams::class.java)) {
            result.putSerializable("nameCheckParam", this.nameCheckParam as Serializable)
        } else {
            // Reached only if the params class implements neither interface, and this is checked
            // when the method runs, not at construction.
            throw UnsupportedOperationException(NameCheckLaunchParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same Parcelable-before-Serializable order, for
     * callers that hold arguments in a SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NameCheckLaunchParams::class.java)) {
            result.set("nameCheckParam", this.nameCheckParam as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NameCheckLaunchParams::class.java)) {
            result.set("nameCheckParam", this.nameCheckParam as Serializable)
        } else {
            throw UnsupportedOperationException(NameCheckLaunchParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NameCheckFragmentArgs {
            // Gives the bundle this class's loader before reading, so the stored params class can
            // be found when the value is unmarshalled.
            bundle.classLoader = NameCheckFragmentArgs::class.java.classLoader
            val __nameCheckParam : NameCheckLaunchParams?
            if (bundle.containsKey("nameCheckParam")) {
                if (Parcelable::class.java.isAssignableFrom(NameCheckLaunchParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(NameCheckLaunchParams::class.java)) {
                    // Both storage forms are read through the same untyped get. A stored value of
                    // another type fails this cast with a ClassCastException.
                    __nameCheckParam = bundle.get("nameCheckParam") as NameCheckLaunchParams?
                } else {
                    throw UnsupportedOperationException(NameCheckLaunchParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null gets its own message, separate from a
                // missing key.
                if (__nameCheckParam == null) {
                    throw IllegalArgumentException("Argument \"nameCheckParam\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nameCheckParam\" is missing and does not have an android:defaultValue")
            }
            return NameCheckFragmentArgs(__nameCheckParam)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NameCheckFragmentArgs {
            val __nameCheckParam : NameCheckLaunchParams?
            if (savedStateHandle.contains("nameCheckParam")) {
                if (Parcelable::class.java.isAssignableFrom(NameCheckLaunchParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(NameCheckLaunchParams::class.java)) {
                    __nameCheckParam = savedStateHandle.get<NameCheckLaunchParams?>("nameCheckParam")
                } else {
                    throw UnsupportedOperationException(NameCheckLaunchParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__nameCheckParam == null) {
                    throw IllegalArgumentException("Argument \"nameCheckParam\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nameCheckParam\" is missing and does not have an android:defaultValue")
            }
            return NameCheckFragmentArgs(__nameCheckParam)
        }
    }
}
