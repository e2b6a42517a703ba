/*
 * Exposes one argument-free navigation action from the shopping hub to settings; the private
 * constructor means callers use the companion function.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.offershub.shoppinghub.ui.R

class ShoppingHubFragmentDirections private constructor() {
    companion object {
        fun actionShoppingHubToSettings(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_shoppingHub_to_settings)
        }
    }
}
