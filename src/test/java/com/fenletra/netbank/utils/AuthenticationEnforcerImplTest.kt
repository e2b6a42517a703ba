/*
 * Tests AuthenticationEnforcerImpl against a UiAuthTools proxy. Its logout stream is a
 * PublishSubject that the test pushes values into, and its authentication answer is a mutable
 * field. shownFragment attaches a headless Fragment to a fully set-up FragmentActivity, so
 * enforceAuthentication is called on a fragment that is already resumed. Results are read from
 * activity.isFinishing: a true logout or an unauthenticated user finishes the activity, while a
 * false logout or a removed fragment leaves it running.
 */
package com.fenletra.netbank.utils

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthenticationEnforcerImplTest {

    private val logouts = PublishSubject.create<Boolean>()
    private var authenticated = true

    private val authTools = Proxy.newProxyInstance(
        UiAuthTools::class.java.classLoader, arrayOf(UiAuthTools::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "observeLogout" -> logouts as Observable<Boolean>
            "userIsAuthenticated" -> authenticated
            else -> throw UnsupportedOperationException(method.name)
        }
    } as UiAuthTools

    private val enforcer = AuthenticationEnforcerImpl(authTools)

    private fun shownFragment(): Pair<FragmentActivity, Fragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        return activity to fragment
    }

    private fun emitLogout(value: Boolean) {
        logouts.onNext(value)
        // Idles the main looper so a logout handled on the main thread has been processed before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLogoutWhileTheFragmentIsShownFinishesItsActivity() {
        val (activity, fragment) = shownFragment()
        enforcer.enforceAuthentication(fragment)

        emitLogout(false)
        assertFalse(activity.isFinishing)
        emitLogout(true)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUnauthenticatedUserIsSentAwayWhenTheFragmentStartsOrResumes() {
        val (signedIn, signedInFragment) = shownFragment()
        enforcer.enforceAuthentication(signedInFragment)
        assertFalse(signedIn.isFinishing)

        authenticated = false
        val (signedOut, signedOutFragment) = shownFragment()
        enforcer.enforceAuthentication(signedOutFragment)
        // The fragment is already resumed, so enforceAuthentication is expected to check
        // authentication at once and finish the activity.
        assertTrue(signedOut.isFinishing)
    }

    @Test
    fun aDestroyedFragmentStopsListeningForLogouts() {
        val (activity, fragment) = shownFragment()
        enforcer.enforceAuthentication(fragment)
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()

        // Removing the fragment is expected to dispose the subscription, leaving the subject with
        // no observers.
        assertFalse(logouts.hasObservers())
        emitLogout(true)
        assertFalse(activity.isFinishing)
    }
}
