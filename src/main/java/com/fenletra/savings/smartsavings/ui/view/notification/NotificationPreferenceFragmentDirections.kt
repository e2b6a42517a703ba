/*
 * Builds the navigation action from the notification preference screen to offboarding. The action
 * carries a UserSelection in its argument Bundle under the key userSelection. Callers get the
 * action from the companion factory, and the Bundle is built each time arguments is read.
 */
package com.fenletra.savings.smartsavings.ui.view.notification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.ui.R
import java.io.Serializable

class NotificationPreferenceFragmentDirections private constructor() {
  private data class ActionToOffboardingFragment(
    public val userSelection: UserSelection,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_offboardingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the UserSelection class, not the value, so the same branch is taken for
        // every instance. A type that is neither Parcelable nor Serializable makes reading
        // arguments throw.
        if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java)) {
          result.putParcelable("userSelection", this.userSelection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
          result.putSerializable("userSelection", this.userSelection as Serializable)
        } else {
          throw UnsupportedOperationException(UserSelection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToOffboardingFragment(userSelection: UserSelection): NavDirections =
        ActionToOffboardingFragment(userSelection)
  }
}
