/*
 * Finishes a fragment's host activity when the user logs out or is found unauthenticated.
 * enforceAuthentication subscribes to logout events on the main thread, tears down any observer
 * already registered for the same fragment, then attaches a new FragmentObserver whose init stores
 * it in the registry. That observer rechecks authentication at each start and resume, and on
 * destroy it disposes the logout subscription and removes its registry entry. Calling
 * enforceAuthentication twice for one fragment therefore replaces the earlier observer instead of
 * stacking a second one.
 */
package com.fenletra.netbank.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.WeakHashMap

class AuthenticationEnforcerImpl(
        private val uiAuthTools: UiAuthTools
) : AuthenticationEnforcer {

    /**
     * Holds at most one observer per fragment: init adds the entry and onDestroy removes it.
     */
    private val observerRegistry = WeakHashMap<Fragment, FragmentObserver>()

    override fun enforceAuthentication(fragment: Fragment) {
        val subscription = uiAuthTools
            .observeLogout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Comparing with false skips finish() both when the fragment has no activity
                // (null) and when the activity is already finishing.
                if (it && fragment.activity?.isFinishing == false) {
                    fragment.activity?.finish()
                }
            }
        // The old observer's onDestroy is called directly so that its logout subscription is
        // disposed and its entry cleared before the new observer registers itself; otherwise two
        // subscriptions would stay live.
        observerRegistry[fragment]?.let {
            fragment.lifecycle.removeObserver(it)
            it.onDestroy(fragment)
        }
        // Constructing the observer also puts it in the registry through its init block.
        fragment.lifecycle.addObserver(FragmentObserver(fragment, subscription))
    }

    inner class FragmentObserver(
        private val fragment: Fragment,
        private val subscription: Disposable
    ) : DefaultLifecycleObserver {
        private fun doAuthenticationCheck(){
            if (!uiAuthTools.userIsAuthenticated() && fragment.activity?.isFinishing == false) {
                fragment.activity?.finish()
            }
        }
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // Runs at start and again at resume, so a return to the screen after logout finishes
            // the activity.
            doAuthenticationCheck()
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            doAuthenticationCheck()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Fragments are stored in a back stack. Therefore, their onDestroy() will only be called when they
            // are finished, not when they are backgrounded.
            subscription.dispose()
            observerRegistry.remove(fragment)
        }

        init {
            observerRegistry[fragment] = this
        }
    }
}
