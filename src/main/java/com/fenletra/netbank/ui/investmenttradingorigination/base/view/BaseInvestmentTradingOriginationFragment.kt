/*
 * Base fragment for the trading origination screens. On creation it pads the activity's content
 * view for edge-to-edge display, and after the view exists it asks the injected enforcer to check
 * authentication. Subclasses can turn that check off through isAuthenticationRequired. Helpers
 * open links, register back-press callbacks tied to the view lifecycle, show a generic error
 * dialog, finish a NavigationHostActivity and navigate with the NavController. Injection must
 * complete before onViewCreated, because the lateinit enforcer is read there.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.base.view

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
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.dialogs.DismissDialogListener
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.ui.investmenttradingorigination.common.CommonTemplates
import com.fenletra.netbank.ui.investmenttradingorigination.utils.NavigationBarUtils
import javax.inject.Inject

abstract class BaseInvestmentTradingOriginationFragment<VS : ViewState, E : Event, I : Intention, VM : BaseViewModel<VS, E, I>> :
    BaseMvvmFragment<VS, E, I, VM>(),
    Deeplinking,
    CommonDialogs,
    CommonTemplates {

    /**
     * Used only in onViewCreated; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Subclasses that override this to false skip the authentication check entirely.
     */
    protected open val isAuthenticationRequired: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment has no activity, no padding is applied; left and right padding stay
        // off, and bottom padding follows whether three-button navigation is on.
        activity?.findViewById<View>(android.R.id.content)?.let { contentView ->
            contentView.applyEdgeToEdgePadding(
                left = false,
                right = false,
                bottom = NavigationBarUtils.isNavBarThreeButtonModeEnabled(requireContext()),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAuthenticationRequired) {
            authenticationEnforcer.enforceAuthentication(this)
        }
    }

    protected fun openDeepLink(deepLink: String) = openLink(this, deepLink)

    protected fun setOnBackPressListener(callBack: () -> Unit) {
        // Registering against viewLifecycleOwner removes the callback when the view is destroyed,
        // so this must be called only while a view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { callBack() }
    }

    protected fun showGenericErrorDialog(dismissDialogListener: DismissDialogListener? = null) {
        showErrorDialog(
            this,
            getString(R.string.honeycomb_error_somethings_gone_wrong),
            getString(R.string.honeycomb_error_try_again_a_little_later),
            DismissDialogListener {
                // A null listener means dismissal does nothing beyond closing the dialog.
                dismissDialogListener?.run {
                    onDismiss()
                }
            },
        )
    }

    /**
     * Null whenever the hosting activity is not a NavigationHostActivity.
     */
    private val navigationHostActivity: NavigationHostActivity?
        get() = activity as? NavigationHostActivity

    /**
     * Returns null without finishing when the host is not a NavigationHostActivity, otherwise Unit
     * after finish().
     */
    fun finishActivity(): Unit? = navigationHostActivity?.run {
        finish()
    }

    /**
     * Delegates to the same openLink call as openDeepLink, so both behave identically.
     */
    protected fun navigateToExternalBrowser(url: String) = openLink(this, url)

    protected fun navigate(navDirections: NavDirections) {
        // findNavController throws IllegalStateException if this fragment is not inside a
        // navigation host.
        findNavController().navigate(navDirections)
    }
}
