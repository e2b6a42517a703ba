/*
 * Checks the intents the navigation builds from Robolectric's application context: each targets
 * its activity, and the setup intent carries the chosen Feature.
 */
package com.fenletra.netbank.feature.notificationsettings

import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureListActivity
import com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureSetupActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsNavImplTest {

    private val nav = NotificationSettingsNavImpl(RuntimeEnvironment.getApplication())

    @Test
    fun theListOpensTheFeatureListAndTheSetupCarriesItsFeature() {
        assertEquals(
            NotificationSettingsFeatureListActivity::class.java.name,
            nav.createNotificationSettingsFeatureListActivityIntent().component?.className
        )
        val setup = nav.createNotificationSettingsFeatureSetupActivityIntent(Feature.OVERDRAW)
        assertEquals(NotificationSettingsFeatureSetupActivity::class.java.name, setup.component?.className)
        // The feature is stored as a serializable extra under "EndpointExtra" and must come back
        // equal to the value passed in.
        assertEquals(Feature.OVERDRAW, setup.getSerializableExtra("EndpointExtra"))
    }
}
