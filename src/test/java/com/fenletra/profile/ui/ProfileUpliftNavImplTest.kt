/*
 * Builds a deep-link intent with the uplift switch forced on, then reads the NavigationParameters
 * back out of the intent's extras to check the graph and the start destination.
 */
package com.fenletra.profile.ui

import android.app.Application
import android.net.Uri
import androidx.core.content.IntentCompat
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.profile.business.ProfileUpliftSwitch
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A profile deep link to a contact detail opens the contact details graph on that screen while
 * the profile uplift is on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileUpliftNavImplTest {

    /**
     * Every method of the switch returns true, so any check it makes reads as on.
     */
    private val upliftOn = Proxy.newProxyInstance(
        ProfileUpliftSwitch::class.java.classLoader, arrayOf(ProfileUpliftSwitch::class.java)
    ) { _, _, _ -> true } as ProfileUpliftSwitch

    @Test
    fun homeAddressLinkOpensTheHomeAddressScreen() {
        val intent = ProfileUpliftNavImpl(RuntimeEnvironment.getApplication(), upliftOn)
            .createDeeplinkIntent(Uri.parse("netbank://profile/contactdetails/homeaddress"))!!

        // The parameters travel under the "NavParameters" key. IntentCompat reads the typed
        // parcelable in the same way on every API level.
        val parameters = IntentCompat.getParcelableExtra(intent, "NavParameters", NavigationParameters::class.java)!!
        assertEquals(R.navigation.nav_graph_contact_details, parameters.navGraph)
        assertEquals(R.id.homeAddressFragment, parameters.startDest)
    }
}
