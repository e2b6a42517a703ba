/*
 * Builds the navigation directions for the two outgoing actions of the pre-activation details
 * screen: one to activation confirmation carrying optional offer details, and one to an error
 * screen carrying a page name and a destination id. The outer class has a private constructor, so
 * callers go through the companion factories. Each factory returns a private data class that pairs
 * a fixed action id with a Bundle, which is rebuilt on every read of arguments.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.offershub.shoppinghub.ui.R
import java.io.Serializable

public class PreActivationDetailsFragmentDirections private constructor() {
  private data class ActionPreActivationDetailsToActivationConfirmation(
    public val activatedOfferDetails: ActivatedOfferDetails? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_preActivationDetails_to_activationConfirmation

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The runtime check decides whether to store the details as a Parcelable or as a
        // Serializable. If ActivatedOfferDetails implements neither, the bundle comes back empty.
        if (Parcelable::class.java.isAssignableFrom(ActivatedOfferDetails::class.java)) {
          result.putParcelable("activatedOfferDetails", this.activatedOfferDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ActivatedOfferDetails::class.java)) {
          result.putSerializable("activatedOfferDetails",
              this.activatedOfferDetails as Serializable?)
        }
        return result
      }
  }

  private data class ActionPreActivationDetailsToError(
    public val pageName: String? = null,
    public val destinationId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_preActivationDetails_to_error

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pageName", this.pageName)
        // destinationId is always written, so the receiver sees 0 when the caller gave no value.
        result.putInt("destinationId", this.destinationId)
        return result
      }
  }

  public companion object {
    public fun actionPreActivationDetailsToActivationConfirmation(activatedOfferDetails:
        ActivatedOfferDetails? = null): NavDirections =
        ActionPreActivationDetailsToActivationConfirmation(activatedOfferDetails)

    public fun actionPreActivationDetailsToError(pageName: String? = null, destinationId: Int = 0):
        NavDirections = ActionPreActivationDetailsToError(pageName, destinationId)
  }
}
