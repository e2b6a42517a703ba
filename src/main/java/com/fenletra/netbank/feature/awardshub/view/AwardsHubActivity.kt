/*
 * Shows the awards hub for one account as a vertical list. createIntent stores the account number,
 * onCreate inflates the layout and passes that number to the presenter, and the presenter answers
 * through initAwardsHubItemsView, openDeepLink or showAwardsHubError. Row taps reach this class
 * through the adapter's Behaviour methods and go to the presenter unchanged. Any reported action
 * on the error dialog closes the screen.
 */
package com.fenletra.netbank.feature.awardshub.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ActivityAwardsHubBinding
import com.fenletra.netbank.feature.awardshub.presenter.AwardsHubPresenter
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper
import javax.inject.Inject

class AwardsHubActivity : Hilt_AwardsHubActivity<AwardsHubView, AwardsHubPresenter>(),
    AwardsHubView,
    AwardsHubAdapter.Behaviour {
    @Inject
    lateinit var awardsHubPresenter: AwardsHubPresenter

    /**
     * Returns the field-injected instance; because the field is lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    override fun createPresenter(): AwardsHubPresenter {
        return awardsHubPresenter
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking,
     * so it must only be touched from the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityAwardsHubBinding.inflate(layoutInflater) }

    /**
     * Builds an alert with id 22 whose single action, id 1, is a dismiss; onDialogActionClicked
     * matches id 22 to finish the activity.
     */
    private fun showSimpleErrorDialog() {
        DialogAlert.newInstance(
            dialogAlertIdError,
            null,
            getString(BaseR.string.generic_error_alert_dialog_title),
            getString(BaseR.string.generic_error_alert_dialog_title),
            getString(BaseR.string.generic_error_alert_dialog_message),
            getString(BaseR.string.generic_error_alert_dialog_message),
            DialogAction(
                dialogAlertIdCancel,
                null,
                getString(R.string.awards_hub_error_button_label),
                getString(R.string.awards_hub_error_button_label),
                DialogAction.ActionType.DISMISS,
            ),
            null
        ).show(this)
    }

    /**
     * Each call builds a new adapter over the given list, replacing any earlier one, and passes
     * this activity as the click Behaviour for every row.
     */
    override fun initAwardsHubItemsView(awardsHubBaseItemList: List<AwardsHubBaseItem>) {
        val awardsHubLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        viewBinding.awardsHubList.adapter = AwardsHubAdapter(awardsHubBaseItemList, this)
        viewBinding.awardsHubList.layoutManager = awardsHubLayoutManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setupToolbar()
        // Without the extra, onFirstLoad is never called and the list never gets an adapter;
        // createIntent always sets it.
        intent.getStringExtra(ACCOUNT_NUMBER)?.let { presenter.onFirstLoad(it) }
    }

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        // Any action on dialog 22 closes the screen; other dialog ids are ignored.
        if (dialogId == dialogAlertIdError) this.finish()
    }

    override fun onAwardsLinkClick(interactionTag: String?, url: String?) {
        presenter.onAwardsLinkClick(interactionTag, url)
    }

    override fun onEShopClick(url: String?, interactionTag: String?) {
        presenter.onEShopClick(url, interactionTag)
    }

    override fun onTravelInsuranceClick(url: String?, interactionTag: String?) {
        presenter.onTravelInsuranceClick(url, interactionTag)
    }

    override fun onCollinsonPointsActivityClick(interactionTag: String?, ssoUrl: String?) {
        presenter.onCollinsonPointsActivityClick(interactionTag, ssoUrl)
    }

    override fun onRedeemItemClicked(item: AwardsHubLoyaltyRedeemItem) {
        presenter.onRedeemItemClicked(item)
    }

    override fun openDeepLink(deepLink: String?) {
        // A null link shows the inherited generic error instead of reaching DeepLinkHelper.
        if (deepLink == null) {
            showGenericErrorLegacy()
        } else {
            DeepLinkHelper.build(this).openDeepLink(deepLink)
        }
    }

    override fun showAwardsHubError() {
        showSimpleErrorDialog()
    }

    override fun activityRequiresAuthentication(): Boolean = true

    companion object {
        private const val ACCOUNT_NUMBER = "accountNumber"
        private const val dialogAlertIdCancel = 1
        private const val dialogAlertIdError = 22

        @JvmStatic
        fun createIntent(context: Context, accountNumber: String): Intent =
            Intent(context, AwardsHubActivity::class.java)
                .putExtra(ACCOUNT_NUMBER, accountNumber)
    }
}
