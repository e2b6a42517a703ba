/*
 * Builds the navigation requests for the two actions that leave the offer details screen. One goes
 * to confirmation and carries the offer's data. The other goes to the error page and carries a
 * page name and a destination id. Callers use only the companion factories, which hide the private
 * data classes behind the NavDirections type. The navigation component then reads actionId and
 * arguments from the returned object. Each read of arguments builds a new Bundle from the stored
 * values.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailItem
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources
import java.io.Serializable

class OfferDetailsFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with the same eight values compare equal.
   */
  private data class ActionOfferDetailsToConfirmation(
    val contentPath: String? = null,
    val offerDetailItem: OfferDetailItem? = null,
    val subSection: String? = null,
    val isLaunchedFromYelloHub: Boolean = false,
    val offerPosition: Int = -1,
    val offerLocation: String? = null,
    val offerContentReference: String? = null,
    val customerCategory: String? = "",
  ) : NavDirections {
    override val actionId: Int = ShoppingHubResources.ViewIdentifiers.action_offerDetails_to_confirmation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("contentPath", this.contentPath)
        // The parcel-or-serialize choice is made at runtime from the class of OfferDetailItem. If
        // it implements neither interface, the key is left out of the Bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(OfferDetailItem::class.java)) {
          result.putParcelable("offerDetailItem", this.offerDetailItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OfferDetailItem::class.java)) {
          result.putSerializable("offerDetailItem", this.offerDetailItem as Serializable?)
        }
        result.putString("subSection", this.subSection)
        result.putBoolean("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
        result.putInt("offerPosition", this.offerPosition)
        result.putString("offerLocation", this.offerLocation)
        result.putString("offerContentReference", this.offerContentReference)
        // A missing customerCategory travels as an empty string rather than null, because of the
        // default above.
        result.putString("customerCategory", this.customerCategory)
        return result
      }
  }

  private data class ActionOfferDetailsToError(
    val pageName: String? = null,
    val destinationId: Int = 0,
  ) : NavDirections {
    /**
     * A request that sends no destinationId carries 0.
     */
    override val actionId: Int = ShoppingHubResources.ViewIdentifiers.action_offerDetails_to_error

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pageName", this.pageName)
        result.putInt("destinationId", this.destinationId)
        return result
      }
  }

  companion object {
    /**
     * The defaults match the data class, so actionOfferDetailsToConfirmation() with no arguments
     * sends offerPosition -1 and both booleans as false.
     */
    fun actionOfferDetailsToConfirmation(
      contentPath: String? = null,
      offerDetailItem: OfferDetailItem? = null,
      subSection: String? = null,
      isLaunchedFromYelloHub: Boolean = false,
      offerPosition: Int = -1,
      offerLocation: String? = null,
      offerContentReference: String? = null,
      customerCategory: String? = "",
    ): NavDirections = ActionOfferDetailsToConfirmation(contentPath, offerDetailItem, subSection,
        isLaunchedFromYelloHub, offerPosition, offerLocation, offerContentReference, customerCategory)

    fun actionOfferDetailsToError(pageName: String? = null, destinationId: Int = 0): NavDirections =
        ActionOfferDetailsToError(pageName, destinationId)
  }
}
