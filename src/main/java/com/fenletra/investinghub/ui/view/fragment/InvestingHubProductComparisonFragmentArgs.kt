/*
 * Navigation argument holder for the product comparison fragment, carrying one optional
 * ProductComparisonArguments under the key "productComparisonArguments". toBundle and
 * toSavedStateHandle write that value, and fromBundle and fromSavedStateHandle rebuild the holder
 * from it. Each method checks at runtime whether the argument type is Parcelable or Serializable
 * to choose how to store or accept it. A missing key is read back as null, the same as the
 * default.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.investinghub.ui.view.model.ProductComparisonArguments
import java.io.Serializable

data class InvestingHubProductComparisonFragmentArgs(
  val productComparisonArguments: ProductComparisonArguments? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // A null argument is still written under the key.
    if (Parcelable::class.java.isAssignableFrom(ProductComparisonArguments::class.java)) {
      result.putParcelable("productComparisonArguments",
          this.productComparisonArguments as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProductComparisonArguments::class.java)) {
      result.putSerializable("productComparisonArguments",
          this.productComparisonArguments as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductComparisonArguments::class.java)) {
      // Uses the same key as the Bundle path, so either reader finds the value.
      result.set("productComparisonArguments", this.productComparisonArguments as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProductComparisonArguments::class.java)) {
      result.set("productComparisonArguments", this.productComparisonArguments as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvestingHubProductComparisonFragmentArgs {
      // Sets the class loader so that custom Parcelable classes in the Bundle can be unmarshalled.
      bundle.setClassLoader(InvestingHubProductComparisonFragmentArgs::class.java.classLoader)
      val __productComparisonArguments : ProductComparisonArguments?
      if (bundle.containsKey("productComparisonArguments")) {
        // Only reached when the key exists. If the type supports neither interface, this method
        // throws instead of returning null.
        if (Parcelable::class.java.isAssignableFrom(ProductComparisonArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductComparisonArguments::class.java)) {
          // The cast is to a nullable type, so a stored null passes: toBundle with a null argument
          // followed by fromBundle yields args with null.
          __productComparisonArguments =
              bundle.get("productComparisonArguments") as ProductComparisonArguments?
        } else {
          throw UnsupportedOperationException(ProductComparisonArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __productComparisonArguments = null
      }
      return InvestingHubProductComparisonFragmentArgs(__productComparisonArguments)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvestingHubProductComparisonFragmentArgs {
      val __productComparisonArguments : ProductComparisonArguments?
      if (savedStateHandle.contains("productComparisonArguments")) {
        if (Parcelable::class.java.isAssignableFrom(ProductComparisonArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductComparisonArguments::class.java)) {
          __productComparisonArguments =
              savedStateHandle.get<ProductComparisonArguments?>("productComparisonArguments")
        } else {
          throw UnsupportedOperationException(ProductComparisonArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __productComparisonArguments = null
      }
      return InvestingHubProductComparisonFragmentArgs(__productComparisonArguments)
    }
  }
}
