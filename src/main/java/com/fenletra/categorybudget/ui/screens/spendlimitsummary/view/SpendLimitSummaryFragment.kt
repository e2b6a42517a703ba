/*
 * Shows the spend-limit summary screen for category budgets and forwards every user action to
 * SpendLimitSummaryViewModel as a UserIntention. The view model answers in two ways: UiState
 * values, which handleViewState turns into one visible content view plus the shimmer and menu
 * state, and one-off ViewModelEvents, which handleEvent turns into navigation, dialogs or a
 * feedback bar. The binding is assigned in onCreateView before onViewCreated and the handlers read
 * it. The isMenuShown flag is shared between the state handler and the menu provider, which reads
 * it whenever the menu is prepared again.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.categorybudget.ui.R as AppResources
import com.fenletra.categorybudget.ui.databinding.FragmentSpendLimitSummaryBinding
import com.fenletra.categorybudget.ui.screens.category.view.CategoryChartDrilldownActivity
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.UiState
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.UiState.AccountsDisabled
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.UiState.AccountsLoaded
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.UserIntention
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.UserIntention.ClickAddCategory
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.UserIntention.ClickBack
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.UserIntention.ClickCategoryItem
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.UserIntention.ClickChooseAccount
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.UserIntention.OnStart
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.ViewModelEvent.NavigateBack
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.ViewModelEvent.NavigateToAddCategory
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.ViewModelEvent.NavigateToChartDrilldown
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.ViewModelEvent.NavigateToChooseAccount
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.ViewModelEvent.NavigateToNewOnboarding
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.ViewModelEvent.NavigateToOnboarding
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.ViewModelEvent.NavigateToSettings
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.ViewModelEvent.ShowFeedback
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary.ViewModelEvent.ShowGenericErrorDialog
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.viewmodel.SpendLimitSummaryViewModel
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType.CATEGORY_SPEND_LIMIT
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

/**
 * Implements the adapter's Behaviour so list rows report clicks straight back here, and
 * CommonDialogs so it can show the generic error dialog. The base class is typed with this
 * screen's state, event and intention types and declares handleEvent and handleViewState.
 */
