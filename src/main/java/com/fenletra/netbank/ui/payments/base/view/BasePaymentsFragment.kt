/*
 * Base for payment screens: after the view is created it enforces authentication unless a subclass
 * opts out, and offers guarded navigation, back handling and access to the hosting activity.
 */
package com.fenletra.netbank.ui.payments.base.view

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
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.NavigationHostActivity
import javax.inject.Inject

abstract class BasePaymentsFragment<VS : ViewState, E : Event, I : Intention, VM : BaseViewModel<VS, E, I>> :
    BaseMvvmFragment<VS, E, I, VM>(),
    CommonDialogs,
    Deeplinking {

    /**
     * Whether authentication is enforced in onViewCreated. Subclasses override this as required.
     */
    protected open val isAuthenticationRequired: Boolean = true

    /**
     * Used only in onViewCreated when authentication is required; it must be injected by then or
     * the lateinit access throws.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    protected fun finishActivity() = navigationHostActivity?.finish()

    protected fun navigate(
        navDirections: NavDirections,
        currentDestination: Int
    ) {
        // Navigates only while still on the expected destination, for example not after a quick
        // second tap, because navigating with an action unknown to the current destination throws.
        if (findNavController().currentDestination?.id == currentDestination) {
            findNavController().navigate(navDirections)
        }
    }

    protected fun navigateBack() {
        // Returns false when nothing could be popped, so the first screen of the graph closes the
        // activity instead.
        val navBackSuccess = findNavController().popBackStack()
        if (navBackSuccess.not()) {
            requireActivity().finish()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Ensure authentication is done before proceeding
         */
        if (isAuthenticationRequired) {
            authenticationEnforcer.enforceAuthentication(this@BasePaymentsFragment)
        }
    }

    protected val navigationHostActivity: NavigationHostActivity?
        get() = (activity as? NavigationHostActivity)

    protected fun setOnBackPressListener(callBack: () -> Unit) {
        // Bound to viewLifecycleOwner, so it is removed with the view; while registered it
        // replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            callBack.invoke()
        }
    }
}
