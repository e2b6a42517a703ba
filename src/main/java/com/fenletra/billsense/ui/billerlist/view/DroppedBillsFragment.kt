/*
 * Shows the dropped bills handed to its constructor and passes every user action to the injected
 * presenter, which calls back through DroppedBillsView. After the view is inflated, onViewCreated
 * gives the bills to the presenter and then sets up the list. The presenter answers with
 * showBills, which attaches the adapter and fills it. Row taps from the adapter go to the
 * presenter: removal asks for confirmation in dialog 101, and a frequency edit opens
 * EditBillPropertyActivity, whose result returns through the launcher callback.
 */
package com.fenletra.billsense.ui.billerlist.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billerlist.presenter.DroppedBillsPresenter
import com.fenletra.billsense.ui.common.utils.getDroppedBillsStaticContent
import com.fenletra.billsense.ui.databinding.FragmentDroppedBillsBinding
import com.fenletra.billsense.ui.editbill.view.EditBillPropertyActivity
import com.fenletra.billsense.ui.editbill.view.EditedProperty
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dropped Bills Fragment
 */
@AndroidEntryPoint
class DroppedBillsFragment(
    /** Contains the list of dropped bills items */
    private val droppedBills: List<BillInfo>,
    /** Contains the content for the dropped bills */
    private val droppedBillsContent: DroppedBillsContent?
) :
    BaseMvpFragment<DroppedBillsView, DroppedBillsPresenter>(),
    DroppedBillsView, DialogHandler, DroppedBillsAdapter.Behaviour {

    companion object {

        /**
         * Keeps the bill list and content as constructor properties; they are not put into
         * fragment arguments.
         */
        fun createInstance(
            droppedBills: List<BillInfo>,
            droppedBillsContent: DroppedBillsContent?
        ) = DroppedBillsFragment(
            droppedBills = droppedBills,
            droppedBillsContent = droppedBillsContent
        )
    }

    /** DroppedBillsPresenter instance used to inject the Dropped Bill presenter */
    @Inject
    lateinit var droppedBillsPresenter: DroppedBillsPresenter

    /** viewBinding for the Dropped bill fragment view */
    private var viewBinding: FragmentDroppedBillsBinding by viewBinding()

    /**
     * DroppedBillsAdapter instance used for the dropped bills list
     */
    private val adapter: DroppedBillsAdapter = DroppedBillsAdapter(this)

    /**
     * Handle the result when user return from the edit Frequency screen
     */
    private val editFrequencyResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK counts as a saved frequency change.
            presenter.onFrequencyChanged()
        } else {
            // A null result or any other result code, such as the user backing out, is reported to
            // the presenter as a cancelled change.
            presenter.onCancelFrequencyChanged()
        }
    }

    override fun createPresenter(): DroppedBillsPresenter {
        // Gives the base class the instance that Hilt injected, so no presenter is built here.
        return droppedBillsPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the presenter the unchanged constructor list; the presenter decides what showBills
        // receives.
        presenter.onViewVisible(droppedBills)
        setUpView()
    }

    override fun openEditFrequencyScreen(billInfo: BillInfo) {
        // Launching through the registered launcher sends the edit screen's result back to the
        // callback above.
        editFrequencyResultLauncher.launch(
            EditBillPropertyActivity.createIntent(
                context = context,
                editedProperty = EditedProperty.FREQUENCY,
                biller = billInfo
            )
        )
    }

    override fun showBills(droppedBillsListItems: List<DroppedBillsListItem>) {
        viewBinding.recyclerView.adapter = adapter
        // Counts every entry but one, so four items (one non-bill row plus three bills) give 3,
        // and an empty list gives -1.
        val numberOfDroppedBills = droppedBillsListItems.size - 1
        adapter.setData(droppedBillsListItems, getDroppedBillsStaticContent(
            droppedBillsContent,
            numberOfDroppedBills,
            viewBinding.recyclerView.context
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToParent because the fragment manager adds the returned root view
        // itself.
        viewBinding = FragmentDroppedBillsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onRemoveBillClicked(billInfo: BillInfo) {
        presenter.onRemoveBillRequested(billInfo)
    }

    override fun onEditFrequencyClicked(billInfo: BillInfo) {
        presenter.onEditFrequencyRequired(billInfo)
    }

    override fun animateBillRemoved(editedBill: BillInfo) {
        // Removes only this bill's row; how the adapter matches the bill is up to the adapter.
        adapter.removeItem(editedBill)
    }

    override fun showPickedUpBillScreen(billInfo: BillInfo) {
        // Opens the picked-up bill screen with the same static content and waits for no result.
        startActivity(PickedUpBillActivity.createIntent(context, billInfo, droppedBillsContent))
    }

    override fun closeScreen() {
        // The announcement runs only while the fragment still has a context, but the activity
        // finishes either way.
        context?.let {
            AccessibilityUtils.queueEvent(
                context = it,
                textToRead = getString(R.string.dropped_bill_no_more_bills_accessibility),
                viewEventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            )
        }
        activity?.finish()
    }

    override fun showRemoveBillConfirmDialog() {
        // Dialog id 101; action 1 confirms the removal, action 2 cancels
        val dialog = DialogConfirmation.newInstance(
            dialogId = 101,
            title = getString(R.string.dialog_remove_predicted_bill),
            confirmationAction = DialogAction(
                1,
                label = getString(R.string.action_remove_predicted_bill)
            ),
            cancellationAction = DialogAction(
                2,
                label = getString(com.fenletra.netbank.ui.base.R.string.btn_cancel)
            )
        )
        // The dialog is shown with this fragment as its handler, so button taps arrive in
        // onDialogActionClicked.
        dialog.show(this)
    }

    /**
     * onDialogActionClicked
     *
     * Confirms the bill removal when the positive action of the remove dialog is clicked
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Only action 1 of dialog 101 is handled, so the cancel action (2) or any other dialog id
        // does nothing here.
        if (dialogId == 101) {
            when (actionId) {
                1 -> presenter.onConfirmRemoveBillClicked()
            }
        }
    }

    /**
     * Initialise the Dropped Bills View
     */
    private fun setUpView() = viewBinding.run {
        recyclerView.applyEdgeToEdgePadding()
        // Uses a vertical linear layout for the list.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }
}
