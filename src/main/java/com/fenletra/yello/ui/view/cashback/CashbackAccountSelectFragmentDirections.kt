/*
 * Exposes the navigation action from the account picker back to the cashback fragment; the action
 * carries only its id and no arguments.
 */
package com.fenletra.yello.ui.view.cashback

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.yello.ui.R

public class CashbackAccountSelectFragmentDirections private constructor() {
  public companion object {
    public fun actionReturnToCashbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_return_to_CashbackFragment)
  }
}
