/*
 * Hosts a category's spend drill-down: a bar chart above a ViewPager2 of per-cycle transaction
 * pages, driven by an injected presenter. createIntent packs the category, an optional transaction
 * category, a starting cycle index and an optional account id as extras, and onCreate reads them
 * back and hands them to the presenter. The presenter answers through the view methods here.
 * populateChartAndViewPager and updateCycleStates replace the shared cycles list, which the pager
 * adapter, the chart callback and the page-change callback all read. Swiping to a cycle that is
 * not fully loaded asks the presenter to load it, and menu and dialog choices go back to the
 * presenter by action id.
 */
package com.fenletra.categorybudget.ui.screens.category.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.ActivitySpendLimitChartDrilldownBinding
import com.fenletra.categorybudget.ui.databinding.PageCategoryDrilldownBinding
import com.fenletra.categorybudget.ui.extensions.view.DrillDownMoneyBarChart
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitNav
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitOutbound
import com.fenletra.categorybudget.ui.screens.category.presenter.CategoryChartDrilldownPresenter
import com.fenletra.categorybudget.ui.screens.category.presentermodel.CategoryChartDrilldownModel
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.toDateString
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.transactioncategories.extensions.displayNameRes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Date pattern for the chart's bar labels; as a public top-level constant it is visible across
 * this package.
 */
const val MONTH_DAY_FORMAT = "MMM d"

/**
 * Extra keys shared by createIntent and the reads in onCreate and accountId; a key changed on one
 * side only makes the read return null or its default.
 */
private const val EXTRA_CATEGORY = "category"
private const val EXTRA_TRANSACTION_CATEGORY = "transactionCategory"
private const val EXTRA_CYCLE_INDEX = "cycleIndex"
private const val EXTRA_ACCOUNT_ID = "accountId"
/**
 * Dialog ids are only passed to the dialogs. onDialogActionClicked dispatches on the action id
 * alone, so the four action ids must stay distinct across both dialogs.
 */
private const val DIALOG_ID_MORE_OPTIONS = 1
private const val DIALOG_ID_DELETE_CONFIRMATION = 2
private const val ACTION_EDIT_BUDGET = 1
private const val ACTION_DELETE_CATEGORY = 2
private const val ACTION_DELETE_CONFIRM = 3
private const val ACTION_DELETE_CANCEL = 4

/**
 * A spend category's drill-down: a bar chart of its spend per cycle over a pager of the cycles'
 * transactions, with its budget's options (edit, delete) in the toolbar menu.
 */
