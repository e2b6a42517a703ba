/*
 * Builds the navigation actions that lead from the family page to the product detail screen and to
 * the product snapshot screen. Callers use the companion factory functions, which take the screen
 * arguments with defaults and wrap them in private data classes, so callers only ever see the
 * NavDirections interface. Each action pairs a fixed action id with an arguments Bundle, using
 * each parameter's name as its key. The outer class cannot be instantiated; the companion is its
 * only entry point.
 */
package com.fenletra.productcatalogue.ui.familypage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto
import com.fenletra.productcatalogue.ui.R
import java.io.Serializable

class FamilyPageFragmentDirections private constructor() {
  /**
   * Carries the detail screen arguments, all optional: productType defaults to PERSONAL and
   * shouldSetupToolbar to true. Being a data class, two actions with equal arguments compare
   * equal.
   */
  private data class ActionFamilyPageFragmentToProductDetailFragment(
    public val productDetails: Array<SnapshotDetailDto>? = null,
    public val productName: String? = null,
    public val productType: ProductType = ProductType.PERSONAL,
    public val cardContainerTransitionName: String? = null,
    public val cardImageUrl: String? = null,
    public val cardImageViewTransitionName: String? = null,
    public val productId: String? = null,
    public val shouldSetupToolbar: Boolean = true,
    public val contentPath: String? = null,
    public val productNameToFind: String? = null,
    public val keyline: String? = null,
    public val cardImageContentDescription: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_familyPageFragment_to_productDetailFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not affect the
        // action or later reads.
        val result = Bundle()
        result.putParcelableArray("productDetails", this.productDetails as Array<Parcelable>?)
        result.putString("productName", this.productName)
        // Picks how productType is stored by checking at runtime which interface ProductType
        // implements. Parcelable wins when both apply; if neither does, no productType key is
        // written at all.
        if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
          result.putParcelable("productType", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
          result.putSerializable("productType", this.productType as Serializable)
        }
        // Null strings are still written, so each of these keys is present with a null value
        // rather than absent.
        result.putString("cardContainerTransitionName", this.cardContainerTransitionName)
        result.putString("cardImageUrl", this.cardImageUrl)
        result.putString("cardImageViewTransitionName", this.cardImageViewTransitionName)
        result.putString("productId", this.productId)
        result.putBoolean("shouldSetupToolbar", this.shouldSetupToolbar)
        result.putString("contentPath", this.contentPath)
        result.putString("productNameToFind", this.productNameToFind)
        result.putString("keyline", this.keyline)
        result.putString("cardImageContentDescription", this.cardImageContentDescription)
        return result
      }
  }

  /**
   * Carries the snapshot screen arguments. Only contentPath is required; the flags default to
   * true, false and false.
   */
  private data class ActionFamilyPageFragmentToProductSnapshotFragment(
    public val contentPath: String,
    public val shouldSetupToolbar: Boolean = true,
    public val shouldShimmerKeyline: Boolean = false,
    public val hasCloseButton: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_familyPageFragment_to_productSnapshotFragment

    public override val arguments: Bundle
      get() {
        // Same rebuild-on-read rule as the detail action: every key is written each time.
        val result = Bundle()
        result.putString("contentPath", this.contentPath)
        result.putBoolean("shouldSetupToolbar", this.shouldSetupToolbar)
        result.putBoolean("shouldShimmerKeyline", this.shouldShimmerKeyline)
        result.putBoolean("hasCloseButton", this.hasCloseButton)
        return result
      }
  }

  public companion object {
    /**
     * Arguments are passed on by position in the constructor's order. Several are adjacent
     * nullable strings, so reordering either list would silently swap values instead of failing to
     * compile.
     */
    public fun actionFamilyPageFragmentToProductDetailFragment(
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
    ): NavDirections = ActionFamilyPageFragmentToProductDetailFragment(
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

    /**
     * Gives a snapshot action from a content path alone; the three flags keep their defaults
     * unless overridden.
     */
    public fun actionFamilyPageFragmentToProductSnapshotFragment(
      contentPath: String,
      shouldSetupToolbar: Boolean = true,
      shouldShimmerKeyline: Boolean = false,
      hasCloseButton: Boolean = false
    ): NavDirections = ActionFamilyPageFragmentToProductSnapshotFragment(
            contentPath,
            shouldSetupToolbar,
            shouldShimmerKeyline,
            hasCloseButton
        )
  }
}
