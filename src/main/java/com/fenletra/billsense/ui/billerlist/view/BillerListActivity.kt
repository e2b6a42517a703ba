/*
 * Shows predicted billers in a vertical list and passes every user action to the injected
 * presenter, which calls back into the view methods here to fill the list, open editors, show a
 * dialog or finish. onCreate builds the views first, then reads the update mode, the confirmed and
 * declined bill lists and the summary-flow flag from the intent and hands them to
 * presenter.onViewCreated. Editing and confirmation screens are started through three result
 * launchers; each one acts only on RESULT_OK and passes the returned BillInfo or boolean to a
 * different presenter callback. The presenter picks one of two screen layouts by calling
 * updatePredicatedBillSummaryViews or updateBillTinderSummaryViews.
 */
package com.fenletra.billsense.ui.billerlist.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.BillUpdateInfo
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billerlist.presenter.BillerListPresenter
import com.fenletra.billsense.ui.confirmbills.view.ConfirmBillsActivity
import com.fenletra.billsense.ui.databinding.ActivityBillerListBinding
import com.fenletra.billsense.ui.editbill.view.UpdateMode
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog id checked in onDialogActionClicked so that only this dialog's buttons reach the
 * presenter.
 */
private const val CHECK_BILL_FREQUENCY_DIALOG = 101
/**
 * Action ids of the two dialog buttons, matched again in onDialogActionClicked.
 */
private const val ACTION_ID_CHECK_NOW = 1
private const val ACTION_ID_CONFIRM_ALL = 2
/**
 * Intent extra keys, written by createIntent and read in onCreate; setupView reads the
 * summary-flow key as well.
 */
private const val CONFIRMED_BILLERS = "confirmedBillers"
private const val DECLINED_BILLERS = "declinedBillers"
private const val BILL_TINDER_SUMMARY_FLOW = "billTinderSummaryFlow"
/**
 * Result extra keys are not private, so code outside this file can read this activity's result
 * with the same names.
 */
const val NUMBER_OF_BILLS_ADDED = "numberOfBillsAdded"
const val RECONFIRM_BILLS_REQUESTED = "reconfirmBillsRequested"

/**
 * Biller list view implementation
 */
