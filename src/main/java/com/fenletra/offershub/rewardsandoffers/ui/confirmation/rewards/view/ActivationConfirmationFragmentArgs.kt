/*
 * Carries one optional offer-details value to the activation confirmation screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "activatedOfferDetails". The writing
 * methods store the value as Parcelable when ActivatedOfferDetails implements Parcelable, and
 * otherwise as Serializable. The companion's reading methods do the reverse: they return null when
 * the key is absent and throw UnsupportedOperationException when the type implements neither
 * interface.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import java.io.Serializable

/**
 * This class takes [activatedOfferDetails] as an argument.
 *
 * @property activatedOfferDetails: [ActivatedOfferDetails] object that contains the details of the
 * activated offer.
 */
data class ActivationConfirmationFragmentArgs(
    val activatedOfferDetails: ActivatedOfferDetails? = null
) : NavArgs {

    @Suppress("CyclomaticComplexMethod", "ComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always written as
        // Parcelable. A null activatedOfferDetails is still written under the key, so fromBundle
        // later finds the key and reads back null.
        if (Parcelable::class.java.isAssignableFrom(ActivatedOfferDetails::class.java)) {
            result.putParcelable("activatedOfferDetails", activatedOfferDetails)
        } else if (Serializable::class.java.isAssignableFrom(ActivatedOfferDetails::class.java)) {
            result.putSerializable("activatedOfferDetails", activatedOfferDetails as Serializable?)
        }
        return result
    }

    @Suppress("CyclomaticComplexMethod", "ComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ActivatedOfferDetails::class.java)) {
            // SavedStateHandle.set accepts any value, so both branches store the same object and
            // differ only in its static type.
            result.set("activatedOfferDetails", activatedOfferDetails)
        } else if (Serializable::class.java.isAssignableFrom(ActivatedOfferDetails::class.java)) {
            result.set("activatedOfferDetails", activatedOfferDetails as Serializable?)
        }
        return result
    }

    companion object {

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "ComplexMethod", "LongMethod")
        fun fromBundle(bundle: Bundle): ActivationConfirmationFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel
            // ActivatedOfferDetails with this class's loader instead of the default one.
            bundle.setClassLoader(ActivationConfirmationFragmentArgs::class.java.classLoader)
            val __activatedOfferDetails: ActivatedOfferDetails?
            if (bundle.containsKey("activatedOfferDetails")) {
                // A key that is present but whose declared type is neither Parcelable nor
                // Serializable throws instead of returning a value.
                if (Parcelable::class.java.isAssignableFrom(ActivatedOfferDetails::class.java) ||
                Serializable::class.java.isAssignableFrom(ActivatedOfferDetails::class.java)) {
                    // Bundle.get returns the stored object untyped, so the cast throws
                    // ClassCastException if another type was stored under this key.
                    __activatedOfferDetails = bundle.get("activatedOfferDetails") as
                    ActivatedOfferDetails?
                } else {
                    throw UnsupportedOperationException(ActivatedOfferDetails::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives the same null as the constructor default, so an empty Bundle
                // produces default args.
                __activatedOfferDetails = null
            }
            return ActivationConfirmationFragmentArgs(__activatedOfferDetails)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "ComplexMethod", "LongMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ActivationConfirmationFragmentArgs {
            val __activatedOfferDetails : ActivatedOfferDetails?
            if (savedStateHandle.contains("activatedOfferDetails")) {
                if (Parcelable::class.java.isAssignableFrom(ActivatedOfferDetails::class.java) ||
                Serializable::class.java.isAssignableFrom(ActivatedOfferDetails::class.java)) {
                    // The typed get returns null when the stored value itself is null.
                    __activatedOfferDetails =
                            savedStateHandle.get<ActivatedOfferDetails>("activatedOfferDetails")
                } else {
                    throw UnsupportedOperationException(ActivatedOfferDetails::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __activatedOfferDetails = null
            }
            return ActivationConfirmationFragmentArgs(__activatedOfferDetails)
        }
    }
}
