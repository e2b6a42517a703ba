/*
 * Builds the navigation action from manual address entry to the confirm-address screen, carrying
 * the origin flow and the verified address. The outer class cannot be constructed and the action
 * type is private, so the companion factory is the only way to obtain an action. The argument
 * Bundle is rebuilt on every read under the keys "originFlow" and "addressContent".
 */
package com.fenletra.profile.ui.contactdetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.profile.business.VerifiedAddressContent
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import java.io.Serializable

class ManualAddressFragmentDirections private constructor() {
  private data class ManualAddressToConfirmAddress(
    val originFlow: AddressSearchType,
    val addressContent: VerifiedAddressContent
  ) : NavDirections {
    /**
     * NavController.navigate resolves the destination from this action id and then reads the
     * arguments below.
     */
    override val actionId: Int = R.id.manual_address_to_confirm_address

    /**
     * originFlow is converted first, so an unsupported AddressSearchType throws before
     * addressContent is examined.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          result.putParcelable("originFlow", this.originFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          result.putSerializable("originFlow", this.originFlow as Serializable)
        } else {
          throw UnsupportedOperationException(AddressSearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VerifiedAddressContent::class.java)) {
          result.putParcelable("addressContent", this.addressContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerifiedAddressContent::class.java)) {
          result.putSerializable("addressContent", this.addressContent as Serializable)
        } else {
          throw UnsupportedOperationException(VerifiedAddressContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Being a data class, two actions with equal origin flow and address compare equal.
     */
    fun manualAddressToConfirmAddress(originFlow: AddressSearchType, addressContent: VerifiedAddressContent): NavDirections = ManualAddressToConfirmAddress(originFlow, addressContent)
  }
}
