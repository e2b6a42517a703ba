/*
 * Shows the saved BPAY billers as a list and turns each user action into a presenter call. The
 * presenter calls back through BPayAddressBookView to fill the list, show dialogs or start other
 * screens. Start-up values travel from the activity's intent into the fragment arguments via
 * createInstance, and from there to presenter.onViewCreated. Child screens are started with
 * request codes 1000, 1001 and 1002, and onActivityResult branches on those same codes. Delete
 * confirmation uses a dialog with id 101, whose bundle carries the biller id and position back to
 * onDialogActionClicked.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.business.payments.utils.PaymentType
import com.fenletra.netbank.domain.Biller
import com.fenletra.netbank.events.factory.FenleTraApiEventFactory
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.legacypayments.R as LegacyPaymentsResources
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayAddressBookPresenter
import com.fenletra.netbank.ui.legacypayments.databinding.FragmentBpayAddressBookBinding
import com.fenletra.netbank.utils.RecyclerItemDecoration
import javax.inject.Inject

/**
 * The [BPayAddressBookFragment] is responsible for providing users with an interface to choose previously paid
 * BPAY billers, delete, or add new ones to
 * @see [BPayAddressBookView]
 */
class BPayAddressBookFragment :
    Hilt_BPayAddressBookFragment<BPayAddressBookView, BPayAddressBookPresenter>(),
    BPayAddressBookView,
    BPayAddressListAdapter.Behaviour,
    DialogHandler {

    companion object {

        /**
         * Creates a new instance of the [BPayAddressBookFragment].
         */
        fun createInstance(
            paymentType: PaymentType?,
            accountKey: Int,
            amount: String?,
            billId: String?
        ) = BPayAddressBookFragment()
            .apply {
                // These keys match the extras the activity reads and the ones onViewCreated reads
                // back, so renaming a key on one side breaks the hand-off.
                arguments = Bundle().apply {
                    putSerializable("payment_type", paymentType)
                    putInt("selectedAccount", accountKey)
                    putString("amount", amount)
                    putString("billId", billId)
                }
            }
    }

    @Inject
    lateinit var bPayAddressBookPresenter: BPayAddressBookPresenter

    @Inject
    lateinit var stepUpNav: StepUpNav

    /**
     * Built with this fragment as its Behaviour, so list taps come back through
     * onBPayAddressClicked, onDeleteItemRequested and onHeaderClicked.
     */
    private var listAdapter = BPayAddressListAdapter(this)
    private var viewBinding: FragmentBpayAddressBookBinding by viewBinding()

    override fun createPresenter(): BPayAddressBookPresenter {
        return bPayAddressBookPresenter
    }

    override fun closeScreen() {
        activity?.finish()
    }

    fun doOnAddNewBillerClicked() {
        presenter.onAddNewBillerClicked()
    }

    fun doOnBackPressed() {
        presenter.onBackPressed()
    }

    fun doOnEditClicked(editable: Boolean) {
        presenter.onEditClicked(editable)
    }

    override fun hideDeleteBPayButton() {
        listAdapter.showDeleteBPayButton(false)
    }

    /**
     * Casts the host to BPayAddressBookActivity, so this fragment must be hosted by it. Only the
     * menu's first item is hidden, and nothing happens before the menu exists.
     */
    override fun hideMenu() {
        (activity as BPayAddressBookActivity).bpayMenu?.getItem(0)?.setVisible(false)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any progress dialog is dismissed for every result, whatever the request code.
        hideProgressDialog()
        when (requestCode) {
            // NetCode step-up
            1000 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // After a successful step-up the presenter restarts with values from the
                        // activity's intent, not the arguments. Unlike the activity, a missing
                        // payment_type stays null here instead of becoming BPAY. Any other result
                        // code for 1000 is ignored.
                        presenter.onViewCreated(
                            activity?.intent?.let { intent ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    intent.getSerializableExtra(
                                        "payment_type",
                                        PaymentType::class.java
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    intent.getSerializableExtra("payment_type") as PaymentType?
                                }
                            },
                            activity?.intent?.getIntExtra("selectedAccount", -1) ?: -1,
                            activity?.intent?.getStringExtra("amount"),
                            activity?.intent?.getStringExtra("billId")
                        )
                    }
                }
            }

            // BPAY transfer and add biller screens
            1001,
            1002 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A successful transfer or added biller is passed up unchanged to whoever
                        // started this activity, and the address book then closes.
                        activity?.setResult(Activity.RESULT_OK, data)
                        activity?.finish()
                    }

                    else -> {
                        // On any other result the address book stays open unless the child
                        // returned EXTRA_FINISH_ACTIVITY set to true. A null data intent counts as
                        // false.
                        if (data?.getBooleanExtra(BPayAddressBookActivity.EXTRA_FINISH_ACTIVITY, false) == true) {
                            activity?.finish()
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBPayAddressClicked(biller: Biller, headerLocation: IntArray, billerLocation: IntArray) {
        // The two screen positions go to the presenter in this bundle. showBPayAddressBook
        // forwards whatever params bundle it receives to the transfer screen as screenLocInfo.
        val screenLocInfoBundle = Bundle().apply {
            putIntArray("headerItemLoc", headerLocation)
            putIntArray("billerIdLoc", billerLocation)
        }

        presenter.onBPayAddressClicked(biller, screenLocInfoBundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentBpayAddressBookBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onDeleteItemRequested(utilityId: String, position: Int) {
        presenter.onDeleteBillerRequested(utilityId, position)
    }

    override fun onDestroy() {
        // The presenter is told first, while the fragment is still intact.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (dialogId) {
            // delete biller confirmation: 1 confirms, 2 cancels
            101 -> when (actionId) {
                // If the dialog bundle is missing, both the biller id and the position reach the
                // presenter as null.
                1 -> presenter.onDeleteBillerClicked(
                    dialogBundle?.getString("billerId"),
                    dialogBundle?.getInt("position")
                )

                2 -> presenter.onCancelDeleteBillerClicked()
            }
        }
    }

    /**
     * Only clears the progress dialog; the event's contents are not used.
     */
    fun onEventMainThread(customerHasNoAccountsEvent: FenleTraApiEventFactory.GetCustomerHasNoAccountsEvent) {
        hideProgressDialog()
    }

    override fun onHeaderClicked() {
        presenter.onPayNewBillerClicked()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a child screen, not just the first
        // display.
        presenter.onScreenVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Read from the arguments set by createInstance. Missing arguments and a missing
        // selectedAccount both give -1.
        val paymentType: PaymentType? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("payment_type", PaymentType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("payment_type") as PaymentType?
            }
        }
        val fromAccountId: Int = arguments?.getInt("selectedAccount", -1) ?: -1
        val amount: String? = arguments?.getString("amount")
        presenter.onViewCreated(paymentType, fromAccountId, amount, arguments?.getString("billId"))
    }

    override fun removeBillerFromList(billers: java.util.ArrayList<Biller>, position: Int) {
        // The emptiness check uses the list passed in, which must already exclude the removed
        // biller. For example, deleting the last of one biller gives an empty list, so the empty
        // view is shown. The adapter row is removed either way.
        if (billers.isEmpty()) {
            setupEmptyAddressBook()
            // Rebuilding the menu reruns the activity's onCreateOptionsMenu, which stores the new
            // menu in bpayMenu.
            activity?.invalidateOptionsMenu()
        }
        listAdapter.deleteBiller(position)
    }

    override fun setupAddressBook(billers: List<BPayAddressBookListItem>) {
        // The list and the empty view are toggled as a pair, so after either setup method exactly
        // one of them is visible.
        viewBinding.bpayContactList.visibility = View.VISIBLE
        viewBinding.billerEmptyView.visibility = View.GONE
        listAdapter.setData(billers)
    }

    override fun setupEmptyAddressBook() {
        viewBinding.bpayContactList.visibility = View.GONE
        viewBinding.billerEmptyView.visibility = View.VISIBLE
    }

    /**
     * Sets up the biller list and the add new biller button
     */
    fun setupView() {
        viewBinding.bpayContactList.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(RecyclerItemDecoration(activity))
        }
        viewBinding.addNewBillerButton.setOnClickListener {
            // This button and the list header lead to different presenter calls:
            // onAddFirstBillerClicked here, onPayNewBillerClicked from the header.
            presenter.onAddFirstBillerClicked()
        }
        // Turning off clipping lets rows draw into the padding that the next line adds for
        // edge-to-edge display.
        viewBinding.bpayContactList.clipToPadding = false
        viewBinding.bpayContactList.applyEdgeToEdgePadding(true, true, 0)
    }

    override fun showAddBillerScreen(toBillers: ArrayList<Biller>) {
        startActivityForResult(
            Intent(activity, BPayAddBillerActivity::class.java).apply {
                // The current billers go to the add screen, and its result returns under code
                // 1002.
                putExtra("toBillers", toBillers)
            },
            1002
        )
    }

    override fun showBPayAddressBook(
        biller: Biller,
        params: Bundle,
        paymentType: PaymentType?,
        accountId: Int,
        amount: String?,
        billId: String?
    ) {
        // Opens the transfer screen with the chosen biller and the start-up values. Its result
        // returns under code 1001.
        startActivityForResult(
            Intent(activity, BPayTransferActivity::class.java).apply {
                putExtra("biller", biller)
                putExtra("amount", amount)
                putExtra("selectedAccount", accountId)
                putExtra("billId", billId)
                putExtra("payment_type", paymentType)
                putExtra("screenLocInfo", params)
            },
            1001
        )
    }

    override fun showConfirmDeleteBillerDialog(
        description: String,
        billerId: String,
        position: Int
    ) {
        // Dialog id 101 and action ids 1 and 2 must match the cases in onDialogActionClicked. The
        // biller id and position ride in the dialog bundle, so they come back with the click.
        DialogConfirmation.newInstance(
            101,
            dialogBundle = Bundle()
                .apply {
                    putString("billerId", billerId)
                    putInt("position", position)
                },
            title = getString(LegacyPaymentsResources.string.bpay_delete_biller_message, description),
            confirmationAction = DialogAction(
                1,
                label = getString(LegacyPaymentsResources.string.btn_delete)
            ),
            cancellationAction = DialogAction(
                2,
                label = getString(BaseResources.string.btn_cancel)
            )
        ).show(this)
    }

    override fun showDeleteBPayButton() {
        listAdapter.showDeleteBPayButton(true)
    }

    override fun showDeletingBillerProgressDialog() {
        showProgressDialog(getString(LegacyPaymentsResources.string.bpay_deleting_biller))
    }

    override fun showError(errorType: String?, errorMessage: String) {
        // There is no dismiss listener, so the screen stays open after this error. A null
        // errorType falls back to the plain error title.
        showErrorDialog(
            title = errorType ?: getString(LegacyPaymentsResources.string.error),
            error = errorMessage,
            dismissDialogListener = null
        )
    }

    override fun showErrorDialog(message: String) {
        // Unlike showError, dismissing this dialog finishes the activity.
        showErrorDialog(
            title = getString(LegacyPaymentsResources.string.error),
            error = message,
            dismissDialogListener = {
                activity?.finish()
            }
        )
    }

    override fun showGenericErrorAlertDialog() {
        showErrorDialog(
            title = getString(BaseResources.string.generic_error_alert_dialog_title),
            error = getString(BaseResources.string.generic_error_alert_dialog_message),
            dismissDialogListener = { activity?.finish() }
        )
    }

    /**
     * Mirrors hideMenu and needs the same host and menu.
     */
    override fun showMenu() {
        (activity as BPayAddressBookActivity).bpayMenu?.getItem(0)?.setVisible(true)
    }

    override fun showNetCodeStepUpActivity() {
        // The result arrives in onActivityResult under 1000, where only RESULT_OK reloads the
        // screen.
        startActivityForResult(stepUpNav.createNetcodeStepUpIntent(), 1000)
    }
}
