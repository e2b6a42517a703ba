/*
 * Base fragment for receipt screens that supplies an empty presenter, shared extra keys and
 * analytics tag constants. On attach it requires the host to be a ReceiptListener, calls
 * unsecuredWindow on hosts that are BaseMvpActivity, and picks up a PayTagTipsListener when the
 * host offers one. On detach both listener references are cleared.
 */
package com.fenletra.netbank.ui.legacy.receipt

import android.app.Activity

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.payments.ReceiptListener

abstract class TopReceiptFragment : BaseMvpFragment<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    companion object {
        /**
         * ReceiptActivity.createIntent writes the serialized NavigationReceiptDto under this key,
         * and ReceiptActivity reads it back with the same constant.
         */
        const val EXTRA_RECEIPT = "receipt"
        const val EXTRA_SHOW_HEADER_BLOCK = "showHeaderBlock"
        const val EXTRA_TITLE = "title"
        const val EXTRA_SOURCE = "source"

        const val SCHEDULED_TRANSACTION_OMNITURE_TAG = "future-transaction-receipt"
        const val POST_PAYMENT_RECEIPT_SECTION = "collections-receipt"
        const val POST_PAYMENT_RECEIPT_GUIDANCE_ACCEPTED = "tell-me-more"
        const val POST_PAYMENT_RECEIPT_GUIDANCE_REJECTED = "no-thanks"
        const val POST_PAYMENT_RECEIPT_ACTION_SHEET = "action-sheet"
    }

    /**
     * Reference to the listener the hosting activity has provided. Can be null
     */
    @JvmField
    var receiptListener: ReceiptListener? = null
    private var mPayTagTipsListener: PayTagTipsListener? = null

    /**
     * Anonymous empty subclass, so the MVP base classes get a presenter without any
     * receipt-specific logic.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    private fun unsecuredWindow() {
        // as? yields null for hosts that are not BaseMvpActivity, so the call is skipped for them.
        val mvpActivity = activity as? BaseMvpActivity<*, *>
        mvpActivity?.unsecuredWindow()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Unchecked cast: a host that is not a ReceiptListener throws ClassCastException here,
        // after super.onAttach has already run.
        receiptListener = activity as ReceiptListener
        unsecuredWindow()
        try {
            // Optional: the failed cast is caught, so hosts without tips support still attach and
            // the field stays null.
            mPayTagTipsListener = activity as PayTagTipsListener
        } catch (e: ClassCastException) {
            // Host does not implement PayTagTipsListener - ignore
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, receiptListener is null, so callers must null-check it before use.
        receiptListener = null
        mPayTagTipsListener = null
    }

    interface PayTagTipsListener {
        fun onShowTapAndPayTipsClicked()
    }
}
