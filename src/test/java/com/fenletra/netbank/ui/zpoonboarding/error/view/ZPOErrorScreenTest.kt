package com.fenletra.netbank.ui.zpoonboarding.error.view

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The error screens label their primary button from the error mode when the content gives no
 * button text: a try-again error offers "try again", every other mode offers "OK".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZPOErrorScreenTest {

    @Test
    fun fallbackButtonLabelFollowsTheErrorMode() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val labels = mutableMapOf<ZpoErrorMode, String>()
        activity.setContent {
            ZpoErrorMode.values().forEach { mode -> labels[mode] = getButtonText(errorMode = mode) }
        }
        ShadowLooper.idleMainLooper()

        val tryAgain = activity.getString(R.string.error_button_try_again)
        val ok = activity.getString(R.string.error_button_ok)
        assertNotEquals(tryAgain, ok)
        assertEquals(tryAgain, labels[ZpoErrorMode.TRY_AGAIN])
        assertEquals(ok, labels[ZpoErrorMode.OK])
    }
}
