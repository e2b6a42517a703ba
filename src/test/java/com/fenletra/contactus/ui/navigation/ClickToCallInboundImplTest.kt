/*
 * Checks the intent built for a click-to-call deep link. It expects the NavigationParameters extra
 * to carry the topic id from the pliaTopicId query parameter and a from-deep-link flag set to
 * true, with the no-toolbar theme and edge-to-edge turned on.
 */
package com.fenletra.contactus.ui.navigation

import android.net.Uri
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClickToCallInboundImplTest {

    @Test
    fun deepLinkOpensTheProblemLedMenuForItsTopic() {
        val intent = ClickToCallInboundImpl().createIntentDeepLinkIntent(
            RuntimeEnvironment.getApplication(),
            Uri.parse("app.example.phone://clicktocall?pliaTopicId=T42")
        )

        // The parameters are found by type among all extras rather than by key.
        val parameters = intent.extras!!.keySet().map { intent.extras!!.get(it) }.filterIsInstance<NavigationParameters>().single()
        assertEquals("T42", parameters.args!!.getString(TOPIC_ID))
        assertEquals(true, parameters.args!!.getBoolean(IS_FROM_DEEPLINK))
        assertEquals(Theme.NO_TOOLBAR, parameters.theme)
        assertEquals(true, parameters.enableEdgeToEdge)
    }
}
