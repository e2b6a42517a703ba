/*
 * Converts the payment receipt screen's navigation arguments to and from a Bundle or a
 * SavedStateHandle, using the same two keys in all four methods. receiptData is required, while
 * isIntelligentFrictionCompleted falls back to false when absent. The writers pick Parcelable or
 * Serializable storage from the declared PaymentReceiptData class and throw
 * UnsupportedOperationException if it is neither. The readers throw IllegalArgumentException when
 * receiptData is missing or null.
 */
package com.fenletra.netbank.ui.payments.receipt.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptData
import java.io.Serializable

data class PaymentReceiptFragmentArgs(
  val receiptData: PaymentReceiptData,
  val isIntelligentFrictionCompleted: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored as a
    // Parcelable; the test looks at the declared class, not the runtime value.
    if (Parcelable::class.java.isAssignableFrom(PaymentReceiptData::class.java)) {
      result.putParcelable("receiptData", this.receiptData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentReceiptData::class.java)) {
      result.putSerializable("receiptData", this.receiptData as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentReceiptData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The flag is always written, so a Bundle built here always gives fromBundle a value for it.
    result.putBoolean("isIntelligentFrictionCompleted", this.isIntelligentFrictionCompleted)
    return result
  }

  /**
   * This follows the same branch order as toBundle, so both forms store receiptData the same way.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentReceiptData::class.java)) {
      result.set("receiptData", this.receiptData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentReceiptData::class.java)) {
      result.set("receiptData", this.receiptData as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentReceiptData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isIntelligentFrictionCompleted", this.isIntelligentFrictionCompleted)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentReceiptFragmentArgs {
      // Setting the class loader lets a parcelled receiptData be rebuilt with the app's own
      // classes.
      bundle.setClassLoader(PaymentReceiptFragmentArgs::class.java.classLoader)
      val __receiptData : PaymentReceiptData?
      if (bundle.containsKey("receiptData")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentReceiptData::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentReceiptData::class.java)) {
          // One untyped get serves both storage forms, and the nullable cast lets the check below
          // report a null value with a clear message.
          __receiptData = bundle.get("receiptData") as PaymentReceiptData?
        } else {
          throw UnsupportedOperationException(PaymentReceiptData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__receiptData == null) {
          throw IllegalArgumentException("Argument \"receiptData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receiptData\" is missing and does not have an android:defaultValue")
      }
      val __isIntelligentFrictionCompleted : Boolean
      if (bundle.containsKey("isIntelligentFrictionCompleted")) {
        // getBoolean is only reached when the key exists, and a missing key falls back to false
        // like the constructor default.
        __isIntelligentFrictionCompleted = bundle.getBoolean("isIntelligentFrictionCompleted")
      } else {
        __isIntelligentFrictionCompleted = false
      }
      return PaymentReceiptFragmentArgs(__receiptData, __isIntelligentFrictionCompleted)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentReceiptFragmentArgs {
      val __receiptData : PaymentReceiptData?
      if (savedStateHandle.contains("receiptData")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentReceiptData::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentReceiptData::class.java)) {
          // The generic get takes PaymentReceiptData? from the declared variable type.
          __receiptData = savedStateHandle.get("receiptData")
        } else {
          throw UnsupportedOperationException(PaymentReceiptData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__receiptData == null) {
          throw IllegalArgumentException("Argument \"receiptData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receiptData\" is missing and does not have an android:defaultValue")
      }
      val __isIntelligentFrictionCompleted : Boolean?
      if (savedStateHandle.contains("isIntelligentFrictionCompleted")) {
        __isIntelligentFrictionCompleted = savedStateHandle["isIntelligentFrictionCompleted"]
        // A SavedStateHandle can hold a null under a present key, so that case is rejected here
        // rather than turned into false.
        if (__isIntelligentFrictionCompleted == null) {
          throw IllegalArgumentException("Argument \"isIntelligentFrictionCompleted\" of type boolean does not support null values")
        }
      } else {
        // A missing flag defaults to false, matching fromBundle and the constructor.
        __isIntelligentFrictionCompleted = false
      }
      return PaymentReceiptFragmentArgs(__receiptData, __isIntelligentFrictionCompleted)
    }
  }
}
