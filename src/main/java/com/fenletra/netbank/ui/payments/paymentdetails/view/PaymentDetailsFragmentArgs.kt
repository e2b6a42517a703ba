/*
 * Carries the one required navigation argument for the payment details screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "paymentDetailsParam". The to-methods
 * store the value as Parcelable if the launch-params type implements it, otherwise as
 * Serializable, and throw if it implements neither. The from-methods reverse this and reject a
 * missing key or a null value with IllegalArgumentException, so any instance they return holds a
 * non-null parameter.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import java.io.Serializable

data class PaymentDetailsFragmentArgs(
  val paymentDetailsParam: PaymentDetailsLaunchParams
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the runtime object, so every instance takes the same
    // branch; Parcelable is tried first, so a type implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PaymentDetailsLaunchParams::class.java)) {
      result.putParcelable("paymentDetailsParam", this.paymentDetailsParam as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentDetailsLaunchParams::class.java)) {
      result.putSerializable("paymentDetailsParam", this.paymentDetailsParam as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentDetailsLaunchParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same branching as toBundle, but the value goes into a fresh SavedStateHandle, which
   * fromSavedStateHandle can read back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentDetailsLaunchParams::class.java)) {
      result.set("paymentDetailsParam", this.paymentDetailsParam as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentDetailsLaunchParams::class.java)) {
      result.set("paymentDetailsParam", this.paymentDetailsParam as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentDetailsLaunchParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentDetailsFragmentArgs {
      // The class loader is set before reading so a Parcelable stored in the bundle can be
      // unmarshalled into this app's classes.
      bundle.setClassLoader(PaymentDetailsFragmentArgs::class.java.getClassLoader())
      val paymentDetailsParam: PaymentDetailsLaunchParams?
      if (bundle.containsKey("paymentDetailsParam")) {
        if (!Parcelable::class.java.isAssignableFrom(PaymentDetailsLaunchParams::class.java) &&
            !Serializable::class.java.isAssignableFrom(PaymentDetailsLaunchParams::class.java)) {
          throw UnsupportedOperationException(PaymentDetailsLaunchParams::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Bundle.get returns the raw value, and the cast assumes whatever is stored under the key
        // is a PaymentDetailsLaunchParams, so a non-null value of another type throws
        // ClassCastException here.
        paymentDetailsParam = bundle.get("paymentDetailsParam") as PaymentDetailsLaunchParams?
        if (paymentDetailsParam == null) {
          throw IllegalArgumentException("Argument \"paymentDetailsParam\" is marked as non-null but was passed a null value.")
        }
      } else {
         throw IllegalArgumentException("Required argument \"paymentDetailsParam\" is missing and does not have an android:defaultValue")
      }

      return PaymentDetailsFragmentArgs(paymentDetailsParam)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentDetailsFragmentArgs {
      val paymentDetailsParam: PaymentDetailsLaunchParams?
      if (savedStateHandle.contains("paymentDetailsParam")) {
        if (!Parcelable::class.java.isAssignableFrom(PaymentDetailsLaunchParams::class.java) &&
            !Serializable::class.java.isAssignableFrom(PaymentDetailsLaunchParams::class.java)) {
          throw UnsupportedOperationException(PaymentDetailsLaunchParams::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A key that is present but holds null passes contains and then fails the null check
        // below, so an absent key and a null value both end in IllegalArgumentException.
        paymentDetailsParam = savedStateHandle.get<PaymentDetailsLaunchParams>("paymentDetailsParam")
        if (paymentDetailsParam == null) {
          throw IllegalArgumentException("Argument \"paymentDetailsParam\" is marked as non-null but was passed a null value")
        }
      } else {
         throw IllegalArgumentException("Required argument \"paymentDetailsParam\" is missing and does not have an android:defaultValue")
      }

      return PaymentDetailsFragmentArgs(paymentDetailsParam)
    }
  }
}
