package com.fenletra.netbank.ui.legacy.receipt

import android.app.Activity
import android.os.Bundle

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.payments.ReceiptListener
import com.fenletra.netbank.ui.payments.R

/**
 * Base class for activity containing fragment representing a receipt for a specific payment scenario.
 */
abstract class BaseReceiptActivity : BaseMvpActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>(), ReceiptListener {

    companion object {
        const val REQ_RECEIPT = 242
    }

    /**
     * Template method for getting the fragment of a specific receipt scenario.
     */
    protected abstract fun getReceiptFragment(): TopReceiptFragment

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is reported as RESULT_OK, the same as Done, so callers cannot tell the two exits
        // apart.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must provide receiptRootLayout, which subclasses add their receipt fragment
        // into.
        setContentView(R.layout.activity_receipt)
    }

    /**
     * Called by the hosted fragment through ReceiptListener; marks the flow complete before
     * closing.
     */
    override fun onDoneClicked() {
        setResult(Activity.RESULT_OK)
        finish()
    }

}
