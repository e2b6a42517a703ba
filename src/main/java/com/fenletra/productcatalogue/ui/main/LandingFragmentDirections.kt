/*
 * Builds the navigation actions that lead from the landing screen to three destinations, each as a
 * NavDirections value. Each value's actionId names its action in the navigation graph, and its
 * arguments property packs the fields into a fresh Bundle under fixed string keys. Callers reach
 * these values only through the companion factory functions, which hide the private data classes
 * behind the NavDirections type. The receiving screens must read back the same keys and types. No
 * state is kept between calls, and every read of arguments builds a new Bundle.
 */
package com.fenletra.productcatalogue.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.commonbusiness.GenericProduct
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto
import com.fenletra.productcatalogue.ui.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the action types
 * and their companion factories.
 */
class LandingFragmentDirections private constructor() {
    private data class ActionLandingFragmentToFamilyPageFragment(
        val product: GenericProduct? = null,
        val productType: ProductType = ProductType.PERSONAL,
        val productName: String? = null,
        val hasCloseButton: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_landingFragment_to_familyPageFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The check tests the declared class GenericProduct, not the runtime value, so the
            // same branch is taken on every call; if the class were neither Parcelable nor
            // Serializable, no "product" key would be written at all. A null product is stored
            // under the key as null.
            if (Parcelable::class.java.isAssignableFrom(GenericProduct::class.java)) {
                result.putParcelable("product", this.product as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GenericProduct::class.java)) {
                result.putSerializable("product", this.product as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
                // productType is non-nullable with a PERSONAL default, so the cast is to non-null
                // Parcelable and the key is always filled whenever ProductType passes one of the
                // two checks.
                result.putParcelable("productType", this.productType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
                result.putSerializable("productType", this.productType as Serializable)
            }
            // A null productName is still written, so the key exists with a null value rather than
            // being absent.
            result.putString("productName", this.productName)
            result.putBoolean("hasCloseButton", this.hasCloseButton)
            return result
        }
    }

    private data class ActionLandingFragmentToProductDetailFragment(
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
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_landingFragment_to_productDetailFragment

        /**
         * The suppression covers the array cast below, which the compiler cannot verify for
         * generic element types.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // At runtime this is an array cast, so it succeeds only if the SnapshotDetailDto array
            // can be viewed as a Parcelable array; a null array passes through and is stored as
            // null.
            result.putParcelableArray("productDetails", this.productDetails as Array<Parcelable>?)
            result.putString("productName", this.productName)
            if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
                result.putParcelable("productType", this.productType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
                result.putSerializable("productType", this.productType as Serializable)
            }
            result.putString("cardContainerTransitionName", this.cardContainerTransitionName)
            result.putString("cardImageUrl", this.cardImageUrl)
            result.putString("cardImageViewTransitionName", this.cardImageViewTransitionName)
            result.putString("productId", this.productId)
            // This flag defaults to true, while every other boolean across these actions defaults
            // to false.
            result.putBoolean("shouldSetupToolbar", this.shouldSetupToolbar)
            result.putString("contentPath", this.contentPath)
            result.putString("productNameToFind", this.productNameToFind)
            result.putString("keyline", this.keyline)
            result.putString("cardImageContentDescription", this.cardImageContentDescription)
            return result
        }
    }

    /**
     * contentPath is non-nullable with no default, so this is the only action that cannot be built
     * without an argument.
     */
    private data class ActionLandingFragmentToProductSnapshotFragment(
        val contentPath: String,
        val shouldSetupToolbar: Boolean = true,
        val shouldShimmerKeyline: Boolean = false,
        val hasCloseButton: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_landingFragment_to_productSnapshotFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Unlike the other two actions, every value here is a String or Boolean, so no
            // Parcelable or Serializable branching is needed.
            result.putString("contentPath", this.contentPath)
            result.putBoolean("shouldSetupToolbar", this.shouldSetupToolbar)
            result.putBoolean("shouldShimmerKeyline", this.shouldShimmerKeyline)
            result.putBoolean("hasCloseButton", this.hasCloseButton)
            return result
        }
    }

    /**
     * Each factory repeats the constructor defaults, so omitting an argument gives the same Bundle
     * entry as passing the default explicitly.
     */
    companion object {
        /**
         * For example, calling this with no arguments yields a Bundle with productType PERSONAL,
         * productName null and hasCloseButton false.
         */
        fun actionLandingFragmentToFamilyPageFragment(
            product: GenericProduct? = null,
            productType: ProductType = ProductType.PERSONAL,
            productName: String? = null,
            hasCloseButton: Boolean = false
        ): NavDirections = ActionLandingFragmentToFamilyPageFragment(
                product = product,
                productType = productType,
                productName = productName,
                hasCloseButton = hasCloseButton
            )

        /**
         * All twelve parameters are optional, so a bare call still produces a complete Bundle of
         * nulls, PERSONAL and shouldSetupToolbar true.
         */
        fun actionLandingFragmentToProductDetailFragment(
            productDetails: Array<SnapshotDetailDto>? = null,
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
        ): NavDirections = ActionLandingFragmentToProductDetailFragment(
                productDetails = productDetails,
                productName = productName,
                productType = productType,
                cardContainerTransitionName = cardContainerTransitionName,
                cardImageUrl = cardImageUrl,
                cardImageViewTransitionName = cardImageViewTransitionName,
                productId = productId,
                shouldSetupToolbar = shouldSetupToolbar,
                contentPath = contentPath,
                productNameToFind = productNameToFind,
                keyline = keyline,
                cardImageContentDescription = cardImageContentDescription
            )

        /**
         * Callers must supply contentPath, and the three flags fall back to true, false and false.
         */
        fun actionLandingFragmentToProductSnapshotFragment(
            contentPath: String,
            shouldSetupToolbar: Boolean = true,
            shouldShimmerKeyline: Boolean = false,
            hasCloseButton: Boolean = false
        ): NavDirections = ActionLandingFragmentToProductSnapshotFragment(
                contentPath = contentPath,
                shouldSetupToolbar = shouldSetupToolbar,
                shouldShimmerKeyline = shouldShimmerKeyline,
                hasCloseButton = hasCloseButton
            )
    }
}
