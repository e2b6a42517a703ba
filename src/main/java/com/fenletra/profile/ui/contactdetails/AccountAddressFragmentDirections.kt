/*
 * Builds the navigation action from the account address screen to address search, carrying the
 * chosen AddressSearchType as the "originFlow" argument. Only the companion factory creates
 * actions, and the private constructor keeps the outer class from being instantiated.
 */
package com.fenletra.profile.ui.contactdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import java.io.Serializable

public class AccountAddressFragmentDirections private constructor() {
  private data class AccountAddressToAddressSearch(
  val originFlow: AddressSearchType
) : NavDirections {
    override val actionId: Int = R.id.account_address_to_address_search

    override val arguments: Bundle
        get() {
           val result = Bundle()
           // The check runs against the declared AddressSearchType class on every read of
           // arguments. Parcelable wins if both interfaces apply, and if neither applies the
           // getter throws instead of returning a bundle.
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

  public companion object {
    public fun accountAddressToAddressSearch(originFlow: AddressSearchType): NavDirections =
        AccountAddressToAddressSearch(originFlow)
  }
}
