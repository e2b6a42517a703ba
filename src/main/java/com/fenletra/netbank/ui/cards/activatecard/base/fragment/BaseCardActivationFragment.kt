/*
 * Generic MVVM base for card activation screens, typed by view state, event, intention and view
 * model. After view creation it runs the authentication check unless a subclass turns
 * isAuthenticationRequired off. It also sends system back presses to the overridable
 * onBackPressed. The toolbar helpers install the toolbar as the host's support action bar and read
 * or set its title, and they act only when the host is a NavigationHostActivity. Other helpers
 * cover navigation, window inset padding and the progress dialog.
 */
package com.fenletra.netbank.ui.cards.activatecard.base.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fenletra.core.viewmodel.BaseMvvmFragment
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.ui.base.R
import javax.inject.Inject

abstract class BaseCardActivationFragment<VS : ViewState, E : Event, I : Intention, VM : BaseViewModel<VS, E, I>> :
    BaseMvvmFragment<VS, E, I, VM>(),
    CommonDialogs {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * A subclass overrides this with false to skip the authentication check in onViewCreated.
     */
    protected open val isAuthenticationRequired = true

    private val navHostActivity
        get() = activity as? NavigationHostActivity

    protected fun finish() = navHostActivity?.finish()

    /**
     * By default this does nothing. Because the callback registered in onViewCreated is enabled, a
     * system back press is consumed and the screen stays put unless a subclass overrides this.
     */
    protected open fun onBackPressed() = Unit

    /**
     * This is null when the host is not a NavigationHostActivity or has no support action bar.
     */
    protected val toolBarTitle: CharSequence?
        get() = navHostActivity?.supportActionBar?.title

    protected fun navigate(navDirections: NavDirections) {
        findNavController().navigate(navDirections)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAuthenticationRequired) {
            authenticationEnforcer.enforceAuthentication(this)
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and re-added on each view creation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) { onBackPressed() }
    }

    protected fun setToolBarTitle(value: CharSequence?) {
        // Setting a title is a silent no-op without a NavigationHostActivity host.
        navHostActivity ?: return
        navHostActivity!!.supportActionBar?.title = value
    }

    /**
     *  Advanced edge to edge tool bar padding setup.
     *  Padding applied to the left, top, right, and bottom of the given view; the insets are consumed.
     *  For other views requesting padding call applyEdgeToEdgePadding directly.
     */
    protected fun setupEdgeToEdgePadding(view: View) {
        // On each inset dispatch, the view's padding is replaced with the combined system bar and
        // keyboard insets. For example, a top status bar inset of 24 gives a top padding of 24.
        // Returning CONSUMED keeps these insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime(),
            )
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     *  Basic tool bar padding setup.
     *  For more padding options call setupEdgeToEdgePadding directly.
     */
    protected fun setupToolBar(
        toolbar: Toolbar,
        @DrawableRes navIcon: Int? = null,
        elevation: Float = 0f,
        @StringRes contentDescription: Int = R.string.navigate_up,
    ) {
        // Without a NavigationHostActivity host nothing is applied, not even the toolbar padding.
        navHostActivity ?: return
        toolbar.applyEdgeToEdgePadding()
        with(navHostActivity!!) {
            setSupportActionBar(toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                // The up indicator is replaced only when a drawable is given; otherwise the
                // default one stays.
                navIcon?.let(it::setHomeAsUpIndicator)
                it.elevation = elevation
                // The description defaults to the shared navigate_up string resource.
                AccessibilityUtils.setNavigateUpContentDescription(this, contentDescription)
            }
        }
    }

    protected fun showProgress(show: Boolean) = if (show) showProgressDialog(this) else hideProgressDialog(this)
}
