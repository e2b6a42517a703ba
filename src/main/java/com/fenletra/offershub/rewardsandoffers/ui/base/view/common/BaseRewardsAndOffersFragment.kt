/*
 * Base for the rewards and offers screens. It opens a session frame on resume and closes it on
 * pause. Once the view exists, it enforces authentication unless a subclass opts out, and it
 * offers navigation and back-press helpers. Subclasses must supply sessionName from
 * AppDEntryPoint.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.common

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fenletra.core.viewmodel.BaseMvvmFragment
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.NavigationHostActivity
import javax.inject.Inject

abstract class BaseRewardsAndOffersFragment<VS : ViewState, E : Event, I : Intention, VM : BaseViewModel<VS, E, I>> :
    BaseMvvmFragment<VS, E, I, VM>(), CommonDialogs, AppDEntryPoint {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer
    private val authenticationRequired = true
    @Inject
    internal lateinit var appDJourneyDelegate: AppDJourneyDelegate

    /**
     * Null while the fragment is detached or when a different activity type hosts it.
     */
    protected val navigationHostActivity: NavigationHostActivity?
        get() = activity as? NavigationHostActivity

    /**
     * Defaults to true; subclasses override this to skip the check in onViewCreated.
     */
    protected open fun isAuthenticationRequired() = authenticationRequired

    protected fun navigate(navDirections: NavDirections) {
        findNavController().navigate(navDirections)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with start() in onResume, so each resumed period gets its own frame.
        appDJourneyDelegate.end()
    }

    override fun onResume() {
        super.onResume()
        appDJourneyDelegate.start(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAuthenticationRequired()) {
            authenticationEnforcer.enforceAuthentication(this)
        }
    }

    protected fun setOnBackPressListener(callBack: () -> Unit) {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // does not pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            callBack()
        }
    }
}
