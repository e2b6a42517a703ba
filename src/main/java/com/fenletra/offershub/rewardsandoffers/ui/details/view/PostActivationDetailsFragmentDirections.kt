/*
 * Builds the navigation action from the post-activation details screen to the error screen,
 * carrying an optional page name and destination id. The private constructor leaves the companion
 * factory as the only way to get the NavDirections.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.offershub.shoppinghub.ui.R

class PostActivationDetailsFragmentDirections private constructor() {
    private data class ActionPostActivationDetailsToError(
        val pageName: String? = null,
        val destinationId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_postActivationDetails_to_error

        /**
         * A fresh Bundle is built on each read, with a null pageName stored as null under its key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pageName", this.pageName)
                result.putInt("destinationId", this.destinationId)
                return result
            }
    }

    companion object {
        fun actionPostActivationDetailsToError(
            pageName: String? = null,
            destinationId: Int = 0
        ): NavDirections =
            ActionPostActivationDetailsToError(pageName, destinationId)
    }
}