@AndroidEntryPoint
internal class SpendLimitSummaryFragment :
    Hilt_SpendLimitSummaryFragment<SpendLimitSummary.UiState, SpendLimitSummary.ViewModelEvent, SpendLimitSummary.UserIntention,
        SpendLimitSummaryViewModel>(),
    SpendLimitSummaryAdapter.SpendLimitSummaryListViewHolder.Behaviour,
    CommonDialogs {

    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation, such as
     * on rotation.
     */
    override val viewModel: SpendLimitSummaryViewModel by viewModels()

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Holds the binding assigned in onCreateView; every view access in this class goes through it.
     */
    private var binding by viewBinding<FragmentSpendLimitSummaryBinding>()

    /**
     * Lazy and held by the fragment rather than the view, so the same adapter instance is
     * reattached when the view is created again.
     */
    private val adapter: SpendLimitSummaryAdapter by lazy { SpendLimitSummaryAdapter(this) }
    /**
     * Starts true so the settings item is visible until a state other than AccountsLoaded hides
     * it.
     */
    private var isMenuShown = true

    /**
     * transactionCategory may be null and is passed on unchanged; the view model decides what the
     * click does.
     */
    override fun onClickOnCategoryItem(category: CategoryDto, transactionCategory: Category?) {
        viewModel.onIntention(ClickCategoryItem(category, transactionCategory))
    }

    override fun onClickOnAddCategoryItem() {
        viewModel.onIntention(ClickAddCategory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar is styled once per fragment instance, before any view exists.
        setupActionBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSpendLimitSummaryBinding.inflate(inflater, container, false).apply {
        // Assigned first inside apply, so the binding is ready before onViewCreated runs.
        binding = this
        // Runs each time the view is created, not only once per fragment instance.
        authenticationEnforcer.enforceAuthentication(this@SpendLimitSummaryFragment)

        // Tied to viewLifecycleOwner so the callback is removed with the view. While the view
        // exists, back presses go to the view model instead of the default handling, and only a
        // NavigateBack event actually leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@SpendLimitSummaryFragment.viewLifecycleOwner
        ) {
            viewModel.onIntention(ClickBack)
        }
    }.root

    override fun onStart() {
        super.onStart()

        // Sent on every start, including a return from settings, add-category or drilldown, so the
        // view model can refresh the summary each time.
        viewModel.onIntention(OnStart)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.applyEdgeToEdgePadding()
        setToolbarMenu()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // The placeholder list shows the shimmer rows during Loading and is faded out by
        // fadeHideShimmer.
        binding.placeholderTransactionsList.adapter = SummaryLimitSummaryPlaceholderAdapter()
        binding.placeholderTransactionsList.layoutManager =
            LinearLayoutManager(requireContext())

        // Only the title is set here; the other error views keep their layout defaults.
        binding.fullPageError.errorTitle.text =
            resources.getText(AppResources.string.csl_summary_error_title)

        binding.chooseAccountView.button.setOnClickListener {
            viewModel.onIntention(ClickChooseAccount)
        }
    }

    /**
     * Written as an expression, so the when must cover every event type. The value returned is
     * whatever the branch yields, for example null from activity?.finish() when the fragment is
     * detached.
     */
    override fun handleEvent(event: SpendLimitSummary.ViewModelEvent): Any? =
        when (event) {
            ShowGenericErrorDialog -> showGenericErrorAlertDialog(this)
            // Finishes the whole host activity rather than popping the navigation back stack.
            NavigateBack -> activity?.finish()
            is NavigateToChartDrilldown -> navigateToChartDrilldown(
                event.category,
                event.transactionCategory
            )
            is NavigateToAddCategory -> navigateToAddCategory(event.frequency)
            is NavigateToNewOnboarding -> navigateToNewOnboarding(event.frequency)
            is NavigateToSettings -> navigateToSettings(event.isComposeMigrationEnabled)
            NavigateToOnboarding -> navigateToOnboarding()
            NavigateToChooseAccount -> navigateToChooseAccount()
            ShowFeedback -> showFeedback()
        }

    /**
     * Every state except Loading first fades the shimmer and then shows exactly one content view.
     * Loading only brings the shimmer back and leaves the previously shown content view as it was.
     */
    override fun handleViewState(viewState: SpendLimitSummary.UiState) {
        when (viewState) {
            is AccountsLoaded -> {
                fadeHideShimmer()
                showSummary(viewState.data)
                // Restores the settings item after hideMenu; invalidateOptionsMenu makes
                // onPrepareMenu read the flag again.
                isMenuShown = true
                activity?.invalidateOptionsMenu()
            }

            AccountsDisabled -> {
                fadeHideShimmer()
                showAllAccountsDisabled()
                hideMenu()
            }

            UiState.Error -> {
                fadeHideShimmer()
                showFullPageError()
                hideMenu()
            }

            UiState.Loading -> showShimmer()

            UiState.NoEligibleAccount -> {
                fadeHideShimmer()
                showNoEligibleAccounts()
                hideMenu()
            }
        }
    }

    private fun navigateToAddCategory(frequency: Frequency) {
        findNavController().navigate(
            SpendLimitSummaryFragmentDirections.actionSpendLimitSummaryToSelectCategory(
                frequency
            )
        )
    }

    /**
     * Uses the same action as navigateToAddCategory but passes true as the second argument.
     */
    private fun navigateToNewOnboarding(frequency: Frequency) {
        findNavController().navigate(
            SpendLimitSummaryFragmentDirections.actionSpendLimitSummaryToSelectCategory(
                frequency,
                true
            )
        )
    }

    /**
     * The flag selects between two destinations: cycle settings when true, the older settings
     * screen when false.
     */
    private fun navigateToSettings(isComposeMigrationEnabled: Boolean) {
        if (isComposeMigrationEnabled) {
            findNavController().navigate(
                SpendLimitSummaryFragmentDirections.actionSpendLimitSummaryToCycleSettings()
            )
        } else {
            findNavController().navigate(
                SpendLimitSummaryFragmentDirections.actionSpendLimitSummaryToSettings()
            )
        }
    }

    private fun navigateToOnboarding() {
        findNavController().navigate(
            SpendLimitSummaryFragmentDirections.actionSpendLimitSummaryToOnboarding()
        )
    }

    /**
     * The drilldown is a separate activity started by an intent, not a destination in this
     * navigation graph.
     */
    private fun navigateToChartDrilldown(
        category: CategoryDto,
        transactionCategory: Category?
    ) {
        startActivity(
            CategoryChartDrilldownActivity.createIntent(
                requireContext(),
                category,
                transactionCategory,
            )
        )
    }

    private fun navigateToChooseAccount() {
        findNavController().navigate(
            SpendLimitSummaryFragmentDirections.actionSpendLimitSummaryToAccountPreferences()
        )
    }

    /**
     * Does nothing when the placeholder is already hidden, so repeated non-loading states do not
     * start new fades. The duration comes from an integer resource, read as milliseconds. The view
     * is marked gone only when the fade ends, so while the fade runs it still counts as visible.
     */
    private fun fadeHideShimmer() {
        if (binding.placeholderTransactionsList.isVisible) {
            binding.placeholderTransactionsList.animate()
                .alpha(0f)
                .setDuration(resources.getInteger(AppResources.integer.shimmer_fade_time).toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.placeholderTransactionsList.isGone = true
                    }
                })
        }
    }

    /**
     * Registered on the activity but tied to viewLifecycleOwner, so the provider is removed when
     * this view is destroyed.
     */
    private fun setToolbarMenu() {
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Add menu items here
                    menuInflater.inflate(AppResources.menu.spend_summary_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Handle the menu selection
                    return when (menuItem.itemId) {
                        // Returns true only for the settings item so other menu items stay with
                        // their own handlers.
                        AppResources.id.menuItemCategoryBudgetsSettings -> {
                            viewModel.onIntention(UserIntention.ClickSettings)
                            true
                        }

                        else -> false
                    }
                }

                override fun onPrepareMenu(menu: Menu) {
                    // findItem can return null; the safe call then leaves the menu untouched.
                    menu.findItem(AppResources.id.menuItemCategoryBudgetsSettings)
                        ?.isVisible = isMenuShown
                }
            },
            viewLifecycleOwner
        )
    }

    /**
     * Menu visibility is kept in isMenuShown and read back in onPrepareMenu. invalidateOptionsMenu
     * makes the activity prepare the menu again so the settings item hides. The loaded state sets
     * the flag back to true, so the menu returns once accounts load again.
     */
    private fun hideMenu() {
        isMenuShown = false
        activity?.invalidateOptionsMenu()
    }

    private fun setupActionBar() {
        // Throws ClassCastException if the host is not an AppCompatActivity; a missing support
        // action bar is skipped by the safe calls.
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.supportActionBar?.elevation = 0F
        appCompatActivity.supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    appCompatActivity,
                    R.color.background
                )
            )
        )
    }

    /**
     * showAllAccountsDisabled, showNoEligibleAccounts, showSummary and showFullPageError each make
     * exactly one of the four content views visible and hide the other three.
     */
    private fun showAllAccountsDisabled() {
        binding.fullPageError.root.isGone = true
        binding.recyclerView.isGone = true
        binding.noAccountView.root.isGone = true
        binding.chooseAccountView.root.isVisible = true
    }

    private fun showNoEligibleAccounts() {
        binding.fullPageError.root.isGone = true
        binding.recyclerView.isGone = true
        binding.noAccountView.root.isVisible = true
        binding.chooseAccountView.root.isGone = true
    }

    /**
     * Any pending fade is cancelled without its end action, and the alpha is reset so the
     * placeholder is seen again after fadeHideShimmer has run.
     */
    private fun showShimmer() {
        // Clearing the listener first matters: cancel still fires onAnimationEnd, which would
        // otherwise mark the placeholder gone right after it is shown.
        binding.placeholderTransactionsList.animate().setListener(null).cancel()
        binding.placeholderTransactionsList.alpha = 1f
        binding.placeholderTransactionsList.isVisible = true
    }

    private fun showSummary(summaryData: List<SpendLimitSummaryListData>) {
        // The list is handed to the adapter before the recycler view is made visible.
        adapter.listData = summaryData

        binding.fullPageError.root.isGone = true
        binding.recyclerView.isVisible = true
        binding.noAccountView.root.isGone = true
        binding.chooseAccountView.root.isGone = true
    }

    private fun showFeedback() {
        // If create returns null, no feedback bar is shown; otherwise it appears after a
        // five-second delay, anchored on the screen's root view.
        FeedbackBar.create(
            requireActivity(),
            CATEGORY_SPEND_LIMIT,
            binding.root
        )?.showAfter(5.seconds)
    }

    private fun showFullPageError() {
        // The error view replaces the list; the menu is hidden separately by the caller.
        binding.fullPageError.root.isVisible = true
        binding.recyclerView.isGone = true
        binding.noAccountView.root.isGone = true
        binding.chooseAccountView.root.isGone = true
    }
}
