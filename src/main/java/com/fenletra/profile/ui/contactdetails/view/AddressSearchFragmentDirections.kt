/*
 * Builds the navigation actions that leave the address search screen, either to confirm a verified
 * address or to manual address entry. Callers get them only through the companion factories, which
 * wrap the arguments in private data classes. Each read of arguments builds a fresh Bundle,
 * storing values under the keys "originFlow" and "addressContent".
 */
package com.fenletra.profile.ui.contactdetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.profile.business.VerifiedAddressContent
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import java.io.Serializable

class AddressSearchFragmentDirections private constructor() {
  private data class AddressSearchToConfirmAddress(
    val originFlow: AddressSearchType,
    val addressContent: VerifiedAddressContent,
  ) : NavDirections {
    override val actionId: Int = R.id.address_search_to_confirm_address

    override val arguments: Bundle
      get() = Bundle().apply {
        // The check is on the declared class, not on the runtime value, so the branch is the same
        // for every call; Parcelable wins if a type implements both. A type with neither makes
        // reading arguments throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          this.putParcelable("originFlow", originFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          this.putSerializable("originFlow", originFlow as Serializable)
        } else {
          throw UnsupportedOperationException(AddressSearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same rule for the address content, applied after originFlow is stored; a throw here
        // discards the partly filled Bundle.
        if (Parcelable::class.java.isAssignableFrom(VerifiedAddressContent::class.java)) {
          this.putParcelable("addressContent", addressContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerifiedAddressContent::class.java)) {
          this.putSerializable("addressContent", addressContent as Serializable)
        } else {
          throw UnsupportedOperationException(VerifiedAddressContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  /**
   * Carries only the origin flow, since manual entry starts without a verified address.
   */
  private data class AddressSearchToManualAddress(
    val originFlow: AddressSearchType,
  ) : NavDirections {
    override val actionId: Int = R.id.address_search_to_manual_address

    override val arguments: Bundle
      get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          this.putParcelable("originFlow", originFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          this.putSerializable("originFlow", originFlow as Serializable)
        } else {
          throw UnsupportedOperationException(AddressSearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  /**
   * Both factories return the NavDirections interface, so callers never depend on the private
   * concrete classes.
   */
  companion object {
    fun addressSearchToConfirmAddress(originFlow: AddressSearchType, addressContent:
        VerifiedAddressContent): NavDirections = AddressSearchToConfirmAddress(originFlow,
        addressContent)

    fun addressSearchToManualAddress(originFlow: AddressSearchType): NavDirections =
        AddressSearchToManualAddress(originFlow)
  }
}
