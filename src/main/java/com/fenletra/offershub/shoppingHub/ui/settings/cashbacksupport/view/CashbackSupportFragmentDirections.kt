/*
 * Builds the navigation action from the cashback support screen to the error destination, carrying
 * an optional page name and a destination id as bundle arguments.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.offershub.shoppinghub.ui.R

public class CashbackSupportFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with the same page name and destination id compare equal.
     */
    private data class ActionCashBackSupportToError(
        val pageName: String? = null,
        val destinationId: Int = 0
    ) : NavDirections {
        public override val actionId: Int = R.id.action_cashBackSupport_to_error

        public override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so callers never share one instance.
                val result = Bundle()
                result.putString("pageName", this.pageName)
                result.putInt("destinationId", this.destinationId)
                return result
            }
    }

    public companion object {
        /**
         * The only way to obtain this action, since the data class is private.
         */
        public fun actionCashBackSupportToError(pageName: String? = null, destinationId: Int = 0):
                NavDirections = ActionCashBackSupportToError(pageName, destinationId)
    }
}
