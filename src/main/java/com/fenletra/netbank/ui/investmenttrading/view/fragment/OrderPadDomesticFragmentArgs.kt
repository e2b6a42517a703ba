/*
 * Wraps the order pad's required argument so it can travel through navigation in a Bundle or sit
 * in a SavedStateHandle, always under the key "orderPadArguments". toBundle and toSavedStateHandle
 * pick Parcelable before Serializable based on the declared argument class and throw if it is
 * neither. fromBundle and fromSavedStateHandle read that key back and throw
 * IllegalArgumentException when it is absent or holds null. Each writer and reader must use the
 * same key text for a round trip to work.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadDomesticArguments
import java.io.Serializable

/**
 * Only a non-null value can be held, so the readers below refuse null instead of building an
 * instance with it.
 */
data class OrderPadDomesticFragmentArgs(val orderPadArguments: OrderPadDomesticArguments) : NavArgs
    {

  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends on the class, not the object, so it is decided the same way for every
    // call.
    if (Parcelable::class.java.isAssignableFrom(OrderPadDomesticArguments::class.java)) {
      result.putParcelable("orderPadArguments", this.orderPadArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderPadDomesticArguments::class.java)) {
      result.putSerializable("orderPadArguments", this.orderPadArguments as Serializable)
    } else {
      // Thrown for every call when the argument class implements neither interface.
      throw UnsupportedOperationException(OrderPadDomesticArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  // Mirrors toBundle, storing the value under the same key so fromSavedStateHandle can read it.
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrderPadDomesticArguments::class.java)) {
      result.set("orderPadArguments", this.orderPadArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderPadDomesticArguments::class.java)) {
      result.set("orderPadArguments", this.orderPadArguments as Serializable)
    } else {
      throw UnsupportedOperationException(OrderPadDomesticArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderPadDomesticFragmentArgs {
      // The class loader must be set before get so a Parcelable argument can be rebuilt with the
      // app's classes after the bundle was parcelled.
      bundle.setClassLoader(OrderPadDomesticFragmentArgs::class.java.classLoader)
      val __orderPadArguments : OrderPadDomesticArguments?
      if (bundle.containsKey("orderPadArguments")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPadDomesticArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPadDomesticArguments::class.java)) {
          // Casting to the nullable type lets a stored null reach the null check below; a
          // different type under the key fails with ClassCastException.
          __orderPadArguments = bundle.get("orderPadArguments") as OrderPadDomesticArguments?
        } else {
          throw UnsupportedOperationException(OrderPadDomesticArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderPadArguments == null) {
          throw IllegalArgumentException("Argument \"orderPadArguments\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Separate from the null case so the message shows whether the key was never added or was
        // added with null.
        throw IllegalArgumentException("Required argument \"orderPadArguments\" is missing and does not have an android:defaultValue")
      }
      return OrderPadDomesticFragmentArgs(__orderPadArguments)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderPadDomesticFragmentArgs {
      // Same checks as fromBundle, but reading typed from the handle with no class loader step.
      val __orderPadArguments : OrderPadDomesticArguments?
      if (savedStateHandle.contains("orderPadArguments")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPadDomesticArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPadDomesticArguments::class.java)) {
          __orderPadArguments =
              savedStateHandle.get<OrderPadDomesticArguments?>("orderPadArguments")
        } else {
          throw UnsupportedOperationException(OrderPadDomesticArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderPadArguments == null) {
          throw IllegalArgumentException("Argument \"orderPadArguments\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderPadArguments\" is missing and does not have an android:defaultValue")
      }
      return OrderPadDomesticFragmentArgs(__orderPadArguments)
    }
  }
}
