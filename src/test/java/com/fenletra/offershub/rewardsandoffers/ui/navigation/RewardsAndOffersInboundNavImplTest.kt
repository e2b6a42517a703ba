/*
 * Builds the offer details intent with a full launch context and reads it back. The intent must
 * target NavigationHostActivity, and its "NavParameters" extra must carry the rewards and offers
 * graph, the offerDetails start destination, the no-toolbar theme and an argument bundle. The
 * bundle is decoded with the generated OfferDetailsFragmentArgs, so the argument names must match
 * the details destination.
 */
package com.fenletra.offershub.rewardsandoffers.ui.navigation

import android.app.Application
import androidx.core.content.IntentCompat
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.offershub.rewardsandoffers.ui.details.view.OfferDetailsFragmentArgs
import com.fenletra.offershub.shoppinghub.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * An offer's details open in the navigation host on the rewards and offers graph, with the offer's
 * launch context as the details screen's arguments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardsAndOffersInboundNavImplTest {

    @Test
    fun offerDetailsOpenOnTheDetailsDestinationWithTheOffersContext() {
        // isLaunchedFromYelloHub is passed as null on purpose, so the default can be checked
        // below.
        val intent = RewardsAndOffersInboundNavImpl().offerDetailsNavIntent(
            context = RuntimeEnvironment.getApplication(),
            contentPath = "/content/offers/coffee",
            offerId = "offer-7",
            offerPosition = 2,
            subSection = "hero",
            isLaunchedFromYelloHub = null,
            offerLocation = "hub",
            offerContentReference = "coffee-2025",
            customerCategory = "retail",
            decisionId = "d-1",
            isLaunchedFromOBB = false
        )

        // The component class name shows which activity the intent starts.
        assertEquals(NavigationHostActivity::class.java.name, intent.component?.className)
        // The extra is read under the key "NavParameters". The !! throws and fails the test if
        // nothing is stored there.
        val parameters = IntentCompat.getParcelableExtra(intent, "NavParameters", NavigationParameters::class.java)!!
        assertEquals(R.navigation.nav_graph_rewards_and_offers, parameters.navGraph)
        assertEquals(R.id.offerDetails, parameters.startDest)
        assertEquals(Theme.NO_TOOLBAR, parameters.theme)
        // fromBundle throws if a required argument of the destination is missing from the bundle.
        val args = OfferDetailsFragmentArgs.fromBundle(parameters.args!!)
        assertEquals("offer-7", args.offerId)
        assertEquals("coffee-2025", args.offerContentReference)
        // A null launch flag reaches the fragment as false.
        assertFalse(args.isLaunchedFromYelloHub)
    }
}
