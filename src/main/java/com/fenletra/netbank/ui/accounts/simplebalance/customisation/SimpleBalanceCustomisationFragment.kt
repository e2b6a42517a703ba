/*
 * Shows a screen for customising simple-balance behaviour, driven by a view model that sends
 * CustomisationState values to handleViewState and one-off CustomisationEvent values to
 * handleEvent. onCreateView inflates a collapsible navigation bar around the list layout but does
 * not attach it. The bar is attached, and the back handler and save menu are set up, only on the
 * first Loaded state. User input goes back to the view model as intentions from three sources:
 * adapter callbacks, the save menu button and back presses. The close and discard paths finish the
 * hosting activity.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.appdynamics.eumagent.runtime.c
import com.fenletra.accounts.dashboard.ui.R as DashboardR
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.accounts.R
import com.fenletra.netbank.ui.accounts.databinding.FragmentSimpleBalanceCustomisationBinding
import com.fenletra.netbank.ui.accounts.databinding.ViewSimpleBalanceCustomisationBinding
import com.fenletra.netbank.ui.base.R as BaseR

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SimpleBalanceCustomisationFragment : Hilt_SimpleBalanceCustomisationFragment<
        CustomisationState,
        CustomisationEvent,
        CustomisationIntention,
        SimpleBalanceCustomisationViewModel
        >(), DialogHandler {

    companion object {
        /**
         * These ids are matched in onDialogActionClicked, so the dialog id and the two action ids
         * must stay distinct for the when branches to pick the intended dialog and button.
         */
        private const val SAVE_CONFIRMATION_DIALOG_ID = 21
        private const val DISCARD_CHANGES_ACTION_ID = 22
        private const val KEEP_EDITING_ACTION_ID = 23
    }

    override val viewModel: SimpleBalanceCustomisationViewModel by viewModels()

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    private var viewBinding: FragmentSimpleBalanceCustomisationBinding by viewBinding()
    private lateinit var navigationBarCollapsibleLayout: NavigationBarCollapsibleLayout

    private lateinit var adapter: SimpleBalanceCustomisationAdapter

    private lateinit var dataListViewBinding: ViewSimpleBalanceCustomisationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so enforcement is applied every time the fragment is created,
        // including recreation from saved state.
        authenticationEnforcer.enforceAuthentication(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        val activity = getActivity() as AppCompatActivity

        // Wraps the list layout in a collapsible navigation bar with a close icon and returns
        // bindings for both the bar and the inner inflated view.
        val inflatedViews = NavigationBarCollapsibleLayout.inflateFragment(
            inflater,
            container,
            activity,
            layoutId = R.layout.view_simple_balance_customisation,
            titleId = DashboardR.string.simple_balance_title,
            navigationIconType = NavigationIconType.CLOSE
        )

        // Collapsible navigation bar.
        navigationBarCollapsibleLayout = inflatedViews.fragmentNavigationBarCollapsible.root

        navigationBarCollapsibleLayout.setExpandedPreset(NavigationBarCollapsibleLayout
            .ExpandedPreset.BACKGROUND_SECONDARY)

        // Binding the inner layout now lets handleViewState reach containersList later, before the
        // bar holding it is attached to anything.
        dataListViewBinding = ViewSimpleBalanceCustomisationBinding.bind(
            inflatedViews.inflatedView
        )

        // The returned root holds only the spinner and error view; the navigation bar is added to
        // it on the first Loaded state.
        viewBinding = FragmentSimpleBalanceCustomisationBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun handleEvent(event: CustomisationEvent) {
        when (event) {
            is CustomisationEvent.ClosePage -> {
                activity?.finish()
            }
            is CustomisationEvent.ShowSaveConfirmation -> {
                // The confirmation button is "keep editing" and the cancellation button is
                // "discard", and onDialogActionClicked reacts to their ids.
                DialogConfirmation.newInstance(
                    dialogId = SAVE_CONFIRMATION_DIALOG_ID,
                    title = getString(
                        DashboardR.string.discard_confirmation_message
                    ),
                    confirmationAction = DialogAction(
                        id = KEEP_EDITING_ACTION_ID,
                        label = getString(DashboardR.string.btn_keep_editing)
                    ),
                    cancellationAction = DialogAction(
                        id = DISCARD_CHANGES_ACTION_ID,
                        label = getString(DashboardR.string.btn_discard)
                    )
                ).show(this)
            }
        }
    }

    override fun handleViewState(viewState: CustomisationState) {
        when (viewState) {
            is CustomisationState.Loading -> {
                viewBinding.spinner.visibility = View.VISIBLE
            }
            is CustomisationState.Loaded -> {
                viewBinding.spinner.visibility = View.GONE
                // Adding a view that already has a parent throws IllegalStateException, so this
                // check keeps a second Loaded state from re-adding the bar or registering the menu
                // and back callback twice.
                if (viewBinding.root.indexOfChild(navigationBarCollapsibleLayout) == -1) {
                    viewBinding.root.addView(navigationBarCollapsibleLayout)
                    // Setup for back button and menu items
                    activity?.let {
                        configMenu(it)
                    }
                }

                // A new adapter is built on every Loaded state and replaces the previous one on
                // the list; each behaviour change from a row is forwarded unchanged as an
                // intention.
                adapter = SimpleBalanceCustomisationAdapter(
                    onBehaviourUpdated = { behaviour ->
                        // Dispatch the intent to the ViewModel
                        viewModel.onIntention(behaviour)
                    }
                )

                dataListViewBinding.containersList.layoutManager = LinearLayoutManager(context)
                dataListViewBinding.containersList.adapter = adapter

                adapter.submitList(viewState.items)
            }
            is CustomisationState.ListUpdate -> {
                // This reuses the adapter built by an earlier Loaded state, so ListUpdate must
                // never arrive first, because the lateinit adapter would be uninitialised.
                adapter.submitList(viewState.items)
            }
            CustomisationState.Error -> {
                // Hides the spinner without touching the list, and the error template is then made
                // visible.
                viewBinding.spinner.visibility = View.GONE
                configErrorStateUI()
            }
        }
    }

    private fun configErrorStateUI() {
        viewBinding.errorView.visibility = View.VISIBLE
        // The primary button and the close icon both finish the activity, so the error page offers
        // no retry.
        viewBinding.errorView.templateData = (
            TemplateResultPageDataCenter(
                state = TemplateState.ERROR,
                heading = getString(DashboardR.string.simple_balance_error_title),
                body = getString(DashboardR.string.simple_balance_error_description),
                bodyStyle = BodyStyle.DEFAULT,
                templateActions = TemplateActionsDataCenter(
                    primaryActionText = getString(DashboardR.string.simple_balance_error_button),
                    onClickPrimaryAction = {
                        activity?.finish()
                    },
                    primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT
                ),
                onCloseClickedAction = {
                    activity?.finish()
                }
            )
        )
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Any other dialog id, or any other action id, falls through with no effect; choosing keep
        // editing leaves the user on the page.
        when (dialogId) {
            SAVE_CONFIRMATION_DIALOG_ID -> {
                when (actionId) {
                    DISCARD_CHANGES_ACTION_ID -> {
                        activity?.finish()
                    }
                    KEEP_EDITING_ACTION_ID -> {
                        // no-op
                    }
                }
            }
        }
    }

    private fun configMenu(activity: FragmentActivity) {
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeActionContentDescription(BaseR.string.btn_close)

        // The callback is tied to the fragment's lifecycle. Back presses do not close the screen
        // directly; closing or confirming is left to the events the view model sends back.
        activity.onBackPressedDispatcher.addCallback(this) {
            viewModel.onIntention(CustomisationIntention.ClickCloseButton)
        }

        // Add Menu items
        activity.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Add menu items here
                    menuInflater.inflate(R.menu.accounts_customisation_menu, menu)

                    // Save button
                    val saveItem = menu.findItem(R.id.menu_save)
                    // The null-safe chain means that if the item, its action view or buttonSave is
                    // missing, no save intention is wired.
                    val saveButton = saveItem?.getActionView()?.findViewById<View>(R.id.buttonSave)
                    if (saveButton != null) {
                        c.C(saveButton) {
                            viewModel.onIntention(
                                CustomisationIntention.ClickSaveButton
                            )
                        }
                    }
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returning false marks no item as handled here, so any selection, including
                    // the home button, is left to other handlers.
                    return false
                }
            },
            viewLifecycleOwner
        )
    }
}
