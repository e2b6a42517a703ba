/*
 * Builds the navigation action from the product snapshot screen to the product detail screen,
 * packing twelve optional values into the Bundle that the navigation controller hands to the
 * destination. Callers go through the companion factory, which passes every parameter to a private
 * NavDirections implementation. The arguments getter of that implementation builds a fresh Bundle
 * on each access.
 */
package com.fenletra.productcatalogue.ui.productsnapshot

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto
import com.fenletra.productcatalogue.ui.ProductCatalogueResources
import java.io.Serializable

@Suppress("ArrayInDataClass")
class ProductSnapshotFragmentDirections private constructor() {
    companion object {
        /**
         * Every parameter is optional: omitted strings and the array are written as null entries,
         * productType defaults to PERSONAL and shouldSetupToolbar defaults to true.
         */
        fun actionProductSnapshotFragmentToProductDetailFragment(
            productDetails: Array<@JvmSuppressWildcards SnapshotDetailDto>? = null,
            productName: String? = null,
            productType: ProductType = ProductType.PERSONAL,
            cardContainerTransitionName: String? = null,
            cardImageUrl: String? = null,
            cardImageViewTransitionName: String? = null,
            productId: String? = null,
            shouldSetupToolbar: Boolean = true,
            contentPath: String? = null,
            productNameToFind: String? = null,
            keyline: String? = null,
            cardImageContentDescription: String? = null
        ): NavDirections =
            ActionProductSnapshotFragmentToProductDetailFragment(
                productDetails,
                productName,
                productType,
                cardContainerTransitionName,
                cardImageUrl,
                cardImageViewTransitionName,
                productId,
                shouldSetupToolbar,
                contentPath,
                productNameToFind,
                keyline,
                cardImageContentDescription
            )
    }

    /**
     * As a data class it compares the other fields by value, but it compares productDetails only
     * by array reference, because arrays do not override equals.
     */
    private data class ActionProductSnapshotFragmentToProductDetailFragment(
        val productDetails: Array<@JvmSuppressWildcards SnapshotDetailDto>?,
        val productName: String?,
        val productType: ProductType,
        val cardContainerTransitionName: String?,
        val cardImageUrl: String?,
        val cardImageViewTransitionName: String?,
        val productId: String?,
        val shouldSetupToolbar: Boolean,
        val contentPath: String?,
        val productNameToFind: String?,
        val keyline: String?,
        val cardImageContentDescription: String?
    ) : NavDirections {
        /**
         * This is the resource id that the navigation controller looks up as this action in its
         * graph.
         */
        override val actionId: Int =
            ProductCatalogueResources.Ids.action_productSnapshotFragment_to_productDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null array is still stored under its key, so the destination sees the key as
                // present with a null value.
                result.putParcelableArray("productDetails", this.productDetails)
                result.putString("productName", this.productName)
                // The type is checked at run time. Parcelable wins if ProductType implements both
                // interfaces, and if it implements neither, no productType entry is written.
                if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
                    result.putParcelable("productType", this.productType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
                    result.putSerializable("productType", this.productType as Serializable)
                }
                result.putString("cardContainerTransitionName",
                    this.cardContainerTransitionName)
                result.putString("cardImageUrl", this.cardImageUrl)
                result.putString("cardImageViewTransitionName",
                    this.cardImageViewTransitionName)
                result.putString("productId", this.productId)
                // Written even when it equals the default true, so the destination always finds an
                // explicit value.
                result.putBoolean("shouldSetupToolbar", this.shouldSetupToolbar)
                result.putString("contentPath", this.contentPath)
                result.putString("productNameToFind", this.productNameToFind)
                result.putString("keyline", this.keyline)
                result.putString("cardImageContentDescription",
                    this.cardImageContentDescription)
                return result
            }
    }
}
