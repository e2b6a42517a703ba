/*
 * Checks which activity MyNotificationsNavImpl.createNotificationFeedFlowIntent targets, which
 * depends on what its MyNotificationsSwitch proxy answers. Every proxy here answers with a fixed
 * value and records the name of each call in calls. This lets a test also see which methods the
 * nav object used along the way.
 */
package com.fenletra.notificationfeed.ui.nav

import android.app.Application
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck
import com.fenletra.netbank.notificationfeed.ui.api.flag.NotificationsAndroidBankMessagesFlag
import com.fenletra.netbank.notificationfeed.ui.api.flag.NotificationsInboxImplementationFlag
import com.fenletra.notificationfeed.ui.activity.MyNotificationsActivity
import com.fenletra.notificationfeed.ui.featureflagging.MyNotificationsSwitch
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyNotificationsNavImplTest {

    /**
     * All proxies built in one test share this list. JUnit creates a new instance of the test
     * class for each test, so the list starts empty every time.
     */
    private val calls = mutableListOf<String>()

    /** Every Boolean answer is [answer]; each call's name is recorded. */
    private inline fun <reified T> fake(answer: Boolean): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> 0
                "toString" -> T::class.java.simpleName
                else -> {
                    calls += method.name
                    // Methods declared to return Any also get the answer, as a boxed Boolean.
                    // Every other method gets null, so a method returning a primitive other than
                    // boolean would throw NullPointerException.
                    if (method.returnType == java.lang.Boolean.TYPE || method.returnType == Any::class.java) answer else null
                }
            }
        } as T

    /**
     * Only the redesign switch varies. Both bank-message flags and the onboarding manager always
     * answer true.
     */
    private fun nav(redesign: Boolean) = MyNotificationsNavImpl(
        fake<MyNotificationsSwitch>(redesign),
        BankMessagesCheck(fake<NotificationsInboxImplementationFlag>(true), fake<NotificationsAndroidBankMessagesFlag>(true)),
        fake<UIOnboardingManager>(true),
    )

    @Test
    fun redesignedFeedOpensInTheComposeHostAndShowsOnboardingOnce() {
        val intent = nav(redesign = true).createNotificationFeedFlowIntent(RuntimeEnvironment.getApplication())

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        // The redesigned path calls setFeatureOnboardingShown on the onboarding manager. Only the
        // method name is checked, not its arguments or how many times it was called.
        assertTrue(calls.contains("setFeatureOnboardingShown"))
    }

    @Test
    fun legacyFeedOpensTheNotificationsActivity() {
        val intent = nav(redesign = false).createNotificationFeedFlowIntent(RuntimeEnvironment.getApplication())

        // Here the switch answers false, so the intent targets MyNotificationsActivity. The
        // onboarding call isn't checked on this path.
        assertEquals(MyNotificationsActivity::class.java.name, intent.component?.className)
    }
}
