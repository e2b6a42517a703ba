/*
 * Holds the arguments for the category-selection screen: a required Frequency and an onboarding
 * flag that defaults to false. toBundle and toSavedStateHandle write both values under the keys
 * "frequency" and "isFromNewOnboardingNavPath". fromBundle and fromSavedStateHandle read them back
 * under the same keys, so the key strings must stay identical across all four methods. Frequency
 * is stored as Parcelable if its class implements that interface, otherwise as Serializable, and
 * otherwise an UnsupportedOperationException is thrown. Reading throws IllegalArgumentException
 * when frequency is absent or null.
 */
package com.fenletra.categorybudget.ui.screens.category.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

/**
 * Equality and copy come from the data class, so two instances with the same frequency and flag
 * compare equal.
 */
data class SelectCategoryFragmentArgs(
    val frequency: Frequency,
    val isFromNewOnboardingNavPath: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the Frequency class, not on the value, so every instance takes the
        // same branch. Parcelable is tried first and wins when the class implements both
        // interfaces.
        if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
            result.putParcelable("frequency", this.frequency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
            result.putSerializable("frequency", this.frequency as Serializable)
        } else {
            throw UnsupportedOperationException(Frequency::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromNewOnboardingNavPath", this.isFromNewOnboardingNavPath)
        return result
    }

    /**
     * The keys and storage choices mirror toBundle, so fromSavedStateHandle can rebuild an equal
     * instance from the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
            result.set("frequency", this.frequency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
            result.set("frequency", this.frequency as Serializable)
        } else {
            throw UnsupportedOperationException(Frequency::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isFromNewOnboardingNavPath", this.isFromNewOnboardingNavPath)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCategoryFragmentArgs {
            // The class loader is set before any value is read, so that unparcelling can resolve
            // the Frequency class.
            bundle.classLoader = SelectCategoryFragmentArgs::class.java.classLoader
            val frequency : Frequency?
            if (bundle.containsKey("frequency")) {
                if (Parcelable::class.java.isAssignableFrom(Frequency::class.java) ||
                        Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
                    // Bundle.get is an untyped lookup. The cast is to a nullable type so that a
                    // stored null reaches the explicit check below rather than failing inside the
                    // cast.
                    frequency = bundle.get("frequency") as Frequency?
                    if (frequency == null) {
                        throw IllegalArgumentException("Argument \"frequency\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Frequency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"frequency\" is missing and does not have an android:defaultValue")
            }
            val isFromNewOnboardingNavPath: Boolean
            // getBoolean already returns false for a missing key, but this branch makes the
            // default visible. For example, a bundle holding only "frequency" gives a flag of
            // false.
            if (bundle.containsKey("isFromNewOnboardingNavPath")) {
                isFromNewOnboardingNavPath = bundle.getBoolean("isFromNewOnboardingNavPath")
            } else {
                isFromNewOnboardingNavPath = false
            }
            return SelectCategoryFragmentArgs(frequency, isFromNewOnboardingNavPath)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectCategoryFragmentArgs {
            val frequency : Frequency?
            if (savedStateHandle.contains("frequency")) {
                if (Parcelable::class.java.isAssignableFrom(Frequency::class.java) ||
                        Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
                    frequency = savedStateHandle.get<Frequency?>("frequency")
                    if (frequency == null) {
                        throw IllegalArgumentException("Argument \"frequency\" is marked as non-null " +
                                "but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Frequency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"frequency\" is missing and does not have an android:defaultValue")
            }
            val isFromNewOnboardingNavPath : Boolean?
            if (savedStateHandle.contains("isFromNewOnboardingNavPath")) {
                // A SavedStateHandle can hold an explicit null under a key. Unlike fromBundle,
                // this method rejects a null flag instead of treating it as false.
                isFromNewOnboardingNavPath = savedStateHandle.get<Boolean?>("isFromNewOnboardingNavPath")
                if (isFromNewOnboardingNavPath == null) {
                    throw IllegalArgumentException("Argument \"isFromNewOnboardingNavPath\" " +
                            "of type boolean does not support null values")
                }
            } else {
                isFromNewOnboardingNavPath = false
            }
            return SelectCategoryFragmentArgs(frequency, isFromNewOnboardingNavPath)
        }
    }
}
