/*
 * Runs the filter summary screen of universal search. It shows five filter rows whose labels come
 * from the view model's loaded state, and each row opens its own filter editor; there is also a
 * Done button, a reset menu item and a confirmation dialog. Data moves in a loop: onStart asks the
 * view model for settings, handleViewState writes the labels, and user actions go back as
 * intentions before the fragment navigates or pops. When opened with a filter type argument, the
 * matching editor opens once, after the first labels arrive, and that pending state survives state
 * saving.
 */
package com.fenletra.universalsearch.ui.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.databinding.FragmentUniversalSearchFilterBaseBinding
import com.fenletra.universalsearch.ui.model.FilterUiContent
import com.fenletra.universalsearch.ui.util.applyEdgeToEdgePaddingForActionBar
import com.fenletra.universalsearch.ui.view.util.StringResource
import com.fenletra.universalsearch.ui.view.util.getStringValue
import com.fenletra.universalsearch.ui.viewitem.FilterType
import com.fenletra.universalsearch.ui.viewmodel.UniversalSearchFilterBaseEvent
import com.fenletra.universalsearch.ui.viewmodel.UniversalSearchFilterBaseIntention
import com.fenletra.universalsearch.ui.viewmodel.UniversalSearchFilterBaseViewModel
import com.fenletra.universalsearch.ui.viewmodel.UniversalSearchFilterBaseViewState
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as its own dialog handler, so actions picked in the confirmation dialog come back through
 * onDialogActionClicked.
 */
