/*
 * Checks that the address lookup navigator builds an intent for the Compose navigation host whose
 * navigation parameters open the address lookup screen within its route group.
 */
package com.fenletra.netbank.ui.addresslookup.nav

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddressLookupNavImplTest {

    @Test
    fun lookupIntentOpensTheAddressSearchInTheComposeHost() {
        // Only the target activity and the navigation parameters are checked; the address and
        // other string arguments are passed without being asserted.
        val intent = AddressLookupNavImpl(RuntimeEnvironment.getApplication())
            .createAddressLookupIntent("content/address.json", "1 Main St", "NSW", "Sydney", "2000", "onboarding", "address", "P1")

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        // The single-argument getSerializableExtra is deprecated on newer Android versions, hence
        // the suppression.
        @Suppress("DEPRECATION")
        val parameters = intent.getSerializableExtra("NavigationParameters") as ComposeNavigationHostActivity.NavigationParameters
        assertEquals(AddressLookupComponentNavigation.AddressLookupRoutes.AddressLookup, parameters.componentNavigation.startDestination())
        // The host starts at the route group, and the component's own start destination inside
        // that group is the lookup screen.
        assertEquals(AddressLookupComponentNavigation.AddressLookupRoutes.routeGroup, parameters.startDestination)
    }
}