@AndroidEntryPoint
class BillerListActivity :
    Hilt_BillerListActivity<BillerListView, BillerListPresenter>(),
    BillerListView,
    BillerListAdapter.Behaviour {

    /**
     * Filled by Hilt and returned from createPresenter as this view's presenter.
     */
    @Inject
    lateinit var billerListPresenter: BillerListPresenter

    override fun createPresenter() = billerListPresenter

    /**
     * Both branches launch the same edit intent. Only the launcher differs, and so only which
     * presenter callback gets the result: SINGLE goes to onSingleBillerUpdated, and every other
     * mode, NONE included, goes to onBulkBillerUpdated.
     */
    private fun showBillerSummary(biller: BillInfo, updateMode: UpdateMode) {
        when (updateMode) {
            UpdateMode.SINGLE -> editSingleBillResultLauncher.launch(
                EditBillerActivity.createIntent(
                    this,
                    biller,
                    updateMode
                )
            )
            else -> editBulkBillResultLauncher.launch(
                EditBillerActivity.createIntent(
                    this,
                    biller,
                    updateMode
                )
            )
        }
    }

    /**
     * Handles the result when editing bulk bills.
     *
     * @param result ActivityResult containing data and result code.
     */
    private fun handleEditBulkBillResult(result: ActivityResult?) {
        // A cancelled or failed edit is dropped, so the presenter hears nothing.
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            // Gets null when the result has no data or no billInfo extra. On API 33 and later the
            // typed getter is used, and older versions cast the untyped result.
            presenter.onBulkBillerUpdated(
                result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("billInfo", BillInfo::class.java)
                    } else {
                        data.getSerializableExtra("billInfo") as BillInfo?
                    }
                }
            )
        }
    }

    /**
     * Handles the result when editing single bill.
     *
     * @param result ActivityResult containing data and result code.
     */
    private fun handleEditSingleBillResult(result: ActivityResult?) {
        // Same as the bulk handler, but the BillInfo goes to the single-bill callback.
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            presenter.onSingleBillerUpdated(
                result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("billInfo", BillInfo::class.java)
                    } else {
                        data.getSerializableExtra("billInfo") as BillInfo?
                    }
                }
            )
        }
    }

    /**
     * Handles the result when back from adding biller screen.
     *
     * @param result ActivityResult containing data and result code.
     */
    private fun handleEditBillerResult(result: ActivityResult?) {
        // Gets null when the result has no intent, and false when the intent has no billerAdded
        // extra.
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            presenter.onBackFromAddBillerConfirmationScreen(
                result.data?.getBooleanExtra("billerAdded", false)
            )
        }
    }

    private fun setBackPressListener() {
        // An always-enabled callback replaces the default back behaviour, so back never just pops
        // the activity.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back always reports OK with zero bills added and asks for reconfirmation, unlike
                // showOnboardingCompleteView, which sends only a count.
                setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(NUMBER_OF_BILLS_ADDED, 0)
                        putExtra(RECONFIRM_BILLS_REQUESTED, true)
                    }
                )
                finish()
            }
        })
    }

    /**
     * Sets only the up arrow and background; the title comes later from one of the
     * update*SummaryViews methods.
     */
    private fun setToolbarTitle() {
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(baseContext, com.fenletra.honeycomb.R.color.background))
            )
        }
    }

    private fun setToolbarMenu() {
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.biller_list_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.add -> {
                        presenter.onAddPredictedBiller()
                        true
                    }
                    else -> false
                }
            }

            // Runs again after each invalidateOptionsMenu call from the showAddBillOption setter,
            // so the add item follows that flag.
            override fun onPrepareMenu(menu: Menu) {
                menu.findItem(R.id.add)?.isVisible = showAddBillOption
            }
        })
    }

    /**
     * Binds the initial view.
     */
    private fun setupView() {
        // Must run before anything touches viewBinding or adapter, which is why onCreate calls
        // setupView before notifying the presenter.
        viewBinding = ActivityBillerListBinding.inflate(layoutInflater)

        viewBinding.toolbar.applyEdgeToEdgePadding()

        setContentView(viewBinding.root)
        setupToolbar()
        setToolbarTitle()
        setToolbarMenu()

        // A missing extra counts as false. onCreate reads the same flag again for the presenter.
        val billTinderSummaryFlow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(BILL_TINDER_SUMMARY_FLOW, Boolean::class.javaObjectType)
        } else {
            intent.getSerializableExtra(BILL_TINDER_SUMMARY_FLOW) as Boolean?
        }
        adapter = BillerListAdapter(
            this,
            billTinderSummaryFlow ?: false
        )

        viewBinding.apply {
            recyclerViewBillerList.applyEdgeToEdgePadding(
                top = false,
                bottom = true,
                paddingBottom = resources.getDimensionPixelSize(com.fenletra.honeycomb.R.dimen.spacing4x)
            )
            recyclerViewBillerList.adapter = adapter
            recyclerViewBillerList.layoutManager = LinearLayoutManager(
                this@BillerListActivity,
                RecyclerView.VERTICAL,
                false
            )
        }
    }

    /**
     * Set by the presenter. The setter invalidates the menu so onPrepareMenu shows or hides the
     * add item.
     */
    override var showAddBillOption: Boolean = false
        set(value) {
            field = value
            invalidateOptionsMenu()
        }

    /**
     * Predicted-biller editing layout: background shown and confirm button hidden.
     */
    override fun updatePredicatedBillSummaryViews() {
        supportActionBar?.apply {
            title = getString(R.string.edit_predicted_billers_title)
        }

        viewBinding.apply {
            viewBackground.visibility = View.VISIBLE
            confirmActionLayout.visibility = View.GONE
        }
    }

    /**
     * Summary layout: the confirm-all button bar is shown, padded above system bars and wired to
     * the same save path as onDoneClicked.
     */
    override fun updateBillTinderSummaryViews() {
        supportActionBar?.apply {
            title = getString(R.string.unconfirmed_billers_title)
        }

        viewBinding.apply {
            viewBackground.visibility = View.GONE
            confirmActionLayout.visibility = View.VISIBLE

            applyBottomInsets()

            // Setting the listener again on a repeat call replaces the old one, so one click still
            // saves once.
            actionConfirmAllButton.setOnClickListener {
                onDoneClicked()
            }
        }
    }

    /**
     * Adds the bottom window insets to the confirm button's bottom margin.
     */
    private fun applyBottomInsets() {
        // The margin is computed again from the insets on each pass, not added to the old value.
        // For example, a 48px navigation bar, no keyboard and a 16px spacing2x give a 64px bottom
        // margin; an open keyboard raises the combined bottom inset and lifts the button above it.
        // Returning CONSUMED stops the insets reaching the button's children.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.actionConfirmAllButton) { v, insets ->
            val bottomInsets = insets.getInsets(
                WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()
            )
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomInsets.bottom +
                resources.getDimensionPixelSize(com.fenletra.honeycomb.R.dimen.spacing2x)
            v.layoutParams = params
            WindowInsetsCompat.CONSUMED
        }
    }

    private lateinit var viewBinding: ActivityBillerListBinding
    private lateinit var adapter: BillerListAdapter

    /**
     * Launchers are registered in property initializers, which run at construction, before the
     * activity starts, as registerForActivityResult requires.
     */
    private val editSingleBillResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleEditSingleBillResult(result)
        }

    private val editBulkBillResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleEditBulkBillResult(result)
        }

    private val editBillerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleEditBillerResult(result)
        }

    /**
     * The button choice comes back through onDialogActionClicked with the ids above; the check-now
     * button uses the CANCEL action type.
     */
    override fun showCheckBillDetailsDialog() {
        DialogActions.newInstance(
            dialogId = CHECK_BILL_FREQUENCY_DIALOG,
            title = getString(R.string.check_bill_frequency_dialog_title),
            description = getString(R.string.check_bill_frequency_dialog_subtitle),
            actions = arrayListOf(
                DialogAction(
                    id = ACTION_ID_CHECK_NOW,
                    label = getString(R.string.check_bill_frequency_action_check_now),
                    actionType = DialogAction.ActionType.CANCEL
                ),
                DialogAction(
                    id = ACTION_ID_CONFIRM_ALL,
                    label = getString(R.string.check_bill_frequency_action_confirm_all)
                )
            )
        ).show(this)
    }

    /**
     * Notifies when bill is selected in the list
     */
    override fun onBillerSelected(billerListItem: BillerListItem) {
        // The presenter decides which summary to open and calls back showRegularBillerSummary or
        // showIrregularBillerSummary.
        presenter.onBillerSelected(billerListItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before super.onCreate and before any content view is set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setupView()
        setBackPressListener()
        // A missing or unreadable mode falls back to SINGLE, although createIntent's default is
        // NONE.
        val updateMode = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("updateMode", UpdateMode::class.java)
            } else {
                intent.getSerializableExtra("updateMode") as UpdateMode?
            }
            ) ?: UpdateMode.SINGLE
        // Missing lists become empty through orEmpty before reaching the presenter.
        val confirmedBills = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(CONFIRMED_BILLERS, ArrayList::class.java)
            } else {
                intent.getSerializableExtra(CONFIRMED_BILLERS) as ArrayList<*>?
            }
            ) as List<BillInfo>?
        val declinedBills = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(DECLINED_BILLERS, ArrayList::class.java)
            } else {
                intent.getSerializableExtra(DECLINED_BILLERS) as ArrayList<*>?
            }
            ) as List<BillUpdateInfo>?
        val billTinderSummaryFlow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(BILL_TINDER_SUMMARY_FLOW, Boolean::class.javaObjectType)
        } else {
            intent.getSerializableExtra(BILL_TINDER_SUMMARY_FLOW) as Boolean?
        }

        // Called last, so any presenter callback it triggers finds the adapter and binding ready.
        presenter.onViewCreated(updateMode, confirmedBills.orEmpty(), declinedBills.orEmpty(), billTinderSummaryFlow ?: false)
    }

    /**
     * Always true for this screen.
     */
    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun showBillerList(billers: List<BillerListItem>, updateMode: UpdateMode) {
        adapter.setData(billers, updateMode)
    }

    override fun showNoBillersFound(items: List<BillerListItem>) {
        // The empty-state items use NONE mode, whatever mode the screen was opened with.
        adapter.setData(items, UpdateMode.NONE)
    }

    override fun showRegularBillerSummary(billerListItem: RegularBillerListItem, updateMode: UpdateMode) {
        showBillerSummary(billerListItem.biller, updateMode)
    }

    override fun showIrregularBillerSummary(billerListItem: IrregularBillerListItem, updateMode: UpdateMode) {
        showBillerSummary(billerListItem.biller, updateMode)
    }

    /**
     * Reached from the view contract and from the confirm-all button; the presenter carries out
     * the save.
     */
    override fun onDoneClicked() {
        presenter.onSaveBillersRequested()
    }

    override fun showOnboardingCompleteView(numberOfBills: Int) {
        // Only the count is returned, so RECONFIRM_BILLS_REQUESTED is absent here, unlike on back
        // press.
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(NUMBER_OF_BILLS_ADDED, numberOfBills)
            }
        )
        finish()
    }

    override fun showEmptyStateActivity() {
        // Opens the empty state on top of this activity without finishing it.
        startActivity(
            EmptyStateActivity.createIntent(
                context = this,
                message = resources.getString(R.string.bill_no_more_bills_title)
            )
        )
    }

    override fun showBillConfirmationFlow(arrayList: ArrayList<BillInfo>) {
        // The result goes to handleEditBillerResult, which tells the presenter whether a biller
        // was added.
        editBillerResultLauncher.launch(
            ConfirmBillsActivity.createIntent(
                context = this@BillerListActivity,
                bills = arrayList
            )
        )
    }

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        // Unknown dialog ids or action ids are ignored.
        when (dialogId) {
            CHECK_BILL_FREQUENCY_DIALOG -> when (actionId) {
                ACTION_ID_CHECK_NOW -> presenter.onCheckNowActionClicked()
                ACTION_ID_CONFIRM_ALL -> presenter.onConfirmAllActionClicked()
            }
        }
    }

    companion object {
        /**
         * Creates an intent used to start [BillerListActivity]
         *
         * @param context The context to use
         * @param declinedBills The list of declined bills
         * @param confirmedBills The list of confirmed bills
         * @param updateMode The current update mode
         * @param billTinderSummaryFlow whether is a bill tinder flow or not
         */
        fun createIntent(
            context: Context,
            declinedBills: List<BillUpdateInfo>? = null,
            confirmedBills: List<BillInfo>? = null,
            updateMode: UpdateMode = UpdateMode.NONE,
            billTinderSummaryFlow: Boolean? = false
        ): Intent {
            // Null lists are left out, and onCreate then uses empty lists. Non-null lists are
            // copied into ArrayList so they go in as Serializable extras. The nullable summary
            // flag is also read back with getSerializableExtra.
            return Intent(context, BillerListActivity::class.java).apply {
                declinedBills?.let { putExtra(DECLINED_BILLERS, ArrayList(it)) }
                confirmedBills?.let { putExtra(CONFIRMED_BILLERS, ArrayList(it)) }
                putExtra("updateMode", updateMode)
                putExtra(BILL_TINDER_SUMMARY_FLOW, billTinderSummaryFlow)
            }
        }
    }
}
