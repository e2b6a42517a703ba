/*
 * Registers the offers-by-brands screen in a navigation graph. The screen is started through a
 * type-safe route built from the offer IDs and merchant name passed to the constructor.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.view

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Offers-by-brands Navigation.
 */
public class OffersNavigation(
    private val offerIds: String,
    private val merchantName: String,
) : TypeSafeComponentNavigation {

    /**
     * Rebuilt on each read, but only from the constructor values, so the start route always
     * carries the same offerIds and merchantName.
     */
    override val startDestination: OffersDestination
        get() = OffersDestination.OffersByBrandsResult(
            offerIds = offerIds,
            merchantName = merchantName,
        )

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        cbaComposable<OffersDestination.OffersByBrandsResult>(
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // OffersByBrands is called with no arguments, so this lambda passes the route's values
            // to it directly.
            OffersByBrands()
        }
    }
}
