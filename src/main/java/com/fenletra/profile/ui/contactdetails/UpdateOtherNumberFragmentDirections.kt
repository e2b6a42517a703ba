/*
 * Supplies the screen's one outgoing navigation, an argument-free action to
 * R.id.back_to_other_number; the private constructor leaves the companion as the only entry point.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.profile.ui.R

public class UpdateOtherNumberFragmentDirections private constructor() {
  public companion object {
    public fun backToOtherNumber(): NavDirections =
        ActionOnlyNavDirections(R.id.back_to_other_number)
  }
}
