/*
 * Holds the single required TooltipArguments value for the tooltip fragment and moves it in and
 * out of a Bundle or SavedStateHandle under the key tooltipArguments. The write methods store it
 * as Parcelable when the class implements that interface and otherwise as Serializable; the read
 * methods accept either and rebuild the instance. A type that is neither makes each method throw
 * UnsupportedOperationException, and a missing key or null value makes the readers throw
 * IllegalArgumentException, so an instance never wraps null.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.commsec.model.TooltipArguments
import java.io.Serializable

/**
 * As a data class, two instances compare equal when their tooltipArguments compare equal, which
 * depends on equals in TooltipArguments.
 */
data class CommSecTooltipFragmentArgs(
    val tooltipArguments: TooltipArguments
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends only on the declared TooltipArguments class, so a value written here
        // as Parcelable is read back under the same Bundle key by fromBundle.
        if (Parcelable::class.java.isAssignableFrom(TooltipArguments::class.java)) {
            result.putParcelable("tooltipArguments", this.tooltipArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TooltipArguments::class.java)) {
            result.putSerializable("tooltipArguments", this.tooltipArguments as Serializable)
        } else {
            throw UnsupportedOperationException(TooltipArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TooltipArguments::class.java)) {
            result.set("tooltipArguments", this.tooltipArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TooltipArguments::class.java)) {
            result.set("tooltipArguments", this.tooltipArguments as Serializable)
        } else {
            throw UnsupportedOperationException(TooltipArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommSecTooltipFragmentArgs {
            // Assigning this class's loader before any read lets the Bundle resolve
            // TooltipArguments when it unmarshals the stored value.
            bundle.classLoader = CommSecTooltipFragmentArgs::class.java.classLoader
            val __tooltipArguments : TooltipArguments?
            if (bundle.containsKey("tooltipArguments")) {
                if (Parcelable::class.java.isAssignableFrom(TooltipArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(TooltipArguments::class.java)) {
                    // A value of another type under this key throws ClassCastException here; a
                    // null value gets through the nullable cast and is rejected on the next check.
                    __tooltipArguments = bundle.get("tooltipArguments") as TooltipArguments?
                } else {
                    throw UnsupportedOperationException(TooltipArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tooltipArguments == null) {
                    throw IllegalArgumentException("Argument \"tooltipArguments\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tooltipArguments\" is missing and does not have an android:defaultValue")
            }
            return CommSecTooltipFragmentArgs(__tooltipArguments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommSecTooltipFragmentArgs {
            val __tooltipArguments : TooltipArguments?
            if (savedStateHandle.contains("tooltipArguments")) {
                if (Parcelable::class.java.isAssignableFrom(TooltipArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(TooltipArguments::class.java)) {
                    __tooltipArguments = savedStateHandle["tooltipArguments"]
                } else {
                    throw UnsupportedOperationException(TooltipArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same rule as fromBundle: an entry that is present but null and an entry that is
                // absent both end in IllegalArgumentException.
                if (__tooltipArguments == null) {
                    throw IllegalArgumentException("Argument \"tooltipArguments\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tooltipArguments\" is missing and does not have an android:defaultValue")
            }
            return CommSecTooltipFragmentArgs(__tooltipArguments)
        }
    }
}
