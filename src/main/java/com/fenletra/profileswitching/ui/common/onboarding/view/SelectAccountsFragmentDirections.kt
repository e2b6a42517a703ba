/*
 * Builds the two navigation actions that leave the select-accounts screen, one to a confirmation
 * screen and one to an error screen. Each action pairs a fixed action id from R with a Bundle of
 * its string arguments. Callers get NavDirections only through the companion factories, because
 * the outer class has a private constructor and both action classes are private.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.profileswitching.ui.R

class SelectAccountsFragmentDirections private constructor() {
    private data class ActionSelectAccountToConfirmation(
        val title: String?,
        val description: String?,
        val buttonText: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_select_account_to_confirmation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", title)
                result.putString("description", description)
                result.putString("buttonText", buttonText)
                return result
            }
    }

    /**
     * Follows the same pattern with the keys "header" and "subtitle". The destination must read
     * these exact names.
     */
    private data class ActionSelectAccountToError(val header: String?, val subtitle: String?) :
        NavDirections {
        override val actionId: Int = R.id.action_select_account_to_error

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("header", header)
                result.putString("subtitle", subtitle)
                return result
            }
    }

    companion object {
        fun actionSelectAccountToConfirmation(
            title: String?,
            description: String?,
            buttonText: String?
        ): NavDirections {
            // Because the actions are data classes, two actions built from equal strings compare
            // equal.
            return ActionSelectAccountToConfirmation(title, description, buttonText)
        }

        fun actionSelectAccountToError(header: String?, subtitle: String?): NavDirections {
            return ActionSelectAccountToError(header, subtitle)
        }
    }
}
