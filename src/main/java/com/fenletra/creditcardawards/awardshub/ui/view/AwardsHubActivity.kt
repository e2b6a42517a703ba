/*
 * Hosts the legacy awards hub screen: an authenticated activity that styles its toolbar and places
 * a single AwardsHubFragment, built from the account number extra, into its main container. It
 * implements AwardsHubCallback, so whatever drives the screen can show or hide progress, raise
 * error dialogs and open deep links through it. A loading-error dialog carries a cancel action
 * whose click finishes the activity, while clicks in other dialogs are ignored. The presenter is
 * an anonymous subclass that adds no members.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue

import androidx.appcompat.R as AppCompatR
import androidx.core.content.ContextCompat

import com.fenletra.creditcardawards.awardshub.ui.R
import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubActivityBinding
import com.fenletra.creditcardawards.awardshub.ui.listener.AwardsHubCallback
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.utils.deeplink.UiDeepLink

import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity to show awards hub page.
 */
@AndroidEntryPoint
class AwardsHubActivity : Hilt_AwardsHubActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>(),
    AwardsHubCallback {
    /* Constants. */
    companion object {
        /**
         * Dialog id of the loading-error alert, matched in onDialogActionClicked.
         */
        private const val DIALOG_ACTION_ERROR = 22
        /**
         * Action id of that alert's only button.
         */
        private const val DIALOG_ACTION_CANCEL = 1
        /**
         * Extra key shared by createIntent and onCreate for the account number.
         */
        private const val ACCOUNT_NUMBER = "accountNumber"
        private const val ACCOUNT_NUMBER_HASH = "accountNumberHash"

        /**
         * Create an intent to navigate to activity.
         *
         * @param context The context of the caller.
         * @param accountNumber The account number.
         * @param accountNumberHash The hash of the account number.
         * @return The intent for the caller to navigate to this activity.
         */
        fun createIntent(
            context: Context,
            accountNumber: String,
            accountNumberHash: String
        ): Intent {
            return Intent(context, AwardsHubActivity::class.java)
                .putExtra(ACCOUNT_NUMBER, accountNumber)
                .putExtra(ACCOUNT_NUMBER_HASH, accountNumberHash)
        }
    }

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AwardsHubActivityBinding.bind(setContentViewWithToolbar(
            R.layout.awards_hub_activity
        ))

        prepareToolbar()
        // getStringExtra returns null when the extra is absent, and that null is passed straight
        // to the fragment.
        showAwardsHubPage(intent.getStringExtra(ACCOUNT_NUMBER))
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    /**
     * Preparation for toolbar UI.
     */
    private fun prepareToolbar() {
        val typedValue = TypedValue()
        // Resolves the theme's up-arrow attribute; passing true follows references, so resourceId
        // points at the drawable itself.
        theme.resolveAttribute(AppCompatR.attr.homeAsUpIndicator, typedValue, true)
        val backButtonDrawable: Drawable? = ContextCompat.getDrawable(
            applicationContext,
            typedValue.resourceId
        )

        // supportActionBar is null when the theme has no action bar, in which case none of this
        // styling is applied.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // Sets the bar to the library background colour, and zero elevation below removes its
            // shadow.
            setBackgroundDrawable(ContextCompat.getDrawable(this@AwardsHubActivity, HoneycombR.color.background))
            setHomeAsUpIndicator(backButtonDrawable)
            elevation = 0F
            // Clears the activity title so the bar shows only the back arrow.
            this@AwardsHubActivity.title = ""
        }
    }

    /**
     * Show Awards Hub page.
     */
    private fun showAwardsHubPage(accountNumber: String?) {
        val fragmentTag = AwardsHubFragment.FRAGMENT_TAG
        // After recreation, such as on rotation, the fragment manager restores the fragment under
        // this tag, so the check stops a second copy being added.
        val awardsHubFragment = supportFragmentManager.findFragmentByTag(fragmentTag)

        if (awardsHubFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.mainContainer,
                    AwardsHubFragment.newInstance(accountNumber),
                    fragmentTag
                ).commit()
        }
    }
    
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Only the cancel button of the loading-error dialog closes the screen; any other dialog
        // or action id falls through with no effect.
        if (dialogId == DIALOG_ACTION_ERROR && actionId == DIALOG_ACTION_CANCEL) {
            finish()
        }
    }
    
    override fun showProgress() {
        forceShowProgressDialog()
    }
    
    override fun hideProgress() {
        hideProgressDialog()
    }
    
    override fun showLoadingError() {
        val alertTitle = getString(BaseResources.string.generic_error_alert_dialog_title)
        val alertDescription = getString(BaseResources.string.generic_error_alert_dialog_message)
        val cancelButtonTitle = getString(R.string.awards_hub_error_button_label)

        // The single button dismisses the alert, and its action id DIALOG_ACTION_CANCEL together
        // with DIALOG_ACTION_ERROR is the pair onDialogActionClicked checks before finishing.
        val dialogAlertBuilder = DialogAlert.newInstance(
            DIALOG_ACTION_ERROR,
            null,
            alertTitle,
            alertTitle,
            alertDescription,
            alertDescription,
            DialogAction(
                DIALOG_ACTION_CANCEL,
                null,
                cancelButtonTitle,
                cancelButtonTitle,
                DialogAction.ActionType.DISMISS
            ),
            null
        )
        dialogAlertBuilder.show(this)
    }
    
    override fun showGenericError() {
        // Unlike showLoadingError, no dialog is built here; the base activity's generic alert is
        // used instead.
        showGenericErrorAlertDialog()
    }
    
    override fun openDeepLink(url: String) {
        // Hands the url to the app-wide deep link handler, with this activity as the launching
        // context.
        uiAppComponent.uiDeepLink.openDeepLink(this@AwardsHubActivity, url)
    }
}
