package com.fenletra.offershub.shoppinghub.ui.base.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fenletra.core.viewmodel.BaseMvvmFragment
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayoutPair
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.offershub.shoppinghub.business.models.OptOutConfirmationContent
import com.fenletra.offershub.shoppinghub.ui.R
import javax.inject.Inject

/**
 * Base fragment for hub screens that handles authentication, journey timing, the opt-out dialog
 * and navigation.
 */
abstract class BaseShoppingHubFragment<VS : ViewState, E : Event, I : Intention, VM : BaseViewModel<VS, E, I>> :
    BaseMvvmFragment<VS, E, I, VM>(), CommonDialogs, DialogHandler, AppDEntryPoint {

    private val requiresAuthentication: Boolean = true
    /**
     * Must be assigned before onResume, or starting the journey throws on the uninitialized
     * property.
     */
    @Inject
    internal lateinit var appDJourneyDelegate: AppDJourneyDelegate
    private lateinit var confirmationDialogListener: OptOutConfirmationListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists; subclasses can override isAuthenticationRequired to return
        // false and skip this step.
        if (isAuthenticationRequired()) {
            authenticationEnforcer.enforceAuthentication(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // A journey frame opens on each resume and closes on each pause, so every visible period
        // is timed on its own.
        appDJourneyDelegate.start(this)
    }

    override fun onPause() {
        super.onPause()
        appDJourneyDelegate.end()
    }

    /**
     * To set a callback for the system back button press.
     * @param callBack lambda function for back press callback.
     */
    protected fun setOnBackPressListener(callBack: () -> Unit) {
        // The callback is bound to the view lifecycle, so it is removed with the view and cannot
        // outlive it.
        requireActivity().onBackPressedDispatcher.addCallback(
            this.viewLifecycleOwner
        ) {
            callBack()
        }
    }

    /**
     * This method can be over ridden to disable the NetBank authentication flow.
     * @return requires authentication or not, default value is true
     */
    protected open fun isAuthenticationRequired() = requiresAuthentication

    /**
     * To get the toolbar collapsible layout for the fragment's activity
     * @param inflater layout inflater object
     * @param container the parent container
     * @param layoutRes layout resource of the main content
     * @param titlePresetType toolbar preset type
     * @param spacingRes bottom spacing of the header.
     * @return NavigationBarCollapsibleLayoutPair object
     */
    protected fun getNavBarCollapsibleLayoutPair(
        inflater: LayoutInflater,
        container: ViewGroup?,
        layoutRes: Int,
        titlePresetType: NavigationBarCollapsibleLayout.TitlePreset,
        spacingRes: Int = 0
    ): NavigationBarCollapsibleLayoutPair {
        // Throws a ClassCastException if the host activity is not an AppCompatActivity.
        return NavigationBarCollapsibleLayout.inflateFragment(
            inflater, container, activity as AppCompatActivity,
            layoutRes, null, NavigationIconType.BACK
        ).apply {
            this.fragmentNavigationBarCollapsible.navigationBarCollapsible.run {
                setTitlePreset(titlePresetType)
                setBackgroundPreset(NavigationBarCollapsibleLayout.BackgroundPreset.BackgroundSecondary)
                setExpandedPreset(NavigationBarCollapsibleLayout.ExpandedPreset.BACKGROUND_SECONDARY)
                setCollapsedPreset(NavigationBarCollapsibleLayout.CollapsedPreset.BACKGROUND_SECONDARY)
                setHeaderSpacingBottom(spacingRes)
            }
        }
    }

    /**
     * The action ids must match the ones given to the DialogActions in
     * showOptOutConfirmationDialog; any other id is ignored.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // A dialog restored after the fragment is recreated finds no listener set, so the fragment
        // itself takes the action when it is a listener.
        val listener = if (::confirmationDialogListener.isInitialized) {
            confirmationDialogListener
        } else {
            this as? OptOutConfirmationListener ?: return
        }
        when (actionId) {
            // opt-out action
            2 -> {
                listener.onOptOutConfirmAction()
            }

            // keep-offers action
            3 -> {
                listener.onOptOutCancelAction()
            }
        }
    }

    /**
     * A dialog for Opt out confirmation
     */
    protected fun showOptOutConfirmationDialog(
        content: OptOutConfirmationContent,
        dialogListener: OptOutConfirmationListener
    ) {
        // Only the latest listener is kept, and it is not saved, so it is lost if the fragment is
        // recreated.
        confirmationDialogListener = dialogListener

        val title = getString(R.string.opt_out_dialog_title)
        val optOutDialogMessage = content.optOutMessage
        val positiveButton =
            DialogAction(
                2,
                label = getString(R.string.opt_out_button)
            )
        val negativeButton =
            DialogAction(
                3,
                label = getString(R.string.keep_offers_button)
            )
        val dialog = DialogConfirmation.newInstance(
            1,
            title = title,
            description = optOutDialogMessage,
            confirmationAction = positiveButton,
            cancellationAction = negativeButton,
        )
        dialog.show(this)
    }

    protected fun getNavigationHostActivity(): NavigationHostActivity? {
        // Returns null instead of throwing when the host is some other activity type.
        return activity as? NavigationHostActivity
    }

    /**
     * Navigates to a specific destination using the NavDirections object passed in.
     * @param navDirections - A NavDirections object
     */
    protected fun navigate(navDirections: NavDirections) {
        findNavController().navigate(navDirections)
    }

    /**
     * Navigates to a previous destination in the back stack, finishing the activity if there is none.
     */
    protected fun navigateBack() {
        // When nothing is left to pop, the activity is finished so that back still leaves the
        // screen.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    /**
     * Must be set before onViewCreated while authentication is required.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer
}
