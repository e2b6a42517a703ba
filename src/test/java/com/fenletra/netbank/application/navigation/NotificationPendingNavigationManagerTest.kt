/*
 * Tests the pending-navigation manager by feeding it bundles whose "PUSH_MESSAGE" JSON has a body
 * and an "hmt" category, then calling navigate on a bare activity. The manager gets a real
 * profiles helper built over reflective proxies and a handler map holding only the NETCODE entry.
 * That entry records each body text it receives and returns an Intents navigation. Each test
 * checks two things: the recorded texts show what the handler saw, and the activity's started
 * intents show what was launched.
 */
package com.fenletra.netbank.application.navigation

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.netbank.application.ProfilesPushNotificationsHelper
import com.fenletra.netbank.application.navigation.handlers.NotificationHandler
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.ui.api.AppProfilesUtils
import com.fenletra.pushnotifications.data.api.FcmPayloadType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tapped push waits in the manager until the app is ready, then its category's handler routes it once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationPendingNavigationManagerTest {

    /**
     * Body texts in the order the NETCODE handler received them; an empty list means no push
     * reached a handler.
     */
    private val handled = mutableListOf<String?>()
    /**
     * A push with hmt "CBA_OTP" is expected to arrive here, so that value is what these tests use
     * to reach the NETCODE category.
     */
    private val netcodeHandler = object : NotificationHandler {
        override fun handle(notificationPayloadData: NotificationPayloadData) =
            NotificationPendingNavigation.Intents(Intent("open.netcode")).also { handled += notificationPayloadData.payload.notificationText }
    }
    /**
     * The proxy answers getAllProfiles with an empty list and getCurrentProfileState with
     * NoProfile, so the helper sees a user without profiles; every other method returns null.
     */
    private val profiles = Proxy.newProxyInstance(AppProfilesModel::class.java.classLoader, arrayOf(AppProfilesModel::class.java)) { _, m, _ ->
        when (m.name) { "getAllProfiles" -> emptyList<Any>(); "getCurrentProfileState" -> ProfileState.NoProfile; else -> null }
    } as AppProfilesModel
    /**
     * Every call on this accounts proxy returns null.
     */
    private val accounts = Proxy.newProxyInstance(AccountsModel::class.java.classLoader, arrayOf(AccountsModel::class.java)) { _, _, _ -> null } as AccountsModel
    private val manager = NotificationPendingNavigationManager(
        ProfilesPushNotificationsHelper(profiles, accounts, AppProfilesUtils(RuntimeEnvironment.getApplication())),
        mapOf(FcmPayloadType.Category.NETCODE to netcodeHandler),
    )
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()

    private fun push(json: String) = Bundle().apply { putString("PUSH_MESSAGE", json) }
    /**
     * Idles the main looper after navigating so that any work the manager posts runs before the
     * assertions.
     */
    private fun navigate() = manager.navigate(activity).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theLatestPushIsRoutedByItsCategoryHandlerOnlyOnce() {
        // Both pushes share a category; the second setBundle is expected to replace the first, not
        // queue behind it.
        manager.setBundle(push("""{"body":"older","hmt":"CBA_OTP"}"""))
        manager.setBundle(push("""{"body":"newer","hmt":"CBA_OTP"}"""))
        navigate()
        // The second navigate must find nothing pending, because the first one consumed the push.
        navigate()

        assertEquals(listOf("newer"), handled)
        // nextStartedActivity removes the intent it returns, so the next line checks that no
        // second launch happened.
        assertEquals("open.netcode", shadowOf(activity).nextStartedActivity.action)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aPushWithoutBodyTextIsNotKept() {
        // This push has a category but no "body", so the manager is expected to discard it before
        // any handler runs.
        manager.setBundle(push("""{"hmt":"CBA_OTP"}"""))
        navigate()

        assertEquals(emptyList<String>(), handled)
    }

    @Test
    fun aPushOfACategoryWithoutAHandlerIsDropped() {
        // "UNKNOWN" has no entry in the handler map, so nothing is routed and no activity starts.
        manager.setBundle(push("""{"body":"hello","hmt":"UNKNOWN"}"""))
        navigate()

        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
