/*
 * Checks that the intent from CorporateCardFacilityMaintenanceNavImpl survives a parcel round
 * trip, as happens when an activity is started. After the round trip it must still carry type-safe
 * navigation parameters that start at Home with the given account hash.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.api.navigation

import android.os.Parcel
import com.fenletra.corporatecardfacilitymaintenance.ui.nav.Home
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CorporateCardFacilityMaintenanceNavImplTest {

    @Test
    fun facilityScreenOpensOnTheAccountsHomeAndItsIntentCanBeSent() {
        val intent = CorporateCardFacilityMaintenanceNavImpl()
            .createCorporateCardFacilityMaintenanceIntent(RuntimeEnvironment.getApplication(), "hash-1")

        // Starting an activity parcels the extras, serialisable navigation included.
        val parcel = Parcel.obtain()
        // Writing the intent into a Parcel and reading it back fails if any extra can't be
        // serialised, which reading the extras straight off the original intent would not catch.
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val sent = android.content.Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // Extras are searched by type rather than by key, so the test doesn't depend on the key
        // name; single() fails unless there is exactly one such parameter.
        val navigation = sent.extras!!.keySet().map { sent.extras!!.get(it) }
            .filterIsInstance<ComposeNavigationHostActivity.TypeSafeNavigationParameters>().single()
        assertEquals(Home(accountNumberHash = "hash-1"), navigation.typeSafeComponentNavigation.startDestination)
    }
}