@AndroidEntryPoint
class CategoryChartDrilldownActivity :
    Hilt_CategoryChartDrilldownActivity<CategoryChartDrilldownView, CategoryChartDrilldownPresenter>(),
    CategoryChartDrilldownView {

    /**
     * Returned by createPresenter and then reached through the base class's presenter property.
     */
    @Inject
    lateinit var categoryChartDrilldownPresenter: CategoryChartDrilldownPresenter

    @Inject
    lateinit var categorySpendLimitOutbound: CategorySpendLimitOutbound

    @Inject
    lateinit var categorySpendLimitNav: CategorySpendLimitNav

    private lateinit var viewBinding: ActivitySpendLimitChartDrilldownBinding
    /**
     * Replaced as a whole by populateChartAndViewPager and updateCycleStates. The pager adapter,
     * the chart callback and the page-change callback read this field at call time, so they see
     * the latest list.
     */
    private var cycles: List<CategoryChartDrilldownModel.CycleState> = emptyList()
    /**
     * Starts true and is only set false, by hideMenu; onPrepareOptionsMenu reads it.
     */
    private var menuVisible = true

    /**
     * Read from the intent on each access; null when the caller kept createIntent's default.
     */
    private val accountId: String? get() = intent.getStringExtra(EXTRA_ACCOUNT_ID)

    override fun createPresenter(): CategoryChartDrilldownPresenter = categoryChartDrilldownPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySpendLimitChartDrilldownBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This placeholder list covers the pages while loading; showShimmer and fadeHideShimmer
        // toggle it.
        viewBinding.placeholderTransactionsList.layoutManager = LinearLayoutManager(this)
        viewBinding.placeholderTransactionsList.adapter = CategoryChartDrilldownPlaceholderAdapter()
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                presenter.onSelectedCycleIndexChanged(position)
                // getOrNull skips positions past the current list, and takeUnless skips cycles
                // that are already fully loaded, so only an unloaded page starts a request. For
                // example, selecting page 2 whose state has fullyLoaded false calls loadCycle with
                // that cycle and the account id.
                cycles.getOrNull(position)?.takeUnless { it.fullyLoaded }?.let {
                    presenter.loadCycle(it.cycle, accountId)
                }
            }
        })
        // Called last, after the binding exists and the page callback is registered, so presenter
        // callbacks made from here can touch views. A missing cycle index extra reads as 0.
        presenter.onViewVisible(
            IntentCompat.getSerializableExtra(intent, EXTRA_CATEGORY, CategoryDto::class.java),
            IntentCompat.getParcelableExtra(intent, EXTRA_TRANSACTION_CATEGORY, Category::class.java),
            intent.getIntExtra(EXTRA_CYCLE_INDEX, 0),
            accountId
        )
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu item is added in code and always shown as an action.
        menu.add(Menu.NONE, R.id.menuItemCategoryBudgetsSettings, Menu.NONE, R.string.csl_drilldown_menu_text)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // hideMenu calls invalidateOptionsMenu, which reruns this to apply menuVisible.
        menu.findItem(R.id.menuItemCategoryBudgetsSettings)?.isVisible = menuVisible
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menuItemCategoryBudgetsSettings -> {
            presenter.onMoreClicked()
            true
        }
        android.R.id.home -> {
            // The presenter is notified first, then the activity finishes itself.
            presenter.onBackPressed()
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        // dialogId is not consulted: the action id alone selects the presenter call, and unknown
        // ids go to the base class.
        when (actionId) {
            ACTION_EDIT_BUDGET -> presenter.onEditBudgetClicked()
            ACTION_DELETE_CATEGORY -> presenter.onDeleteClicked()
            ACTION_DELETE_CONFIRM -> presenter.onDeleteConfirmationClicked()
            ACTION_DELETE_CANCEL -> presenter.onDeleteCancelClicked()
            else -> super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        }
    }

    override fun populateChartAndViewPager(
        selectedCycleIndex: Int?,
        cycles: List<CategoryChartDrilldownModel.CycleState>,
        amount: Double,
        isCategoryHasAverage: Boolean,
        showLineGraphWithBarView: Boolean,
        showViewPager: Boolean
    ) {
        // Stored before the new adapter is set, because the adapter's item count and bind read
        // this field.
        this.cycles = cycles
        viewBinding.fullPageError.root.visibility = View.GONE
        viewBinding.viewPager.visibility = if (showViewPager) View.VISIBLE else View.GONE
        // A fresh adapter on each call drops the old pages and rebuilds them from the new list.
        viewBinding.viewPager.adapter = CyclePagesAdapter()
        // The chart's scale is the larger of the biggest cycle spend and the indicator amount. For
        // example, spends of 120, 300 and 80 with an amount of 250 give 300, and an empty list
        // with an amount of 250 gives 250.
        viewBinding.chart.maxAmount = (cycles.maxOfOrNull { it.cycle.amountSpent } ?: 0.0).coerceAtLeast(amount)
        viewBinding.chart.indicatorLineAmount = amount
        viewBinding.chart.indicatorText = getString(R.string.csl_drilldown_chart_indicator_text, Format.formatCurrencyNoDecimals(amount))
        // The indicator line shows when the presenter asks for the line graph with the bars, or
        // when the category has no average.
        viewBinding.chart.showIndicatorLine = showLineGraphWithBarView || !isCategoryHasAverage
        viewBinding.chart.setViewPager2(viewBinding.viewPager, object : DrillDownMoneyBarChart.BindCallBack {
            // Callback positions index the cycles field directly, so chart positions are taken to
            // match pager pages one to one.
            override fun getDateText(position: Int): String =
                this@CategoryChartDrilldownActivity.cycles[position].cycle.startDate.toDateString(MONTH_DAY_FORMAT)

            override fun getAmount(position: Int): Double = this@CategoryChartDrilldownActivity.cycles[position].cycle.amountSpent

            override fun getCustomSelectedBarDrawable(position: Int) = null
        })
        (selectedCycleIndex ?: cycles.lastIndex).takeIf { it >= 0 }?.let {
            viewBinding.chart.renderAndSetSelectedPosition(it)
        }
    }

    override fun showMoreOptions() {
        // Its two actions come back through onDialogActionClicked as ACTION_EDIT_BUDGET or
        // ACTION_DELETE_CATEGORY.
        DialogActions.newInstance(
            dialogId = DIALOG_ID_MORE_OPTIONS,
            title = getString(R.string.csl_drilldown_edit_options_title),
            actions = arrayListOf(
                DialogAction(ACTION_EDIT_BUDGET, label = getString(R.string.csl_drilldown_edit_budget)),
                DialogAction(ACTION_DELETE_CATEGORY, label = getString(R.string.csl_drilldown_delete_category))
            )
        ).show(this)
    }

    override fun updateCycleStates(cycles: List<CategoryChartDrilldownModel.CycleState>) {
        this.cycles = cycles
        // Only the pages are refreshed here. Every page rebinds and its row adapter diffs the new
        // rows, while the chart is not re-rendered.
        viewBinding.viewPager.adapter?.notifyDataSetChanged()
    }

    override fun close() {
        finish()
    }

    override fun showChangeCategoryPage(
        accountId: String,
        transactionId: String,
        transactionStatus: String,
        categoryIdentifier: String,
        productId: String,
        amount: Double
    ) {
        startActivity(
            categorySpendLimitOutbound.createChangeCategoryIntent(
                accountId, transactionId, transactionStatus, categoryIdentifier, productId, amount
            )
        )
    }

    override fun showTransactionReceipt(accountIdentifier: String, transactionId: String, productId: String) {
        startActivity(categorySpendLimitOutbound.createTransactionReceiptIntent(accountIdentifier, transactionId, false, productId))
    }

    override fun showDeleteConfirmation() {
        // Cancel and confirm come back through onDialogActionClicked as ACTION_DELETE_CANCEL and
        // ACTION_DELETE_CONFIRM.
        DialogAlert.newInstance(
            dialogId = DIALOG_ID_DELETE_CONFIRMATION,
            title = getString(R.string.csl_drilldown_delete_category_confirmation),
            dismissiveAction = DialogAction(
                ACTION_DELETE_CANCEL,
                label = getString(R.string.csl_drilldown_delete_category_confirmation_action_negative)
            ),
            affirmativeAction = DialogAction(
                ACTION_DELETE_CONFIRM,
                label = getString(R.string.csl_drilldown_delete_category_confirmation_action_positive)
            )
        ).show(this)
    }

    override fun showSetLimitAmount(
        frequency: Frequency,
        category: CategoryDto,
        transactionCategory: Category?,
        isFromNewCategoryDrillDownNavPath: Boolean
    ) {
        startActivity(
            categorySpendLimitNav.createSetLimitAmountIntent(
                this, frequency, category, transactionCategory, isFromNewCategoryDrillDownNavPath
            )
        )
    }

    /**
     * The category onboarding is a one-time notice, marked as shown when it appears.
     */
    override fun showCategoryOnBoarding() {
        // Nothing is drawn here; the call only reports back to the presenter.
        presenter.onCategoryOnboardingShow()
    }

    override fun hideMenu() {
        // One-way: no method here sets menuVisible back to true.
        menuVisible = false
        invalidateOptionsMenu()
    }

    override fun showFullPageError() {
        // populateChartAndViewPager hides this error view again on a later successful load.
        viewBinding.fullPageError.root.visibility = View.VISIBLE
        viewBinding.viewPager.visibility = View.GONE
        viewBinding.chart.visibility = View.GONE
    }

    override fun updateChartIndicatorLine() {
        viewBinding.chart.showIndicatorLine = true
    }

    override fun setPageTitle(category: CategoryDto, categoryDisplayName: String?, frequency: Frequency) {
        // A given display name wins; otherwise the category's own name resource is used.
        val name = categoryDisplayName ?: getString(category.displayNameRes)
        title = getString(
            when (frequency) {
                // WEEKLY and FORTNIGHTLY get their own titles, and every other frequency gets the
                // monthly one.
                Frequency.WEEKLY -> R.string.csl_drilldown_title_weekly
                Frequency.FORTNIGHTLY -> R.string.csl_drilldown_title_fortnightly
                else -> R.string.csl_drilldown_title_monthly
            },
            name
        )
    }

    override fun showShimmer() {
        viewBinding.placeholderTransactionsList.visibility = View.VISIBLE
    }

    override fun fadeHideShimmer() {
        // Fades out, then hides the list and restores alpha to 1, so the next showShimmer shows it
        // fully opaque.
        viewBinding.placeholderTransactionsList.animate().alpha(0f).withEndAction {
            viewBinding.placeholderTransactionsList.visibility = View.GONE
            viewBinding.placeholderTransactionsList.alpha = 1f
        }
    }

    /**
     * One page per cycle, each listing the cycle's rows.
     */
    private inner class CyclePagesAdapter : RecyclerView.Adapter<CyclePageHolder>() {
        override fun getItemCount(): Int = cycles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CyclePageHolder =
            CyclePageHolder(PageCategoryDrilldownBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: CyclePageHolder, position: Int) {
            // A recycled page diffs from the rows it last showed to this cycle's rows.
            holder.adapter.setData(cycles[position].listData)
        }
    }

    private inner class CyclePageHolder(binding: PageCategoryDrilldownBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each page owns its own row adapter, with the presenter as its click listener.
         */
        val adapter = CategoryChartDrilldownAdapter(presenter)

        init {
            binding.transactionsList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.transactionsList.adapter = adapter
        }
    }

    companion object {
        /**
         * Builds the intent that onCreate reads. The category goes in as a Serializable and the
         * transaction category as a Parcelable, matching the IntentCompat reads; positionOfCycle
         * defaults to the first cycle and accountId to none.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            categoryData: CategoryDto,
            transactionCategoryData: Category?,
            positionOfCycle: Int = 0,
            accountId: String? = null
        ): Intent = Intent(context, CategoryChartDrilldownActivity::class.java)
            .putExtra(EXTRA_CATEGORY, categoryData)
            .putExtra(EXTRA_TRANSACTION_CATEGORY, transactionCategoryData)
            .putExtra(EXTRA_CYCLE_INDEX, positionOfCycle)
            .putExtra(EXTRA_ACCOUNT_ID, accountId)
    }
}
