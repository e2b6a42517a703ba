/*
 * Builds the navigation directions from the home address screen to its three destinations. Each
 * factory in the companion returns a NavDirections that pairs a graph action id with the argument
 * Bundle for that action. The outer class and both data classes are private, so callers can get
 * directions only through these factories.
 */
package com.fenletra.profile.ui.contactdetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import java.io.Serializable

class HomeAddressFragmentDirections private constructor() {
  private data class HomeAddressToAddressSearch(
    val originFlow: AddressSearchType
  ) : NavDirections {
    /**
     * NavController.navigate throws IllegalArgumentException if the current destination has no
     * action with this id.
     */
    override val actionId: Int = R.id.home_address_to_address_search

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first. A plain enum falls to the Serializable branch, because
        // every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          result.putParcelable("originFlow", this.originFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          result.putSerializable("originFlow", this.originFlow as Serializable)
        } else {
          throw UnsupportedOperationException(AddressSearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both arguments are nullable, and putString stores a null as it is, so the destination can
   * receive null for either key.
   */
  private data class HomeAddressToMutlipleTileTemplate(
    val title: String?,
    val link: String?
  ) : NavDirections {
    override val actionId: Int = R.id.home_address_to_mutliple_tile_template

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("link", this.link)
        return result
      }
  }

  companion object {
    /**
     * This action carries no arguments, so ActionOnlyNavDirections supplies an empty Bundle.
     */
    fun backToContactDetails(): NavDirections = ActionOnlyNavDirections(R.id.back_to_contact_details)

    fun homeAddressToAddressSearch(originFlow: AddressSearchType): NavDirections =
        HomeAddressToAddressSearch(originFlow)

    fun homeAddressToMutlipleTileTemplate(title: String?, link: String?): NavDirections =
        HomeAddressToMutlipleTileTemplate(title, link)
  }
}
