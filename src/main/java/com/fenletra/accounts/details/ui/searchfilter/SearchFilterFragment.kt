/*
 * Runs a transaction search filter screen where the user picks a credit or debit type, an amount
 * range, a date range and, when enabled, a description and a category, then applies them. On first
 * view creation the fragment reads the account and fallback flag from its arguments and calls
 * presenter.onViewCreate, then calls presenter.initCategoryFilter on every view creation;
 * initFilters and setCategoryFilter set up the widgets. The current choices live in the selected*
 * fields, which the click handlers write and the apply button reads. Each range popup asks the
 * presenter for the values allowed given the opposite bound, so from and to depend on each other.
 */
package com.fenletra.accounts.details.ui.searchfilter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.fenletra.accounts.details.data.api.dto.TransactionFilter
import com.fenletra.accounts.details.ui.R
import com.fenletra.accounts.details.ui.databinding.FragmentSearchFilterBinding
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.AccountNavigationHandler
import com.fenletra.netbank.ui.base.R as BaseR
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject

@AndroidEntryPoint
internal class SearchFilterFragment :
    Hilt_SearchFilterFragment<SearchFilterView, SearchFilterPresenter>(),
    SearchFilterView {

    /**
     * Kept until onDestroy; onCreateView reuses it when non-null, so a recreated view gets the
     * same hierarchy, listeners and choices.
     */
    private var viewBinding: FragmentSearchFilterBinding? = null
    /**
     * These defaults (ANY type, V_0 to ANY amount) are what apply sends if the user never opens
     * those filters.
     */
    private var selectedCreditDebitType: CreditDebitType = CreditDebitType.ANY
    private var selectedAmountFrom: AmountValue = AmountValue.V_0
    private var selectedAmountTo: AmountValue = AmountValue.ANY
    /**
     * Assigned only by initDateFromFilter and initDateToFilter, so reading either date before
     * initFilters runs throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedDateFrom: DateValue
    private lateinit var selectedDateTo: DateValue

    /**
     * Set to true in onResume; onViewCreated checks it so the title setup and
     * presenter.onViewCreate run only before the first resume.
     */
    private var hasLoadedView = false

    @Inject
    lateinit var searchFilterPresenter: SearchFilterPresenter

    /**
     * Fixed to false for this screen.
     */
    override val hasUnReadMessageBadge = false

    /**
     * Create presenter
     */
    override fun createPresenter(): SearchFilterPresenter {
        // Hands back the injected presenter instead of constructing one.
        return searchFilterPresenter
    }

    /**
     * Returns null when the fragment has no activity, and the callers' safe calls then make the
     * tap do nothing.
     */
    private fun getPopupMenu(anchor: View): PopupMenu? {
        return this.activity?.let { activityNonNull ->
            PopupMenu(activityNonNull, anchor)
        }
    }

    private fun initAmountFromFilter() {
        viewBinding?.amountFrom?.run {
            filterTitle.text = getString(R.string.search_filter_amount_from)
            filterDescription.text = selectedAmountFrom.label

            root.setOnClickListener {
                getPopupMenu(filterDescription)?.run {
                    // The offered list depends on the current upper bound, and each menu item's id
                    // is its index in this list, so the click listener maps back with itemId. For
                    // example, the third entry gets id 2 and selects amountFromRangeValues[2].
                    val amountFromRangeValues = presenter.getAmountFromValues(selectedAmountTo)
                    amountFromRangeValues.forEachIndexed { index, amount ->
                        menu.add(0, index, index, amount.label)
                    }

                    // The lambda captures the list built for this menu, so a later change to
                    // selectedAmountTo cannot shift the mapping of an open menu.
                    setOnMenuItemClickListener { menuItem ->
                        val selectedAmount = amountFromRangeValues[menuItem.itemId]

                        selectedAmountFrom = selectedAmount
                        filterDescription.text = selectedAmountFrom.label

                        true
                    }

                    show()
                }
            }
        }
    }

    private fun initAmountToFilter() {
        viewBinding?.amountTo?.run {
            filterTitle.text = getString(R.string.search_filter_amount_to)
            filterDescription.text = selectedAmountTo.label

            root.setOnClickListener {
                getPopupMenu(filterDescription)?.run {
                    // Mirrors the lower-bound popup, limiting the choices by selectedAmountFrom
                    // and using list indices as item ids.
                    val amountToRangeValues = presenter.getAmountToValues(selectedAmountFrom)
                    amountToRangeValues.forEachIndexed { index, amount ->
                        menu.add(0, index, index, amount.label)
                    }

                    setOnMenuItemClickListener { menuItem ->
                        val selectedAmount = amountToRangeValues[menuItem.itemId]

                        selectedAmountTo = selectedAmount
                        filterDescription.text = selectedAmountTo.label

                        true
                    }

                    show()
                }
            }
        }
    }

    /**
     * Each button records its type and then updates the visual state of all three; the
     * performClick at the end makes ANY the checked default every time this runs.
     */
    private fun initCreditDebitTypeFilter() {
        viewBinding?.run {
            filterButtonAny.setOnClickListener {
                selectedCreditDebitType = CreditDebitType.ANY
                toggleCreditDebitTypeButton(it)
            }

            filterButtonCredit.setOnClickListener {
                selectedCreditDebitType = CreditDebitType.CREDIT
                toggleCreditDebitTypeButton(it)
            }

            filterButtonDebit.setOnClickListener {
                selectedCreditDebitType = CreditDebitType.DEBIT
                toggleCreditDebitTypeButton(it)
            }

            // init default
            filterButtonAny.performClick()
        }
    }

    private fun initDateFromFilter(defaultDateValue: DateValue) {
        // Assigned before the binding check, so the default date is stored even when viewBinding
        // is null.
        selectedDateFrom = defaultDateValue

        viewBinding?.dateFrom?.run {
            filterTitle.text = getString(R.string.search_filter_date_from)
            filterDescription.text = selectedDateFrom.label

            root.setOnClickListener {
                getPopupMenu(filterDescription)?.run {
                    // Reads selectedDateTo, which initDateToFilter assigns right after this method
                    // in initFilters, so the popup works only once both have run.
                    val dateFromRangeValues = presenter.getDateFromValues(selectedDateTo)
                    dateFromRangeValues.forEachIndexed { index, date ->
                        menu.add(0, index, index, date.label)
                    }

                    setOnMenuItemClickListener { menuItem ->
                        val selectedDate = dateFromRangeValues[menuItem.itemId]

                        selectedDateFrom = selectedDate
                        filterDescription.text = selectedDateFrom.label

                        true
                    }

                    show()
                }
            }
        }
    }

    private fun initDateToFilter(defaultDateValue: DateValue) {
        selectedDateTo = defaultDateValue

        viewBinding?.dateTo?.run {
            filterTitle.text = getString(R.string.search_filter_date_to)
            filterDescription.text = selectedDateTo.label

            root.setOnClickListener {
                getPopupMenu(filterDescription)?.run {
                    // Choices are limited by the current lower date bound; item ids are indices
                    // into dateToRangeValues.
                    val dateToRangeValues = presenter.getDateToValues(selectedDateFrom)
                    dateToRangeValues.forEachIndexed { index, date ->
                        menu.add(0, index, index, date.label)
                    }

                    setOnMenuItemClickListener { menuItem ->
                        val selectedDate = dateToRangeValues[menuItem.itemId]

                        selectedDateTo = selectedDate
                        filterDescription.text = selectedDateTo.label

                        true
                    }

                    show()
                }
            }
        }
    }

    /**
     * Compares by reference, so exactly the clicked button ends up checked with the pressed
     * background and the other two are reset.
     */
    private fun toggleCreditDebitTypeButton(selectedButton: View) {
        viewBinding?.run {
            listOf(filterButtonAny, filterButtonCredit, filterButtonDebit).forEach { button ->
                val isSelected = button == selectedButton
                button.isChecked = isSelected
                button.setBackgroundResource(
                    if (isSelected) {
                        R.drawable.toggle_button_background_press
                    } else {
                        R.drawable.toggle_button_background
                    }
                )
            }
        }
    }

    /**
     * Called to set up every filter widget; credit or debit comes first so its default is in
     * place, and the dates are seeded from the values passed in.
     */
    override fun initFilters(
        hasDescription: Boolean,
        hasCategory: Boolean,
        dateFrom: DateValue,
        dateTo: DateValue,
    ) {
        viewBinding?.run {
            // if no transaction description search required
            if (!hasDescription) {
                // The field is only hidden here, never shown again; with hasDescription false,
                // apply also sends null instead of its text.
                filterDescriptionText.visibility = View.GONE
            }

            initCreditDebitTypeFilter()
            initAmountFromFilter()
            initAmountToFilter()
            initDateFromFilter(defaultDateValue = dateFrom)
            initDateToFilter(defaultDateValue = dateTo)

            /**
             * call presenter to build a transaction filter
             */
            applyButton.setOnClickListener {
                // The category comes from the text shown in the category row, not from a stored
                // id, and falls back to "Any" when the screen has no category filter; it is then
                // mapped through getCategoryOmnitureName.
                val categoryName = if (hasCategory) selectedCategory.filterDescription.text.toString() else "Any"
                presenter.onFiltersApplied(
                    description = if (hasDescription) filterDescriptionText.text.toString() else null,
                    creditDebitType = selectedCreditDebitType,
                    amountFrom = selectedAmountFrom,
                    amountTo = selectedAmountTo,
                    // convert category name to its omniture name for search filter
                    categoryOmnitureName = uiAppComponent.cashFlowNav.getCategoryOmnitureName(categoryName),
                    dateFrom = selectedDateFrom,
                    dateTo = selectedDateTo,
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results for the two request codes are handled; anything else goes
        // straight on to super.
        when {
            // select category process
            requestCode == SELECT_CATEGORY_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                data?.run {
                    val categoryName =
                        getStringExtra(uiAppComponent.cashFlowNav.getSelectedCategoryNameResultKey())
                    val categoryId =
                        getStringExtra(uiAppComponent.cashFlowNav.getSelectedCategoryIdResultKey())

                    // Both extras must be present, otherwise the selection is ignored and the
                    // shown category stays unchanged.
                    if (categoryId != null && categoryName != null) {
                        presenter.onCategorySelected(
                            categoryIdentifier = categoryId,
                            categoryDisplayName = categoryName,
                        )

                        viewBinding?.selectedCategory?.filterDescription?.text = categoryName
                    }
                }
            }

            // close search page process
            requestCode == CLOSE_PAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                // The close result ends the hosting activity, not just this fragment.
                activity?.finish()
            }
        }
        // Reached after either branch, so the superclass sees every result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates only when no binding is kept; the action bar with its up button and back
        // content description is set up only in that case.
        val rootView = viewBinding?.root ?: FragmentSearchFilterBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            viewBinding = this
            baseMvpActivity?.run {
                setSupportActionBar(this@apply.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
                supportActionBar?.setHomeActionContentDescription(BaseR.string.btn_back)
            }
        }.root

        viewBinding?.run {
            toolbar?.applyEdgeToEdgePadding()

            // Bottom margin is the bottom inset of the system bars and display cutout plus
            // spacing2x; with a 48px inset and 16px spacing it becomes 64px. Returning CONSUMED
            // stops these insets from being dispatched further to the button's children.
            ViewCompat.setOnApplyWindowInsetsListener(applyButton) { viewSelf, insets ->
                val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()).bottom
                viewSelf.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = bottom + applyButton.resources.getDimensionPixelSize(HoneycombR.dimen.spacing2x)
                }
                WindowInsetsCompat.CONSUMED
            }
        }

        return rootView
    }

    override fun onDestroy() {
        // Notifies the presenter before the superclass tears down; the binding is cleared
        // afterwards, so later callbacks that use viewBinding?.run do nothing.
        presenter.onBackPressed()
        super.onDestroy()
        viewBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Marks the first load as done, so later onViewCreated calls skip the one-time setup.
        hasLoadedView = true

        // The clearFocus call is posted to the view with a 1 ms delay, so it runs after this
        // resume pass instead of inside it.
        viewBinding?.run {
            // Clear focus of the description field after a short delay
            filterDescriptionText.postDelayed({ filterDescriptionText.clearFocus() }, 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Set activity title only need to do at most one time,
         * don't do it at on resume method again.
         */
        if (!hasLoadedView) {
            // The toolbar colour and title are set only while hasLoadedView is false.
            val activity = baseMvpActivity
            activity?.run {
                // change toolbar background color
                toolbar?.setBackgroundColor(ContextCompat.getColor(this, HoneycombR.color.background))
                title = this.getString(R.string.search_filter_title)
            }

            // call presenter to get filters values
            val account = arguments?.getParcelable<Account>(ARG_ACCOUNT)
            // Bundle.getBoolean gives false when the key is missing, so this is null only when
            // there are no arguments at all.
            val isFallBackExperience = arguments?.getBoolean(ARG_FALLBACK_EXPERIENCE)

            if (account != null && isFallBackExperience != null) {
                presenter.onViewCreate(
                    account = account,
                    accountProductId = uiAppComponent.cashFlowNav.getAccountProductId(account),
                    currentDate = LocalDate.now(),
                    isFallBackExperience = isFallBackExperience,
                )
            } else {
                // Without an account the presenter is not started and initFilters is not called,
                // so only the error is shown.
                showGenericErrorLegacy()
            }
        }

        // Set category filter on every view creation
        presenter.initCategoryFilter()
    }

    /**
     * When the category filter is off, its row and both dividers are hidden; otherwise a tap asks
     * the presenter to open category selection, and the row shows the given name.
     */
    override fun setCategoryFilter(hasCategory: Boolean, selectedCategoryName: String) {
        viewBinding?.run {
            if (!hasCategory) {
                selectedCategory.root.visibility = View.GONE

                categoryUpperDivider.visibility = View.GONE
                categoryBottomDivider.visibility = View.GONE
            } else {
                selectedCategory.run {
                    filterTitle.text = getString(R.string.search_filter_category)
                    root.setOnClickListener {
                        presenter.onCategoryClicked()
                    }
                    filterDescription.text = selectedCategoryName
                }
            }
        }
    }

    /**
     * The hosting activity has to implement AccountNavigationHandler; when there is no activity,
     * the safe call skips navigation.
     */
    override fun toSearchResultsPage(
        filter: TransactionFilter,
        account: Account,
        isFallBackExperience: Boolean,
    ) {
        (activity as AccountNavigationHandler?)?.toSearchResult(
            filter = filter,
            account = account,
            isFallBackExperience = isFallBackExperience,
        )
    }

    override fun toSelectCategoryPage(
        account: Account,
        categoryIdentifier: String?,
    ) {
        // A null or blank identifier counts as none, and "Any" is sent instead, so the selection
        // page never receives an empty name.
        val validCategoryIdentifier =
            if (categoryIdentifier.isNullOrBlank()) null else categoryIdentifier

        // If no category is selected before, just set selected category to "Any"
        startActivityForResult(
            uiAppComponent.cashFlowNav.createSelectCategoryIntent(
                account = account,
                selectedCategoryName = validCategoryIdentifier ?: "Any",
            ),
            SELECT_CATEGORY_REQUEST_CODE,
        )
    }

    /**
     * The request codes tell the results apart in onActivityResult, and the argument keys are
     * shared by newInstance and onViewCreated.
     */
    companion object {
        /**
         * Select category page request code
         */
        private const val SELECT_CATEGORY_REQUEST_CODE = 1

        /**
         * Close page request code
         */
        private const val CLOSE_PAGE_REQUEST_CODE = 2

        /**
         * Account
         */
        private const val ARG_ACCOUNT = "account"

        /**
         * isFallBackExperience value
         */
        private const val ARG_FALLBACK_EXPERIENCE = "isFallBackExperience"

        /**
         * Instance
         */
        fun newInstance(account: Account, isFallBackExperience: Boolean): SearchFilterFragment {
            // Stores both values that onViewCreated reads back and needs before it can start the
            // presenter.
            return SearchFilterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ACCOUNT, account)
                    putBoolean(ARG_FALLBACK_EXPERIENCE, isFallBackExperience)
                }
            }
        }
    }
}
