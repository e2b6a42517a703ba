/*
 * Carries the arguments for the product detail screen and converts them to and from a Bundle and a
 * SavedStateHandle. Each of the twelve properties is written under a key equal to its own name,
 * and both read paths look up exactly those keys, so renaming a key means changing the writer and
 * the reader together. A missing key falls back to the same default the constructor declares.
 * Among the reference properties, only productType rejects a value that was explicitly stored as
 * null.
 */
package com.fenletra.productcatalogue.ui.productdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto
import java.io.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments: productType becomes
 * PERSONAL, shouldSetupToolbar becomes true and the rest become null. productDetails is handed to
 * putParcelableArray, which means SnapshotDetailDto is a Parcelable type.
 */
data class ProductDetailFragmentArgs(
    val productDetails: Array<SnapshotDetailDto>? = null,
    val productName: String? = null,
    val productType: ProductType = ProductType.PERSONAL,
    val cardContainerTransitionName: String? = null,
    val cardImageUrl: String? = null,
    val cardImageViewTransitionName: String? = null,
    val productId: String? = null,
    val shouldSetupToolbar: Boolean = true,
    val contentPath: String? = null,
    val productNameToFind: String? = null,
    val keyline: String? = null,
    val cardImageContentDescription: String? = null
) : NavArgs {
    /**
     * Writes every property into a new Bundle. Null strings and a null array are still stored
     * under their keys, so fromBundle reads them back as null rather than as the default.
     */
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("productDetails", this.productDetails)
        result.putString("productName", this.productName)
        // The check runs on the class, not the value, and Parcelable is tried first. An enum is
        // Serializable through java.lang.Enum, so an enum ProductType takes the second branch
        // unless it also implements Parcelable. If it is neither, productType is left out and a
        // later read falls back to PERSONAL.
        if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.putParcelable("productType", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.putSerializable("productType", this.productType as Serializable)
        }
        result.putString("cardContainerTransitionName", this.cardContainerTransitionName)
        result.putString("cardImageUrl", this.cardImageUrl)
        result.putString("cardImageViewTransitionName", this.cardImageViewTransitionName)
        result.putString("productId", this.productId)
        // putBoolean cannot hold null, so after this call shouldSetupToolbar always has a key with
        // a real value.
        result.putBoolean("shouldSetupToolbar", this.shouldSetupToolbar)
        result.putString("contentPath", this.contentPath)
        result.putString("productNameToFind", this.productNameToFind)
        result.putString("keyline", this.keyline)
        result.putString("cardImageContentDescription", this.cardImageContentDescription)
        return result
    }

    /**
     * Mirrors toBundle with the same keys. The array is stored as Array<SnapshotDetailDto>, and
     * fromSavedStateHandle reads it back as Array<Parcelable> and casts each element.
     */
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productDetails", this.productDetails)
        result.set("productName", this.productName)
        // Uses the same class-based choice as toBundle. The cast only changes the static type
        // passed to set, and if the key is left out, fromSavedStateHandle returns PERSONAL.
        if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.set("productType", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.set("productType", this.productType as Serializable)
        }
        result.set("cardContainerTransitionName", this.cardContainerTransitionName)
        result.set("cardImageUrl", this.cardImageUrl)
        result.set("cardImageViewTransitionName", this.cardImageViewTransitionName)
        result.set("productId", this.productId)
        result.set("shouldSetupToolbar", this.shouldSetupToolbar)
        result.set("contentPath", this.contentPath)
        result.set("productNameToFind", this.productNameToFind)
        result.set("keyline", this.keyline)
        result.set("cardImageContentDescription", this.cardImageContentDescription)
        return result
    }

    companion object {
        /**
         * Reads each key only when it is present, so a missing key yields the constructor default
         * rather than the Bundle's own default. For example, a missing shouldSetupToolbar gives
         * true, whereas getBoolean alone would give false.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            // The Bundle needs a class loader that can see app classes before it can unparcel
            // SnapshotDetailDto or a Parcelable ProductType. This class's loader covers both.
            bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
            val __productDetails : Array<SnapshotDetailDto>?
            if (bundle.containsKey("productDetails")) {
                // getParcelableArray returns Array<Parcelable>, so each element is cast and
                // collected into a new typed array. An element of another type throws
                // ClassCastException, and a key mapped to null stays null.
                __productDetails = bundle.getParcelableArray("productDetails")?.map{it as SnapshotDetailDto}?.toTypedArray()
            } else {
                __productDetails = null
            }
            val __productName : String?
            if (bundle.containsKey("productName")) {
                __productName = bundle.getString("productName")
            } else {
                __productName = null
            }
            val __productType : ProductType?
            if (bundle.containsKey("productType")) {
                // Reading requires ProductType to be Parcelable or Serializable, checked on the
                // class. An enum passes because it is Serializable.
                if (Parcelable::class.java.isAssignableFrom(ProductType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
                    // The cast targets ProductType?, so an explicitly stored null gets through the
                    // cast. It is then rejected just below, because the property is non-nullable.
                    __productType = bundle.get("productType") as ProductType?
                    if (__productType == null) {
                        throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Reached only when the key exists but ProductType cannot be stored in a
                    // Bundle at all.
                    throw UnsupportedOperationException(ProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productType = ProductType.PERSONAL
            }
            val __cardContainerTransitionName : String?
            if (bundle.containsKey("cardContainerTransitionName")) {
                __cardContainerTransitionName = bundle.getString("cardContainerTransitionName")
            } else {
                __cardContainerTransitionName = null
            }
            val __cardImageUrl : String?
            if (bundle.containsKey("cardImageUrl")) {
                __cardImageUrl = bundle.getString("cardImageUrl")
            } else {
                __cardImageUrl = null
            }
            val __cardImageViewTransitionName : String?
            if (bundle.containsKey("cardImageViewTransitionName")) {
                __cardImageViewTransitionName = bundle.getString("cardImageViewTransitionName")
            } else {
                __cardImageViewTransitionName = null
            }
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
            } else {
                __productId = null
            }
            // Non-nullable here because a Bundle boolean cannot be null. A key holding a value of
            // another type reads as false.
            val __shouldSetupToolbar : Boolean
            if (bundle.containsKey("shouldSetupToolbar")) {
                __shouldSetupToolbar = bundle.getBoolean("shouldSetupToolbar")
            } else {
                __shouldSetupToolbar = true
            }
            val __contentPath : String?
            if (bundle.containsKey("contentPath")) {
                __contentPath = bundle.getString("contentPath")
            } else {
                __contentPath = null
            }
            val __productNameToFind : String?
            if (bundle.containsKey("productNameToFind")) {
                __productNameToFind = bundle.getString("productNameToFind")
            } else {
                __productNameToFind = null
            }
            val __keyline : String?
            if (bundle.containsKey("keyline")) {
                __keyline = bundle.getString("keyline")
            } else {
                __keyline = null
            }
            val __cardImageContentDescription : String?
            if (bundle.containsKey("cardImageContentDescription")) {
                __cardImageContentDescription = bundle.getString("cardImageContentDescription")
            } else {
                __cardImageContentDescription = null
            }
            return ProductDetailFragmentArgs(
                productDetails = __productDetails,
                productName = __productName,
                productType = __productType,
                cardContainerTransitionName = __cardContainerTransitionName,
                cardImageUrl = __cardImageUrl,
                cardImageViewTransitionName = __cardImageViewTransitionName,
                productId = __productId,
                shouldSetupToolbar = __shouldSetupToolbar,
                contentPath = __contentPath,
                productNameToFind = __productNameToFind,
                keyline = __keyline,
                cardImageContentDescription = __cardImageContentDescription
            )
        }

        /**
         * Applies the same read rules as fromBundle to a SavedStateHandle, with no class loader to
         * set. contains is used so that a missing key gives the constructor default, while a key
         * present with null gives null for the nullable properties.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
            val __productDetails : Array<SnapshotDetailDto>?
            if (savedStateHandle.contains("productDetails")) {
                // Read as Array<Parcelable> and cast element by element, which produces a new
                // Array<SnapshotDetailDto>. An element of another type throws ClassCastException.
                __productDetails = savedStateHandle.get<Array<Parcelable>?>("productDetails")?.map{it as SnapshotDetailDto}?.toTypedArray()
            } else {
                __productDetails = null
            }
            val __productName : String?
            if (savedStateHandle.contains("productName")) {
                __productName = savedStateHandle.get<String?>("productName")
            } else {
                __productName = null
            }
            val __productType : ProductType?
            if (savedStateHandle.contains("productType")) {
                if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)
                        || Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
                    // Unlike the Bundle path, the value is read directly as ProductType?. A stored
                    // null is rejected just below.
                    __productType = savedStateHandle.get<ProductType?>("productType")
                    if (__productType == null) {
                        throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productType = ProductType.PERSONAL
            }
            val __cardContainerTransitionName : String?
            if (savedStateHandle.contains("cardContainerTransitionName")) {
                __cardContainerTransitionName = savedStateHandle.get<String?>("cardContainerTransitionName")
            } else {
                __cardContainerTransitionName = null
            }
            val __cardImageUrl : String?
            if (savedStateHandle.contains("cardImageUrl")) {
                __cardImageUrl = savedStateHandle.get<String?>("cardImageUrl")
            } else {
                __cardImageUrl = null
            }
            val __cardImageViewTransitionName : String?
            if (savedStateHandle.contains("cardImageViewTransitionName")) {
                __cardImageViewTransitionName = savedStateHandle.get<String?>("cardImageViewTransitionName")
            } else {
                __cardImageViewTransitionName = null
            }
            val __productId : String?
            if (savedStateHandle.contains("productId")) {
                __productId = savedStateHandle.get<String?>("productId")
            } else {
                __productId = null
            }
            // Nullable here, unlike in fromBundle, because a SavedStateHandle can hold null under
            // the key. That null is rejected rather than replaced by the default true.
            val __shouldSetupToolbar : Boolean?
            if (savedStateHandle.contains("shouldSetupToolbar")) {
                __shouldSetupToolbar = savedStateHandle.get<Boolean?>("shouldSetupToolbar")
                if (__shouldSetupToolbar == null) {
                    throw IllegalArgumentException("Argument \"shouldSetupToolbar\" of type boolean does not support null values")
                }
            } else {
                __shouldSetupToolbar = true
            }
            val __contentPath : String?
            if (savedStateHandle.contains("contentPath")) {
                __contentPath = savedStateHandle.get<String?>("contentPath")
            } else {
                __contentPath = null
            }
            val __productNameToFind : String?
            if (savedStateHandle.contains("productNameToFind")) {
                __productNameToFind = savedStateHandle.get<String?>("productNameToFind")
            } else {
                __productNameToFind = null
            }
            val __keyline : String?
            if (savedStateHandle.contains("keyline")) {
                __keyline = savedStateHandle.get<String?>("keyline")
            } else {
                __keyline = null
            }
            val __cardImageContentDescription : String?
            if (savedStateHandle.contains("cardImageContentDescription")) {
                __cardImageContentDescription = savedStateHandle.get<String?>("cardImageContentDescription")
            } else {
                __cardImageContentDescription = null
            }
            return ProductDetailFragmentArgs(
                productDetails = __productDetails,
                productName = __productName,
                productType = __productType,
                cardContainerTransitionName = __cardContainerTransitionName,
                cardImageUrl = __cardImageUrl,
                cardImageViewTransitionName = __cardImageViewTransitionName,
                productId = __productId,
                shouldSetupToolbar = __shouldSetupToolbar,
                contentPath = __contentPath,
                productNameToFind = __productNameToFind,
                keyline = __keyline,
                cardImageContentDescription = __cardImageContentDescription
            )
        }
    }
}
