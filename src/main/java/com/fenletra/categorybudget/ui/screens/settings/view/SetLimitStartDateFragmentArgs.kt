/*
 * Moves the two navigation arguments of the limit start date screen, a Frequency and an optional
 * reset date, between a Bundle or SavedStateHandle and a typed object. The to-methods write under
 * the keys "frequency" and "resetDate", and the from-methods read those same keys back, so
 * renaming a key on one side means renaming it on the other. Frequency is stored as Parcelable
 * when it implements that interface, otherwise as Serializable. Reading throws if either key is
 * absent or if frequency is null.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

data class SetLimitStartDateFragmentArgs(
        val frequency: Frequency,
        val resetDate: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is chosen from the class, not the value, so every Frequency instance takes
        // the same path; if Frequency is an enum, it is Serializable through java.lang.Enum and
        // takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
            result.putParcelable("frequency", this.frequency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
            result.putSerializable("frequency", this.frequency as Serializable)
        } else {
            // Reached only when Frequency is neither Parcelable nor Serializable, and then no
            // arguments can be built at all.
            throw UnsupportedOperationException(Frequency::
            class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null resetDate is still written, so the key exists with a null value, and fromBundle
        // finds it instead of throwing.
        result.putString("resetDate", this.resetDate)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
            result.set("frequency", this.frequency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java))
        {
            result.set("frequency", this.frequency as Serializable)
        } else {
            throw UnsupportedOperationException(Frequency::
            class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("resetDate", this.resetDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetLimitStartDateFragmentArgs {
            // Set before any read so that a Parcelable Frequency can be unmarshalled with this
            // class's loader.
            bundle.classLoader = SetLimitStartDateFragmentArgs::class.java.classLoader
            val __frequency : Frequency?
            if (bundle.containsKey("frequency")) {
                if (Parcelable::class.java.isAssignableFrom(Frequency::
                    class.java) || Serializable::class.java.isAssignableFrom
                    (Frequency::class.java)) {
                    // Reads the value whichever put call stored it; the nullable cast lets a
                    // stored null reach the check below rather than fail in the cast.
                    __frequency = bundle.get("frequency") as Frequency?
                    if (__frequency == null) {
                        throw IllegalArgumentException("Argument \"frequency\" " +
                                "is marked as non-null but was passed a null value.")}
                } else {
                    throw UnsupportedOperationException(Frequency::
                    class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum.")}
            } else {
                throw IllegalArgumentException("Required argument \"frequency\" " +
                        "is missing and does not have an android:defaultValue")}
            val __resetDate : String?
            if (bundle.containsKey("resetDate")) {
                // Only the key has to be present; its value may be null.
                __resetDate = bundle.getString("resetDate")
            } else {
                throw IllegalArgumentException("Required argument \"resetDate\" " +
                        "is missing and does not have an android:defaultValue")}
            // Example: a Bundle holding a frequency and "resetDate" mapped to null gives an
            // instance with resetDate null, while a Bundle without "resetDate" throws.
            return SetLimitStartDateFragmentArgs(__frequency, __resetDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SetLimitStartDateFragmentArgs {
            val __frequency : Frequency?
            if (savedStateHandle.contains("frequency")) {
                if (Parcelable::class.java.isAssignableFrom(Frequency::
                            class.java) || Serializable::class.java.isAssignableFrom
                        (Frequency::class.java)) {
                    __frequency = savedStateHandle.get<Frequency?>(
                    "frequency")
                    if (__frequency == null) {
                        throw IllegalArgumentException("Argument" +
                                " \"frequency\" is marked as non-null but was passed" +
                                " a null value")}
                } else {
                    throw UnsupportedOperationException(Frequency::
                            class.java.name + " must implement Parcelable or Serializable" +
                            " or must be an Enum.")}
            } else {
                throw IllegalArgumentException("Required argument \"frequency\" " +
                        "is missing and does not have an android:defaultValue")}
            val __resetDate : String?
            if (savedStateHandle.contains("resetDate")) {
                // The type is inferred as String? from the declaration, so a stored null comes
                // through as a null resetDate.
                __resetDate = savedStateHandle["resetDate"]
            } else {
                throw IllegalArgumentException("Required argument \"resetDate\" " +
                        "is missing and does not have an android:defaultValue")}
            return SetLimitStartDateFragmentArgs(__frequency, __resetDate)
        }
    }
}
