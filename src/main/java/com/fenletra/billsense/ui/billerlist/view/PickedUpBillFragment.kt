/*
 * Shows a single picked-up bill and forwards user actions to PickedUpBillPresenter, which calls
 * back through PickedUpBillView. onViewCreated hands the constructor's bill to
 * presenter.onViewVisible, and the presenter answers with showBill to fill the views. The OK
 * button marks the activity result as OK before the presenter picks goToBillsList or closeScreen,
 * both of which finish the host activity. The Edit button lets the presenter call
 * launchEditScreen; a bill returned by EditBillerActivity under "billInfo" goes back to
 * presenter.onDroppedBillChanged.
 */
package com.fenletra.billsense.ui.billerlist.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billerlist.presenter.PickedUpBillPresenter
import com.fenletra.billsense.ui.common.extensions.displayName
import com.fenletra.billsense.ui.common.extensions.paidFromAccountName
import com.fenletra.billsense.ui.common.extensions.paidFromMaskedAccountNumber
import com.fenletra.billsense.ui.common.utils.convertToBillSummaryDateFormat
import com.fenletra.billsense.ui.common.utils.getDroppedBillsStaticContent
import com.fenletra.billsense.ui.common.utils.getPredictedAmountWithFrequency
import com.fenletra.billsense.ui.common.utils.getVariableAmountContentDescriptionWithFrequency
import com.fenletra.billsense.ui.databinding.FragmentPickedUpBillBinding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The bill and content are held as constructor fields; createInstance only forwards to this
 * constructor.
 */
@AndroidEntryPoint
class PickedUpBillFragment(
    private val pickedUpBill: BillInfo,
    private val droppedBillsContent: DroppedBillsContent?
) :
    Hilt_PickedUpBillFragment(), PickedUpBillView {

    /**
     * createPresenter returns this field, so the base class must ask for the presenter only after
     * Hilt has injected it, or the lateinit read throws.
     */
    @Inject
    lateinit var pickedUpBillPresenter: PickedUpBillPresenter

    override fun createPresenter(): PickedUpBillPresenter {
        return pickedUpBillPresenter
    }

    /**
     * Backed by a delegate and assigned in onCreateView, before onViewCreated triggers showBill.
     */
    private var viewBinding: FragmentPickedUpBillBinding by viewBinding()

    companion object {

        fun createInstance(
            pickedUpBill: BillInfo,
            droppedBillsContent: DroppedBillsContent?
        ): PickedUpBillFragment {
            return PickedUpBillFragment(pickedUpBill, droppedBillsContent)
        }
    }

    /**
     * Registered as a property initializer, which meets the rule that result launchers are
     * registered before the fragment is created.
     */
    private val editDroppedBillResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Null when the result has no data Intent or no "billInfo" extra, and the
                // presenter still receives that null.
                val droppedBill = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("billInfo", BillInfo::class.java)
                    } else {
                        data.getSerializableExtra("billInfo") as BillInfo?
                    }
                }
                presenter.onDroppedBillChanged(droppedBill)
            }
        }

    /**
     * Types other than the three listed, and a null type, give an empty label.
     */
    private fun getBillType(type: Type?): String {
        return when (type) {
            Type.CARD_ON_FILE -> getString(R.string.card_debit)
            Type.DIRECT_DEBIT -> getString(R.string.direct_debit)
            Type.PREDICTED_BPAY_BILL -> getString(R.string.bpay)
            else -> ""
        }
    }

    override fun closeScreen() {
        activity?.finish()
    }

    /**
     * The result Intent is empty, so the caller learns only that the result is OK, not which bill
     * changed.
     */
    override fun goToBillsList() {
        val data = Intent()
        activity?.apply {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * A null bill opens nothing.
     */
    override fun launchEditScreen(pickedUpBill: BillInfo?) {
        pickedUpBill?.let {
            editDroppedBillResultLauncher.launch(
                EditBillerActivity.createIntent(
                    context, it
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentPickedUpBillBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter decides when to render; showBill runs only when it calls back.
        presenter.onViewVisible(pickedUpBill)
    }

    override fun showBill(pickedUpBill: BillInfo) {
        // Static texts are built from the optional droppedBillsContent, which may be null.
        val staticContent = getDroppedBillsStaticContent(
            droppedBillsContent,
            1,
            viewBinding.textViewBillAmount.context
        )

        viewBinding.run {
            textViewBillAmount.text = getPredictedAmountWithFrequency(
                pickedUpBill.minAmount, pickedUpBill.maxAmount, pickedUpBill.frequency,
                textViewBillAmount.context
            )
            // The spoken description gets the frequency's enum name, or null when the bill has no
            // frequency.
            textViewBillAmount.contentDescription = getVariableAmountContentDescriptionWithFrequency(
                textViewBillAmount.context,
                pickedUpBill.minAmount,
                pickedUpBill.maxAmount,
                pickedUpBill.frequency?.name
            )
            // A null is passed as the format argument when predictedBillInfo or its nextDueDate is
            // missing.
            textViewBillDate.text =
                getString(
                    R.string.dropped_bill_due_information,
                    pickedUpBill.predictedBillInfo?.nextDueDate?.convertToBillSummaryDateFormat()
                )
            textViewBillName.text = pickedUpBill.displayName
            textViewBillType.text = getBillType(pickedUpBill.billType)
            textViewAccountName.text = pickedUpBill.paidFromAccountName
            textViewAccountNumber.text = pickedUpBill.paidFromMaskedAccountNumber
            allDoneSubtitle.text = staticContent.pickedUpBillsText
            header.text = staticContent.pickedUpBillsHeader
            // Built from header.text, so it must come after the header text is set on the line
            // above.
            header.contentDescription = getString(
                R.string.heading_content_description,
                header.text
            )
            // Listeners are set inside showBill, so each later showBill call replaces them instead
            // of adding more.
            btnOk.setOnClickListener {
                // closeScreen keeps this OK result, while goToBillsList sets OK again with an
                // empty Intent.
                activity?.setResult(Activity.RESULT_OK)
                presenter.onOkClicked()
            }
            btnEditBill.setOnClickListener {
                presenter.onEditBillClicked()
            }
        }
    }
}
