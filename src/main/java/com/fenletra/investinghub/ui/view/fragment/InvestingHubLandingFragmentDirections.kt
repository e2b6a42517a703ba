/*
 * Builds the NavDirections for the start_investing_hub action. The constructor is private, so the
 * companion factory is the only entry point, and it wraps the selected tab and product in a
 * private data class.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.investinghub.ui.R

public class InvestingHubLandingFragmentDirections private constructor() {
    private data class StartInvestingHub(
        public val selectedTab: String = "",
        public val product: String? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.start_investing_hub

        /**
         * A new Bundle is built on every read, using the keys selectedTab and product, and product
         * is written even when it is null.
         */
        public override val arguments: Bundle
            @SuppressWarnings("RestrictedApi")
            get() {
                val result = Bundle()
                result.putString("selectedTab", this.selectedTab)
                result.putString("product", this.product)
                return result
            }
    }

    public companion object {
        public fun startInvestingHub(selectedTab: String = "", product: String? = null):
                NavDirections = StartInvestingHub(selectedTab, product)
    }
}
