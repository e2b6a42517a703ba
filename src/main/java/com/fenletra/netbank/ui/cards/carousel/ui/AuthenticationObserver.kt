/*
 * Ties authentication checks to a lifecycle owner. On create it subscribes to the logout stream on
 * the main thread; a true value sets the logout flag and navigates up. On resume it asks whether
 * the user is still authenticated and notifies the expiry handler if not. On destroy it disposes
 * the subscription, so the observer is meant for one create–destroy cycle.
 */
package com.fenletra.netbank.ui.cards.carousel.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenletra.netbank.listener.AuthExpiryHandler
import com.fenletra.netbank.navigation.AccountNavigationHandler
import com.fenletra.netbank.utils.UiAuthTools
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Class that monitors lifecycle and auth status of card Details
 */
class AuthenticationObserver(
    private val authTools: UiAuthTools,
    private val authExpiryHandler: AuthExpiryHandler? = null,
    private val accountNavigationHandler: AccountNavigationHandler? = null
) : DefaultLifecycleObserver {

    val compositeDisposable = CompositeDisposable()
    /**
     * Once set to true it stays true, since nothing here resets it.
     */
    var logout = false


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        compositeDisposable.add(
            authTools.observeLogout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        logout = true
                        accountNavigationHandler?.navigateUp()
                    }
                }, {})
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // A disposed CompositeDisposable disposes anything added later at once, so a second
        // onCreate on this same instance would not resubscribe.
        compositeDisposable.dispose()
        super.onDestroy(owner)
    }

    /**
     * Notifies the expiry handler when the user is no longer authenticated.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        when {
            // Both handlers are optional, so a null handler makes expiry or logout a no-op here.
            authTools.userIsAuthenticated().not() -> authExpiryHandler?.onAuthExpired()
        }
    }
}
