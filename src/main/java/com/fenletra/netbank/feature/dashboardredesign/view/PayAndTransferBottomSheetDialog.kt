/*
 * A Material bottom sheet offering pay and transfer actions. getInstance stores the cardless cash
 * flag in the fragment arguments, and onCreate reads it back. onViewCreated registers click
 * handlers on the binding's rows; each one forwards to the PayAndTransferActionHandler obtained
 * from the attached Context and then dismisses the sheet. If that Context doesn't implement the
 * interface, the handler stays null and taps only dismiss. Cancelling the sheet is reported
 * through the handler's onCancel.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.databinding.FragmentPayAndTransferBottomSheetBinding
import com.fenletra.netbank.extensions.show
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PayAndTransferBottomSheetDialog : BottomSheetDialogFragment() {

    private var showCardlessCash = false

    /**
     * Nullable because the attached Context may not implement the interface. Every call uses a
     * safe call, so a missing handler is skipped rather than crashing.
     */
    private var payAndTransferActionHandler: PayAndTransferActionHandler? = null

    /**
     * Assigned in onCreateView; onViewCreated reads it, so it relies on that order.
     */
    private var viewBinding: FragmentPayAndTransferBottomSheetBinding by viewBinding()

    companion object {
        private const val CARDLESS_CASH_ENABLED = "cardlessCashEnabled"

        @JvmStatic
        fun getInstance(cardlessCashItemEnabled: Boolean = false): PayAndTransferBottomSheetDialog {
            val dialog = PayAndTransferBottomSheetDialog()
            val bundle = Bundle()
            // This literal must match CARDLESS_CASH_ENABLED, since onCreate reads the flag back
            // with that constant.
            bundle.putBoolean("cardlessCashEnabled", cardlessCashItemEnabled)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null when the Context doesn't implement
        // PayAndTransferActionHandler.
        payAndTransferActionHandler = context as? PayAndTransferActionHandler
    }

    override fun onCancel(dialog: DialogInterface) {
        payAndTransferActionHandler?.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to false when there are no arguments; a missing key in the Bundle also reads
        // as false.
        showCardlessCash = arguments?.getBoolean(CARDLESS_CASH_ENABLED) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentPayAndTransferBottomSheetBinding.inflate(inflater, container, false).apply {
            viewBinding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        c.C(viewBinding.payAndTransferTransferBetweenAccounts) {
            payAndTransferActionHandler?.onTransferBetweenAccounts()
            dismiss()
        }

        c.C(viewBinding.payAndTransferPaySomeone) {
            payAndTransferActionHandler?.onPaySomeone()
            dismiss()
        }

        c.C(viewBinding.payAndTransferBpay) {
            payAndTransferActionHandler?.onBpay()
            dismiss()
        }

        // The cardless cash click handler is registered only when the flag is set, and the next
        // step sets the row's visibility from the same flag.
        if (showCardlessCash) {
            c.C(viewBinding.payAndTransferCardlessCashDeposits) {
                payAndTransferActionHandler?.onCardlessCashAndDeposits()
                dismiss()
            }
        }
        viewBinding.payAndTransferCardlessCashDeposits.show(showCardlessCash)
    }

    /**
     * Implemented by the Context the sheet attaches to. onCancel reports a cancel made without
     * choosing any action.
     */
    interface PayAndTransferActionHandler {
        fun onTransferBetweenAccounts()
        fun onPaySomeone()
        fun onBpay()
        fun onCardlessCashAndDeposits()
        fun onCancel()
    }
}
