/*
 * Hosts the awards hub screen. It reads an account number from its launch intent, sets up a
 * toolbar with the theme's up indicator and a blank title, and places a single fragment into the
 * main container. The presenter is an empty anonymous object, so the activity itself answers the
 * callback calls for progress, errors and deep links. A loading error shows an alert with one
 * button. Pressing that button comes back through onDialogActionClicked, which matches the dialog
 * and action ids set in showLoadingError and then finishes the activity.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubActivityBinding
import com.fenletra.creditcardawards.awardshub.ui.listener.AwardsHubCallback
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Activity for showing the AwardsHUB page.
 */
class AwardsHubUpLiftActivity :
    Hilt_AwardsHubUpLiftActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>(),
    AwardsHubCallback {

    /**
     * The two dialog ids tie the alert built in showLoadingError to the check in
     * onDialogActionClicked. The extra key must match the one onCreate reads.
     */
    companion object {
        private const val DIALOG_ACTION_CANCEL = 1
        private const val DIALOG_ACTION_ERROR = 22
        private const val ACCOUNT_NUMBER = "accountNumber"

        /**
         * The account number stored here is read back in onCreate and handed on to the fragment.
         */
        fun createIntent(
            context: Context,
            accountNumber: String
        ): Intent {
            return Intent(context, AwardsHubUpLiftActivity::class.java).apply {
                putExtra(ACCOUNT_NUMBER, accountNumber)
            }
        }
    }

    /**
     * Request authentication when activity is shown.
     */
    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        // Satisfies the MVP base class with no presenter logic of its own.
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    /**
     * Hide progress dialog
     */
    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * Setup toolbar
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding result is discarded; bind only wraps the view returned by
        // setContentViewWithToolbar.
        AwardsHubActivityBinding.bind(
            setContentViewWithToolbar(
                com.fenletra.creditcardawards.awardshub.ui.R.layout.awards_hub_activity
            )
        )

        prepareToolbar()
        // getStringExtra gives null when the extra is absent, and that null is passed to the
        // fragment unchanged.
        showAwardsHubPage(intent.getStringExtra(ACCOUNT_NUMBER))
    }

    /**
     * Handle dialog action click events.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Only the cancel action of the error dialog closes the screen; every other dialog or
        // action is ignored.
        when (dialogId) {
            DIALOG_ACTION_ERROR ->
                when (actionId) {
                    DIALOG_ACTION_CANCEL -> {
                        finish()
                    }

                    else -> {
                    }
                }
        }
    }

    /**
     * Open deep link
     */
    override fun openDeepLink(url: String) {
        uiAppComponent.uiDeepLink.openDeepLink(
            activity = this,
            deepLink = url
        )
    }

    /**
     * Show generic failure error.
     */
    override fun showGenericError() {
        showGenericErrorAlertDialog()
    }

    /**
     * Show loading error.
     */
    override fun showLoadingError() {
        val title = getString(BaseResources.string.generic_error_alert_dialog_title)
        val message = getString(BaseResources.string.generic_error_alert_dialog_message)
        val buttonLabel =
            getString(com.fenletra.creditcardawards.awardshub.ui.R.string.awards_hub_error_button_label)
        // Dialog id DIALOG_ACTION_ERROR and action id DIALOG_ACTION_CANCEL are the values
        // onDialogActionClicked checks before finishing. The title, the message and the button
        // label are each passed twice.
        DialogAlert.newInstance(
            DIALOG_ACTION_ERROR,
            null,
            title,
            title,
            message,
            message,
            DialogAction(
                DIALOG_ACTION_CANCEL,
                null,
                buttonLabel,
                buttonLabel,
                DialogAction.ActionType.DISMISS
            ),
            null
        ).show(this)
    }

    /**
     * Show progress dialog
     */
    override fun showProgress() {
        forceShowProgressDialog()
    }

    /**
     * Prepare toolbar.
     */
    private fun prepareToolbar() {
        // Resolves the theme's homeAsUpIndicator attribute to a resource id, so the same drawable
        // can be set on the action bar.
        val outValue = TypedValue()
        theme.resolveAttribute(
            androidx.appcompat.R.attr.homeAsUpIndicator,
            outValue,
            true
        )
        val scnIndicator = ContextCompat.getDrawable(
            applicationContext,
            outValue.resourceId
        )

        // Does nothing when the activity has no support action bar.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setBackgroundDrawable(ContextCompat.getDrawable(this@AwardsHubUpLiftActivity, R.color.background))
            setHomeAsUpIndicator(scnIndicator)
            // Zero elevation drops the bar's shadow, and the empty title keeps the bar free of
            // text.
            elevation = 0.0f
            this@AwardsHubUpLiftActivity.title = ""
        }
    }

    /**
     * Show awards hub page.
     */
    @SuppressLint("CommitTransaction")
    private fun showAwardsHubPage(accountNumber: String?) {
        val tag = AwardsHubUpLiftFragment.FRAGMENT_TAG
        // Skips the transaction when a fragment with this tag already exists, for example after
        // recreation, so a restored fragment is not replaced by a fresh one.
        if (supportFragmentManager.findFragmentByTag(
                tag
            ) == null
        ) {
            supportFragmentManager.beginTransaction()
                .replace(
                    com.fenletra.creditcardawards.awardshub.ui.R.id.mainContainer,
                    AwardsHubUpLiftFragment.newInstance(accountNumber),
                    tag
                )
                .commit()
        }
    }
}