@AndroidEntryPoint
class UniversalSearchFilterBaseFragment : Hilt_UniversalSearchFilterBaseFragment(), CommonDialogs,
    DialogHandler {

    /**
     * Scoped to this fragment, so the view model and its loaded filter state outlive configuration
     * changes but not the fragment itself.
     */
    override val viewModel: UniversalSearchFilterBaseViewModel by viewModels()

    private val args: UniversalSearchFilterBaseFragmentArgs by navArgs()
    // Filter screen to open once the labels have been loaded
    private var launchFilterType: FilterType? = null
    /**
     * Assigned in onCreateView; it must not be read before the view exists.
     */
    private var viewBinding: FragmentUniversalSearchFilterBaseBinding by viewBinding()


    companion object {

        // Identifies the confirmation dialog, and the action ids below tell its two buttons apart
        // in onDialogActionClicked.
        private const val DIALOG_ID = 1

        private const val DIALOG_ACTION_OK = 2
        private const val DIALOG_ACTION_CANCEL = 3

        // Saved flag telling a recreated fragment whether the launch navigation from the arguments
        // is still owed.
        private const val KEY_LAUNCH_FILTER_PENDING = "launch_filter_pending"

        // Interaction names paired with each row's destination when a filter row is clicked.
        private const val INTERACTION_DATE = "date"
        private const val INTERACTION_AMOUNT = "amount"
        private const val INTERACTION_TYPE = "transaction-type"
        private const val INTERACTION_ACCOUNT = "account"
        private const val INTERACTION_CATEGORY = "category"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from creation, so the system back action never pops this screen directly; the
        // view model receives it instead.
        val intercept = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onIntention(UniversalSearchFilterBaseIntention.OnBackPressed)
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed and is active only while it is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, intercept)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check is true both when there is no saved state (null != false) and when the saved
        // flag is true. On a first open with filterType set, the launch is scheduled; after a
        // restore where the editor was already opened, the flag is false and it is not repeated.
        if (savedInstanceState?.getBoolean(KEY_LAUNCH_FILTER_PENDING) != false) {
            launchFilterType = args.filterType
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores true only while the pending launch has not yet happened in setFilterLabels.
        outState.putBoolean(KEY_LAUNCH_FILTER_PENDING, launchFilterType != null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentUniversalSearchFilterBaseBinding.inflate(inflater, container, false)
        // The safe cast lets the helper receive a null action bar when the host activity is not an
        // AppCompatActivity.
        applyEdgeToEdgePaddingForActionBar(
            view = viewBinding.rootContainer,
            actionBar = (this@UniversalSearchFilterBaseFragment.activity as? AppCompatActivity)?.supportActionBar
        )

        // The menu provider is bound to the view lifecycle, so it must be added here and not in
        // onCreate.
        setupOptionsMenu()
        setActionBar()
        viewBinding.filterAmount.setOnClickListener {
            onFilterClicked(
                destination = R.id.universalSearchFilterAmountFragment,
                interaction = INTERACTION_AMOUNT
            )
        }
        viewBinding.filterDate.setOnClickListener {
            onFilterClicked(
                destination = R.id.universalSearchFilterDateFragment,
                interaction = INTERACTION_DATE
            )
        }
        viewBinding.filterTransactionType.setOnClickListener {
            onFilterClicked(
                destination = R.id.universalSearchFilterTypeFragment,
                interaction = INTERACTION_TYPE
            )
        }
        viewBinding.filterCategory.setOnClickListener {
            onFilterClicked(
                R.id.universalSearchFilterCategoryFragment,
                interaction = INTERACTION_CATEGORY
            )
        }
        viewBinding.filterAccount.setOnClickListener {
            onFilterClicked(
                destination = R.id.universalSearchFilterAccountFragment,
                interaction = INTERACTION_ACCOUNT
            )
        }

        viewBinding.doneButton.setOnClickListener {
            onDoneClicked()
        }

        return viewBinding.root
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Only the accept action needs work; the cancel action falls through, which leaves the
        // filters unchanged.
        when (actionId) {
            DIALOG_ACTION_OK -> {
                onAcceptConfirmation()
            }
        }
    }

    override fun onStart() {
        // Sent on every start, including on return from a filter editor, so the labels always
        // reflect the latest saved settings.
        viewModel.onIntention(UniversalSearchFilterBaseIntention.GetFilterSettings)
        super.onStart()
    }

    /**
     * The result is Any? because the branches return different types: finish yields Unit and
     * popBackStack yields a Boolean.
     */
    override fun handleEvent(event: UniversalSearchFilterBaseEvent): Any? = when (event) {
        is UniversalSearchFilterBaseEvent.FinishUniversalSearch -> activity?.finish()
        UniversalSearchFilterBaseEvent.NavigateBack -> findNavController().popBackStack()
    }

    override fun handleViewState(viewState: UniversalSearchFilterBaseViewState) {
        when (viewState) {
            is UniversalSearchFilterBaseViewState.InitialState -> {
                setActionBar()
            }

            is UniversalSearchFilterBaseViewState.LoadedState -> {
                setFilterLabels(viewState.filterUiContent)
                // The dialog is shown each time a loaded state carries the flag, so the view model
                // must clear it to avoid showing it again.
                if (viewState.showConfirmDialogue) showConfirmationDialog()
            }
        }
    }

    /**
     * This is an exhaustive when over FilterType; it uses the same destinations as the row click
     * listeners, so a new filter type needs a branch here and a row.
     */
    private fun mapFilterTypeToDestination(filterType: FilterType): Int = when (filterType) {
        is FilterType.DateRange -> R.id.universalSearchFilterDateFragment
        is FilterType.AmountRange -> R.id.universalSearchFilterAmountFragment
        is FilterType.TransactionType -> R.id.universalSearchFilterTypeFragment
        is FilterType.Accounts -> R.id.universalSearchFilterAccountFragment
        is FilterType.Categories -> R.id.universalSearchFilterCategoryFragment
    }

    private fun navigateToFilterType(filterType: FilterType) {
        findNavController()
            .navigate(mapFilterTypeToDestination(filterType))
    }

    /**
     * The revert intention is sent before popping, so the view model discards the edits while this
     * screen's view model still exists.
     */
    private fun onAcceptConfirmation() {
        viewModel.onIntention(UniversalSearchFilterBaseIntention.RevertFilter)
        findNavController().popBackStack()
    }

    /**
     * Sends the text each row shows at the moment of the click, so the labels passed on match what
     * the user sees.
     */
    private fun onDoneClicked() {
        viewModel.onIntention(
            UniversalSearchFilterBaseIntention.DoneClicked(
                dateLabel = viewBinding.filterDate.value.toString(),
                amountLabel = viewBinding.filterAmount.value.toString(),
                transactionTypeLabel = viewBinding.filterTransactionType.value.toString(),
                accountLabel = viewBinding.filterAccount.value.toString(),
                categoryLabel = viewBinding.filterCategory.value.toString()
            )
        )
        // Popping at once does not wait for the view model to handle DoneClicked.
        findNavController().popBackStack()
    }

    private fun onFilterClicked(
        @IdRes destination: Int,
        interaction: String
    ) {
        findNavController().navigate(destination)
    }

    private fun setAccountLabel(accountInfo: StringResource) {
        viewBinding.filterAccount.value = accountInfo.getStringValue(resources)
    }

    private fun setActionBar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setTitle(R.string.filter_toolbar_title)
            show()
        }
    }

    private fun setAmountLabel(amountLabel: StringResource) {
        viewBinding.filterAmount.value = amountLabel.getStringValue(resources)
    }

    private fun setCategoryLabel(categoryInfo: StringResource) {
        viewBinding.filterCategory.value = categoryInfo.getStringValue(resources)
    }

    private fun setDateLabel(dateInfo: StringResource) {
        viewBinding.filterDate.value = dateInfo.getStringValue(resources)
    }

    /**
     * Labels are written before the pending navigation, so the summary is complete when the user
     * comes back from the editor.
     */
    private fun setFilterLabels(filterUiContent: FilterUiContent) {
        setAmountLabel(filterUiContent.amountInfo)
        setDateLabel(filterUiContent.dateInfo)
        setTransactionLabel(filterUiContent.transactionTypeInfo)
        setCategoryLabel(filterUiContent.categoryInfo)
        setAccountLabel(filterUiContent.accountInfo)
        // Clearing right after navigating makes the launch happen once; later loaded states, such
        // as the one after the next onStart, only refresh the labels.
        launchFilterType?.let {
            navigateToFilterType(it)
            launchFilterType = null
        }
    }

    private fun setTransactionLabel(filterType: StringResource) {
        viewBinding.filterTransactionType.value = filterType.getStringValue(resources)
    }

    private fun setupOptionsMenu() {
        // With viewLifecycleOwner and RESUMED, the reset item appears only while the screen is
        // resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.filter_reset_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        // Returning true marks the item as handled; any other item returns false
                        // so other providers can take it.
                        R.id.filter_reset_menu_reset -> {
                            viewModel.onIntention(UniversalSearchFilterBaseIntention.SetFiltersToDefault)
                            // The reset gives no visible transition, so the announcement tells
                            // screen reader users that it happened.
                            viewBinding.root.announceForAccessibility(
                                getString(R.string.filter_reset_accessibility)
                            )
                            return true
                        }

                        else -> {
                            return false
                        }
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * The labels are read from resources on each call, and the cancel label comes from the shared
     * base resources.
     */
    private fun showConfirmationDialog() {
        val dialogTitle = getString(R.string.filter_confirmation_title)
        val dialogMessage = getString(R.string.filter_confirmation_description)
        val dialogButtonAccept = DialogAction(
            id = DIALOG_ACTION_OK,
            label = getString(R.string.filter_confirmation_continue)
        )
        val dialogButtonDismiss = DialogAction(
            id = DIALOG_ACTION_CANCEL,
            label = getString(com.fenletra.netbank.ui.base.R.string.btn_cancel)
        )

        // It is shown with this fragment, which is the DialogHandler that receives the button
        // choice through DIALOG_ACTION_OK or DIALOG_ACTION_CANCEL.
        DialogConfirmation.newInstance(
            dialogId = DIALOG_ID,
            title = dialogTitle,
            description = dialogMessage,
            confirmationAction = dialogButtonAccept,
            cancellationAction = dialogButtonDismiss
        ).show(this)
    }
}
