/*
 * Shows a home loan redraw transfer warning to an authenticated user and ends with a confirmed or
 * cancelled result. In onCreate the presenter receives the launch extras and is asked to load
 * content, and displayContent fills the dialog title, body, checkbox, confirm and cancel labels
 * from a HomeLoanRedrawWarningContentResponse. Button clicks, the back button and checkbox changes
 * go to the presenter, while onConfirm and onCancel set the activity result and finish.
 */
package com.fenletra.netbank.feature.homeloanredraw.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.helix.services.content.HomeLoanRedrawWarningContentResponse
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.databinding.HomeLoanRedrawBreakdownTransferDialogBinding
import com.fenletra.netbank.feature.homeloanredraw.inject.DaggerTransferRedrawInfoComponent
import com.fenletra.netbank.feature.homeloanredraw.inject.TransferRedrawInfoComponent
import com.fenletra.netbank.feature.homeloanredraw.presenter.TransferRedrawInfoPresenter

class TransferRedrawInfoActivity
    : AppBaseMvpActivity<TransferRedrawInfoView, TransferRedrawInfoPresenter>(), TransferRedrawInfoView {

    // Assigned at the start of onCreate, because createPresenter reads this lateinit field and an
    // earlier read would throw.
    private lateinit var transferRedrawInfoComponent: TransferRedrawInfoComponent

    private lateinit var viewBinding: HomeLoanRedrawBreakdownTransferDialogBinding

    override fun createPresenter(): TransferRedrawInfoPresenter = transferRedrawInfoComponent.getPresenter()

    override fun activityRequiresAuthentication(): Boolean = true

    override fun displayContent(contentResponse: HomeLoanRedrawWarningContentResponse) {
        viewBinding.redrawTransferDialogTitle.text = contentResponse.warningTitle
        viewBinding.redrawTransferDialogDescription.text = contentResponse.warningBody
        viewBinding.redrawTransferDialogCheckbox.text = contentResponse.checkboxActionText
        viewBinding.redrawTransferDialogConfirm.text = contentResponse.confirmActionText
        viewBinding.redrawTransferDialogCancel.text = contentResponse.cancelActionText
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so back does not close the screen by itself; it closes only when
        // the view's onCancel or onConfirm runs.
        presenter.onCancel()
    }

    override fun onCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onConfirm() {
        // The launching intent is returned as result data, so the caller gets back the warning,
        // content and productId extras it put in with createIntent.
        val redrawForTransferIntent: Intent? = intent
        if (redrawForTransferIntent == null) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_OK, redrawForTransferIntent)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate so the component is set before anything asks createPresenter
        // for the presenter.
        transferRedrawInfoComponent = DaggerTransferRedrawInfoComponent.builder()
            .appComponent(appComponent)
            .build()
        super.onCreate(savedInstanceState)
        viewBinding = HomeLoanRedrawBreakdownTransferDialogBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Extras may be null when there is no intent; they are passed on unchanged.
        presenter.onCreate(intent?.extras)
        presenter.loadContent()

        with(viewBinding) {
            // Switching the receiver to the activity makes presenter resolve to the activity's
            // presenter inside the binding scope.
            this@TransferRedrawInfoActivity.apply {
                redrawTransferDialogConfirm.setOnClickListener { presenter.onConfirm() }
                redrawTransferDialogCancel.setOnClickListener { presenter.onCancel() }
                redrawTransferDialogCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    presenter.setDoNotShowMessage(isChecked)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    companion object {

        /**
         * Extra keys written by createIntent; any reader of these extras must use the same
         * constants.
         */
        const val EXTRA_WARNING_MESSAGE = "warning"
        const val EXTRA_CONTENT = "content"
        const val EXTRA_PRODUCT_ID = "productId"

        @JvmStatic
        fun createIntent(
            context: Context,
            warningMessage: String?,
            contentResponse: HomeLoanRedrawWarningContentResponse,
            productId: String
        ): Intent {

            return Intent(context, TransferRedrawInfoActivity::class.java).apply {
                putExtra(EXTRA_WARNING_MESSAGE, warningMessage)
                putExtra(EXTRA_CONTENT, contentResponse)
                putExtra(EXTRA_PRODUCT_ID, productId)
            }
        }
    }
}
