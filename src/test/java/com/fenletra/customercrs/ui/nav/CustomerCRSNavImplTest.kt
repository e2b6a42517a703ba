/*
 * Checks that the intent from createCustomerCrsIntent survives a Parcel round trip, which it must
 * do to be sent to an activity. It also checks that its NavigationParameters extra starts at the
 * CRS route group, and that the group's own navigation opens at CrsWelcome.
 */
package com.fenletra.customercrs.ui.nav

import android.content.Intent
import android.os.Parcel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomerCRSNavImplTest {

    @Test
    fun crsFlowOpensAtWelcomeInItsRouteGroupAndItsIntentCanBeSent() {
        val intent = CustomerCRSNavImpl().createCustomerCrsIntent(RuntimeEnvironment.getApplication())

        // Writing and reading back through a Parcel fails if any extra cannot be parcelled, so the
        // checks below run on the copy that would actually be delivered.
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val sent = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // single() also fails the test if there is no NavigationParameters extra or more than one.
        val navigation = sent.extras!!.keySet().map { sent.extras!!.get(it) }
            .filterIsInstance<ComposeNavigationHostActivity.NavigationParameters>().single()
        assertEquals(CustomerCRSComponentNavigation.CrsRoutes.CrsRouteGroup, navigation.startDestination)
        assertEquals(
            CustomerCRSComponentNavigation.CrsRoutes.CrsWelcome.route,
            navigation.componentNavigation.startDestination().route
        )
    }
}
