/*
 * Carries the single required OrderReceiptArguments value into the receipt fragment. The value
 * converts between its typed form, a Bundle and a SavedStateHandle, always under the key
 * "orderReceiptArguments". The two writers store the value as Parcelable when its class implements
 * that, otherwise as Serializable, and throw when it implements neither. The two readers refuse
 * both a missing key and a stored null with IllegalArgumentException, so a built instance always
 * holds a non-null argument.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.investmenttrading.model.OrderReceiptArguments
import java.io.Serializable

public data class OrderReceiptComposeFragmentArgs(
  public val orderReceiptArguments: OrderReceiptArguments
) : NavArgs {
  /**
   * The branch is chosen from the class, not the instance, so it is the same for every call. The
   * key must match the one fromBundle reads, or the value would be lost on the way back.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(OrderReceiptArguments::class.java)) {
      result.putParcelable("orderReceiptArguments", this.orderReceiptArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderReceiptArguments::class.java)) {
      result.putSerializable("orderReceiptArguments", this.orderReceiptArguments as Serializable)
    } else {
      throw UnsupportedOperationException(OrderReceiptArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This mirrors toBundle's choice of Parcelable first, then Serializable, so fromSavedStateHandle
   * can read the value back under the same key.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrderReceiptArguments::class.java)) {
      result.set("orderReceiptArguments", this.orderReceiptArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderReceiptArguments::class.java)) {
      result.set("orderReceiptArguments", this.orderReceiptArguments as Serializable)
    } else {
      throw UnsupportedOperationException(OrderReceiptArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrderReceiptComposeFragmentArgs {
      // Setting this class's loader lets the Bundle unparcel application classes such as
      // OrderReceiptArguments. Without it, reading a parcelled value can fail to find the class.
      bundle.setClassLoader(OrderReceiptComposeFragmentArgs::class.java.classLoader)
      val __orderReceiptArguments : OrderReceiptArguments?
      if (bundle.containsKey("orderReceiptArguments")) {
        if (Parcelable::class.java.isAssignableFrom(OrderReceiptArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderReceiptArguments::class.java)) {
          // The cast targets a nullable type, so a stored null reaches the explicit check below
          // instead of failing here. A stored value of another type would fail here with
          // ClassCastException.
          __orderReceiptArguments = bundle.get("orderReceiptArguments") as OrderReceiptArguments?
        } else {
          throw UnsupportedOperationException(OrderReceiptArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, because the field is
        // declared non-null.
        if (__orderReceiptArguments == null) {
          throw IllegalArgumentException("Argument \"orderReceiptArguments\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default is declared for this argument, so an absent key cannot be filled in and must
        // throw.
        throw IllegalArgumentException("Required argument \"orderReceiptArguments\" is missing and does not have an android:defaultValue")
      }
      return OrderReceiptComposeFragmentArgs(__orderReceiptArguments)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrderReceiptComposeFragmentArgs {
      val __orderReceiptArguments : OrderReceiptArguments?
      if (savedStateHandle.contains("orderReceiptArguments")) {
        if (Parcelable::class.java.isAssignableFrom(OrderReceiptArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderReceiptArguments::class.java)) {
          // The value is read typed through get, and the same missing-key and null checks as
          // fromBundle follow. Callers therefore get either a valid instance or an
          // IllegalArgumentException.
          __orderReceiptArguments =
              savedStateHandle.get<OrderReceiptArguments?>("orderReceiptArguments")
        } else {
          throw UnsupportedOperationException(OrderReceiptArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderReceiptArguments == null) {
          throw IllegalArgumentException("Argument \"orderReceiptArguments\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderReceiptArguments\" is missing and does not have an android:defaultValue")
      }
      return OrderReceiptComposeFragmentArgs(__orderReceiptArguments)
    }
  }
}
