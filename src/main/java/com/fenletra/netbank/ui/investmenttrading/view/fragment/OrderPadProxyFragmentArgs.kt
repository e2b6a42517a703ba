/*
 * Holds the one required navigation argument, an OrderPadProxyArguments, and moves it into and out
 * of a Bundle or a SavedStateHandle under the key "orderPadArguments". On writing, Parcelable is
 * checked first and then Serializable, so a type that implements both is always stored as
 * Parcelable. If it implements neither, writing throws UnsupportedOperationException. On reading,
 * the key must be present, the type must be storable and the value must not be null, or an
 * exception is thrown. The write and read sides must use the same key string.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadProxyArguments
import java.io.Serializable

data class OrderPadProxyFragmentArgs(
    val orderPadArguments: OrderPadProxyArguments
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime instance, so every call takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(OrderPadProxyArguments::class.java)) {
            result.putParcelable("orderPadArguments", this.orderPadArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderPadProxyArguments::class.java)) {
            result.putSerializable("orderPadArguments", this.orderPadArguments as Serializable)
        } else {
            // Thrown only if OrderPadProxyArguments implements neither interface, for example a
            // plain class.
            throw UnsupportedOperationException(OrderPadProxyArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Applies the same Parcelable-then-Serializable order as toBundle, so both forms hold the
     * value in the same way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderPadProxyArguments::class.java)) {
            result.set("orderPadArguments", this.orderPadArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderPadProxyArguments::class.java)) {
            result.set("orderPadArguments", this.orderPadArguments as Serializable)
        } else {
            throw UnsupportedOperationException(OrderPadProxyArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderPadProxyFragmentArgs {
            // Without the app's class loader, the Bundle may be unable to unparcel
            // OrderPadProxyArguments and fail with ClassNotFoundException.
            bundle.setClassLoader(OrderPadProxyFragmentArgs::class.java.classLoader)
            val __orderPadArguments : OrderPadProxyArguments?
            if (bundle.containsKey("orderPadArguments")) {
                if (Parcelable::class.java.isAssignableFrom(OrderPadProxyArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderPadProxyArguments::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through here and is
                    // rejected by the null check below.
                    __orderPadArguments = bundle.get("orderPadArguments") as OrderPadProxyArguments?
                } else {
                    throw UnsupportedOperationException(OrderPadProxyArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported separately from a key that is
                // missing.
                if (__orderPadArguments == null) {
                    throw IllegalArgumentException("Argument \"orderPadArguments\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key always fails instead of producing
                // an empty value.
                throw IllegalArgumentException("Required argument \"orderPadArguments\" is missing and does not have an android:defaultValue")
            }
            return OrderPadProxyFragmentArgs(__orderPadArguments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderPadProxyFragmentArgs {
            val __orderPadArguments : OrderPadProxyArguments?
            if (savedStateHandle.contains("orderPadArguments")) {
                if (Parcelable::class.java.isAssignableFrom(OrderPadProxyArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderPadProxyArguments::class.java)) {
                    __orderPadArguments = savedStateHandle.get<OrderPadProxyArguments>("orderPadArguments")
                } else {
                    throw UnsupportedOperationException(OrderPadProxyArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a null value is rejected, so the returned object always holds
                // non-null arguments.
                if (__orderPadArguments == null) {
                    throw IllegalArgumentException("Argument \"orderPadArguments\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderPadArguments\" is missing and does not have an android:defaultValue")
            }
            return OrderPadProxyFragmentArgs(__orderPadArguments)
        }
    }
}
