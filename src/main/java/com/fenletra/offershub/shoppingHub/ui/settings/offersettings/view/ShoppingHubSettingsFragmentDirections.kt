/*
 * Builds the NavDirections for moving from settings to cash back settings; the private constructor
 * leaves the companion function as the only way in.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.offersettings.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources

class ShoppingHubSettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsToCashBackSettings(): NavDirections = ActionOnlyNavDirections(
            ShoppingHubResources.ViewIdentifiers.action_settings_to_cashBackSettings
        )
    }
}
