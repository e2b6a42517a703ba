/*
 * Base for Compose card activation screens: once the view exists it passes itself to the injected
 * authentication enforcer, so that field must be injected before onViewCreated runs. Subclasses
 * get helpers that navigate or pop through the fragment's nav controller and show or hide the
 * shared progress dialog.
 */
package com.fenletra.netbank.ui.cards.activatecard.base.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.base.compose.BaseComposeFragment
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.NavigationHostActivity
import javax.inject.Inject

abstract class BaseCardActivationComposeFragment :
    BaseComposeFragment(),
    CommonDialogs {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    private val navHostActivity
        get() = activity as? NavigationHostActivity

    /**
     * Returns null and does nothing when the hosting activity is not a NavigationHostActivity.
     */
    protected fun finishActivity() = navHostActivity?.finish()

    protected fun navigate(navDirections: NavDirections) {
        findNavController().navigate(navDirections)
    }

    protected fun onBackPressed() {
        // Pops the nav back stack, so the previous destination reappears instead of the activity
        // closing.
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authenticationEnforcer.enforceAuthentication(this)
    }

    protected fun showProgress(isShow: Boolean) {
        if (isShow) showProgressDialog(this) else hideProgressDialog(this)
    }
}
