/*
 * Builds the navigation action from the modify profile accounts screen to the setup confirmation
 * screen, as directions carrying only the action identifier and no arguments.
 */
package com.fenletra.profileswitching.ui.common.modify.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.profileswitching.ui.R

/**
 * The private constructor means the class is never instantiated; callers use the companion
 * factory.
 */
internal class ModifyProfileAccountsFragmentDirections private constructor() {

    companion object {

        /**
         * Navigate to the setup confirmation screen.
         */
        fun actionModifyProfileToSetupConfirmation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_modifyProfile_to_setupConfirmation)
    }
}
