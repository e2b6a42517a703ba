/*
 * Adds two behaviours to an MVP fragment. On start and on resume, an unauthenticated user is sent
 * through the activity's AuthExpiryHandler. The fragment also pops itself off when the user logs
 * out or the app profile changes. Both signals are subscribed in onCreate: the profile flow in the
 * lifecycle scope, and the logout stream in a disposable that is disposed in onDestroy. Each
 * signal sets a flag and pops out at once if the fragment is resumed; otherwise onViewCreated pops
 * out when the view is next built. Subclasses can opt out of the auth check and set the status bar
 * colour and theme through the open hooks.
 */
package com.fenletra.netbank.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenletra.honeycomb.extensions.setStatusBarTheme
import com.fenletra.netbank.listener.AuthExpiryHandler
import com.fenletra.netbank.navigation.AccountNavigationHandler
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profileswitching.business.api.AppProfilesModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base class for Fragments that require a manual authentication check.
 */
abstract class BaseTabNavFragment<V : BaseMvpView, P : BaseMvpPresenter<V>> : BaseMvpFragment<V, P>() {

    @Inject lateinit var authTools: UiAuthTools
    @Inject lateinit var appProfilesModel: AppProfilesModel

    private val compositeDisposable = CompositeDisposable()
    internal var hasChangedProfile = false
    private var hasLoggedOut = false

    protected open val hasUnReadMessageBadge = true

    protected open fun fragmentRequiresAuthentication(): Boolean {
        return true
    }

    /**
     * Null leaves the status bar colour unchanged. A non-null value is used as a colour resource
     * id in setStatusBar.
     */
    protected open fun getFragmentStatusBarColour(): Int? {
        return null
    }

    protected open fun isFragmentStatusBarThemeDark(): Boolean? {
        return null
    }

    /**
     * Does nothing unless the host activity is an AccountNavigationHandler.
     */
    internal fun popOut() {
        (baseMvpActivity as? AccountNavigationHandler)?.navigateUp()
    }

    private fun setStatusBar() {
        getFragmentStatusBarColour()?.let {
            requireActivity().window?.statusBarColor = resources.getColor(it, null)
        }

        isFragmentStatusBarThemeDark()?.let {
            requireActivity().window?.setStatusBarTheme(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Errors from the flow are logged instead of crashing. Because the predicate returns true,
        // first completes after the first emission.
        lifecycleScope.launch(CoroutineExceptionHandler { _, e -> Timber.e(e) }) {
            // Handles only the first profile change, then stops collecting
            appProfilesModel.appProfileChangedFlow.first {
                    hasChangedProfile = true
                    if (isResumed) {
                        popOut()
                    }
                    true
            }
        }

        compositeDisposable.add(
            authTools.observeLogout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a true emission counts as a logout. False values are ignored, and
                    // stream errors go to the empty handler.
                    if (it) {
                        hasLoggedOut = true

                        if (isResumed) {
                            popOut()
                        }
                    }
                }, {}))
    }

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()

        // The same check also runs in onStart, so a fragment returning from the stopped state runs
        // it twice.
        if (fragmentRequiresAuthentication() && !authTools.userIsAuthenticated()) {
            (baseMvpActivity as? AuthExpiryHandler)?.onAuthExpired()
        }

        setStatusBar()
    }

    override fun onStart() {
        super.onStart()

        if (fragmentRequiresAuthentication() && !authTools.userIsAuthenticated()) {
            (baseMvpActivity as? AuthExpiryHandler)?.onAuthExpired()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers signals that arrived while the fragment was not resumed, so the pop happens once
        // a view exists.
        if (hasLoggedOut || hasChangedProfile) {
            popOut()
        }
    }
}
