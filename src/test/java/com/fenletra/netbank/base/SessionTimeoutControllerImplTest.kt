/*
 * Drives the session timeout controller with an in-memory DataStorage, a proxied UiAuthTools that
 * only reports the authenticated flag, an EventBus that records posts, and Robolectric's shadow
 * AlarmManager. On pause, the controller should store a deadline of elapsedRealtime plus a timeout
 * under PREF_KEY and set an alarm for that same time. On resume past the deadline, it should post
 * one SessionTimeoutEvent and reset the key to 0. The timeout comes from the stored
 * "BackgroundTimeoutMs" value, or from the session_timeout_ms resource while external navigation
 * is active.
 */
package com.fenletra.netbank.base

import android.app.AlarmManager
import android.content.Context
import android.os.SystemClock
import com.fenletra.netbank.events.SessionTimeoutEvent
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage
import de.greenrobot.event.EventBus
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Session timeout: a deadline stored when the app goes to the background, enforced on resume. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionTimeoutControllerImplTest {

    private class MapStorage : DataStorage {
        val values = HashMap<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        override fun get(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
        override fun get(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue
        override fun get(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
        override fun clear() = values.clear()
        override fun remove(vararg key: String) { key.forEach { values.remove(it) } }
        override fun contains(key: String): Boolean = values.containsKey(key)
        override fun <T> set(key: String, value: T?) { values[key] = value }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private var authenticated = true
    /**
     * Any method other than userIsAuthenticated throws, so the test fails at once if the
     * controller asks the auth tools anything else.
     */
    private val auth = Proxy.newProxyInstance(UiAuthTools::class.java.classLoader, arrayOf(UiAuthTools::class.java)) { _, m, _ ->
        if (m.name == "userIsAuthenticated") authenticated else throw UnsupportedOperationException(m.name)
    } as UiAuthTools
    private val posted = mutableListOf<Any>()
    /**
     * Overriding post records each event instead of dispatching it, so no subscriber runs.
     */
    private val bus = object : EventBus() { override fun post(event: Any) { posted += event } }
    private val prefs = MapStorage()
    private val tracker = NavigationStateTrackerImpl()
    private val controller = SessionTimeoutControllerImpl(auth, context, prefs, tracker, 300_000, bus)

    @Test
    fun goingToTheBackgroundStoresTheDeadlineFromTheConfiguredTimeoutAndSchedulesIt() {
        // A 60 000 ms background timeout. With elapsedRealtime E, both the stored deadline and the
        // alarm trigger should be E + 60 000, which holds while the test clock stays still between
        // the call and the asserts.
        prefs.values["BackgroundTimeoutMs"] = 60_000
        controller.onAppPaused()
        assertEquals(SystemClock.elapsedRealtime() + 60_000, prefs.values[SessionTimeoutController.PREF_KEY])
        assertEquals(SystemClock.elapsedRealtime() + 60_000, alarms.nextScheduledAlarm!!.triggerAtMs)
    }

    @Test
    fun duringExternalNavigationTheForegroundTimeoutApplies() {
        // While external navigation is active, the foreground timeout from resources replaces the
        // background one.
        tracker.activateExternalNavigation()
        controller.onAppPaused()
        val foreground = context.resources.getInteger(com.fenletra.netbank.ui.base.R.integer.session_timeout_ms)
        assertEquals(SystemClock.elapsedRealtime() + foreground, prefs.values[SessionTimeoutController.PREF_KEY])
    }

    @Test
    fun aSignedOutUserGetsNoTimer() {
        // With no authenticated user, pausing must schedule no alarm.
        authenticated = false
        controller.onAppPaused()
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun resumingAfterThePassedDeadlineLogsOutOnceAndClearsIt() {
        // The deadline is set one millisecond in the past, so the first resume already counts as
        // expired.
        prefs.values[SessionTimeoutController.PREF_KEY] = SystemClock.elapsedRealtime() - 1
        controller.onAppResumed()
        // This second resume must not log out again, because the first one reset the stored
        // deadline to 0.
        controller.onAppResumed()
        assertEquals(listOf("backgrounded"), posted.map { (it as SessionTimeoutEvent).request })
        assertEquals(0L, prefs.values[SessionTimeoutController.PREF_KEY])
    }
}
