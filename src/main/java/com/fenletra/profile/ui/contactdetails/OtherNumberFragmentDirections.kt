/*
 * Builds navigation actions for the other-numbers screen: a back action with no arguments, and an
 * action to the update screen that carries the selected OtherNumberType in a Bundle under the key
 * originFlow. The private constructor leaves the companion factories as the only way to get these
 * NavDirections.
 */
package com.fenletra.profile.ui.contactdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.profile.ui.R
import java.io.Serializable

public class OtherNumberFragmentDirections private constructor() {
    private data class OtherNumberToUpdateOtherNumber(
        val originFlow: OtherNumberType
    ) : NavDirections {
        override val actionId: Int = R.id.other_number_to_update_other_number

        /**
         * Built fresh on each read. OtherNumberType is a Serializable enum and does not implement
         * Parcelable, so the putSerializable branch is the one taken.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OtherNumberType::class.java)) {
                    result.putParcelable("originFlow", this.originFlow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtherNumberType::class.java)) {
                    result.putSerializable("originFlow", this.originFlow as Serializable)
                } else {
                    throw
                    UnsupportedOperationException(
                        OtherNumberType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    public companion object {
        public fun backToContactDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.back_to_contact_details)

        public fun otherNumberToUpdateOtherNumber(originFlow: OtherNumberType): NavDirections =
            OtherNumberToUpdateOtherNumber(originFlow)
    }
}
