/*
 * Builds the NavDirections for the three navigation actions that leave the postal-address screen.
 * The private constructor blocks instances, so callers use the companion factories. Each direction
 * pairs an action id from R with a Bundle that is rebuilt on every read of arguments. The
 * factories return the NavDirections interface, which keeps the private data classes out of
 * callers' view.
 */
package com.fenletra.profile.ui.contactdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import java.io.Serializable

class PostalAddressFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same originFlow compare equal.
     */
    private data class PostalAddressToAddressSearch(
        val originFlow: AddressSearchType
    ) : NavDirections {
        override val actionId: Int = R.id.postal_address_to_address_search

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the Bundle storage by checking the declared type at runtime, Parcelable
                // first and then Serializable. A plain enum takes the Serializable branch, since
                // java.lang.Enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
                    result.putParcelable("originFlow", this.originFlow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
                    result.putSerializable("originFlow", this.originFlow as Serializable)
                } else {
                    // Reached only when the type is neither, so the failure happens when arguments
                    // is read, not when the direction is created.
                    throw UnsupportedOperationException(AddressSearchType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    private data class PostalAddressToMultipleTileTemplate(
        val title: String?,
        val link: String?
    ) : NavDirections {
        override val actionId: Int = R.id.postal_address_to_multiple_tile_template

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null title or link is still written under its key, as a null value.
                result.putString("title", this.title)
                result.putString("link", this.link)
                return result
            }
    }

    companion object {
        /**
         * Needs no arguments, so an ActionOnlyNavDirections carrying just the action id is enough.
         */
        fun backToContactDetails(): NavDirections = ActionOnlyNavDirections(R.id.back_to_contact_details)

        fun postalAddressToMultipleTileTemplate(title: String?, link: String?): NavDirections =
            PostalAddressFragmentDirections.PostalAddressToMultipleTileTemplate(title, link)

        fun postalAddressToAddressSearch(originFlow: AddressSearchType): NavDirections =
            PostalAddressFragmentDirections.PostalAddressToAddressSearch(originFlow)
    }
}
