/*
 * Holds the order pad's required argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "orderPadArguments". Writing chooses Parcelable, then
 * Serializable, from the declared argument class and throws if it is neither. Reading throws
 * IllegalArgumentException when the key is absent or maps to null, so every returned instance
 * holds a value.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadArguments
import java.io.Serializable

data class OrderPadFragmentArgs(val orderPadArguments: OrderPadArguments) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Decided from the class rather than the value, so every instance is stored the same way;
    // Parcelable wins when both interfaces apply.
    if (Parcelable::class.java.isAssignableFrom(OrderPadArguments::class.java)) {
      result.putParcelable("orderPadArguments", this.orderPadArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderPadArguments::class.java)) {
      result.putSerializable("orderPadArguments", this.orderPadArguments as Serializable)
    } else {
      // Thrown on every call when the argument class implements neither interface.
      throw UnsupportedOperationException(OrderPadArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same key and branch order as toBundle, so fromSavedStateHandle can read the value back.
    if (Parcelable::class.java.isAssignableFrom(OrderPadArguments::class.java)) {
      result.set("orderPadArguments", this.orderPadArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderPadArguments::class.java)) {
      result.set("orderPadArguments", this.orderPadArguments as Serializable)
    } else {
      throw UnsupportedOperationException(OrderPadArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderPadFragmentArgs {
      // Setting the loader first lets a Parcelable argument be rebuilt with the app's classes once
      // the bundle has been parcelled.
      bundle.setClassLoader(OrderPadFragmentArgs::class.java.classLoader)
      val __orderPadArguments : OrderPadArguments?
      if (bundle.containsKey("orderPadArguments")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPadArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPadArguments::class.java)) {
          // The nullable cast lets a stored null reach the check below, while a value of another
          // type under this key throws ClassCastException.
          __orderPadArguments = bundle.get("orderPadArguments") as OrderPadArguments?
        } else {
          throw UnsupportedOperationException(OrderPadArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderPadArguments == null) {
          throw IllegalArgumentException("Argument \"orderPadArguments\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Kept apart from the null case so the message shows whether the key was never added or
        // was added with null.
        throw IllegalArgumentException("Required argument \"orderPadArguments\" is missing and does not have an android:defaultValue")
      }
      return OrderPadFragmentArgs(__orderPadArguments)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderPadFragmentArgs {
      // Applies the same key, type and null checks as fromBundle, reading typed from the handle
      // without a class loader step.
      val __orderPadArguments : OrderPadArguments?
      if (savedStateHandle.contains("orderPadArguments")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPadArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPadArguments::class.java)) {
          __orderPadArguments = savedStateHandle.get<OrderPadArguments?>("orderPadArguments")
        } else {
          throw UnsupportedOperationException(OrderPadArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderPadArguments == null) {
          throw IllegalArgumentException("Argument \"orderPadArguments\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderPadArguments\" is missing and does not have an android:defaultValue")
      }
      return OrderPadFragmentArgs(__orderPadArguments)
    }
  }
}
