/*
 * Shows a merchant heading and a checkbox list of the payment cards passed in the intent, and
 * sends the user's choice to the presenter, which answers with an error dialog, a merchant
 * redirect or the dashboard. onCreate sets up the list and passes the extras to the presenter,
 * which calls showCardsSelection back. That call stores merchantContent, which every dialog method
 * later reads. Opening the redirect URL sets redirectedToMerchant, which survives recreation
 * through the saved instance state, so the next onResume sends the user to the dashboard. Each
 * dialog carries an action id that comes back through onDialogActionClicked, where the id picks
 * the response.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.adapters.PaymentCardCheckboxAdapter
import com.fenletra.honeycomb.adapters.PaymentCardSelectableAdapterModel
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.divider.DividerInsetItemDecoration
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantCardsSelectionBinding
import com.fenletra.netbank.ui.merchanttokenisation.extension.openMerchantRedirectUrl
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent

internal class MerchantCardsSelectionActivity :
    BaseMvpActivity<MerchantCardsSelectionView, MerchantCardsSelectionPresenter>(),
    MerchantCardsSelectionView {

    /**
     * Inflated on first use; NONE skips locking because the binding is only touched from lifecycle
     * and view callbacks on the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantCardsSelectionBinding.inflate(layoutInflater)
    }

    /**
     * Set only in showCardsSelection. The redirect and error dialog methods read it, so calling
     * them before the presenter has shown the selection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var merchantContent: MerchantContent

    // Adapter
    private val adapter = PaymentCardCheckboxAdapter()

    // Presenter
    override fun createPresenter() = DaggerMerchantTokenisationComponent
        .builder()
        .uiAppComponent(uiAppComponent)
        .build()
        .merchantCardsSelectionPresenter

    override fun activityRequiresAuthentication() = true

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, which may already be finishing the activity. The presenter skips
        // analytics when the extra is missing.
        presenter.onBackClicked(intent.getStringExtra("merchantName"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // recycler view
        with(viewBinding.paymentCardsRecyclerView) {
            layoutManager = LinearLayoutManager(this@MerchantCardsSelectionActivity)
            adapter = this@MerchantCardsSelectionActivity.adapter
            // The full-width divider goes under view type 1 items and under the last item. With 4
            // items, position 3 gets it whatever its type.
            addItemDecoration(
                DividerFullItemDecoration(this@MerchantCardsSelectionActivity) {
                    this@MerchantCardsSelectionActivity.adapter.getItemViewType(it) == 1 ||
                        it == this@MerchantCardsSelectionActivity.adapter.itemCount - 1
                }
            )
            // The inset divider goes under type 2 items except the last. A last type 2 item gets
            // only the full divider, so neither predicate ever draws two dividers at one position.
            addItemDecoration(
                DividerInsetItemDecoration(this@MerchantCardsSelectionActivity, R.dimen.spacing3x) {
                    this@MerchantCardsSelectionActivity.adapter.getItemViewType(it) == 2 &&
                        it != this@MerchantCardsSelectionActivity.adapter.itemCount - 1
                }
            )
        }

        // presenter
        presenter.onCreate(
            intent.getStringExtra("merchantName"),
            IntentCompat.getParcelableArrayListExtra(intent, "paymentCards", PaymentCardModel::class.java),
            IntentCompat.getParcelableArrayListExtra(intent, "pushCardLimits", PushCardLimitModel::class.java)
        )
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        // super handles the action first. The two selection-error ids do nothing, so the dialog
        // just closes and the user can change the checked cards on the same screen.
        when (actionId) {
            PUSH_CARDS_TO_MERCHANT_ERROR_OK_ACTION_ID -> {
                // The name comes from the bundle that showPushCardsToMerchantError attached to the
                // dialog, not from the intent.
                presenter.onPushCardsToMerchantErrorOkClicked(
                    dialogBundle?.getString("merchantName")
                )
            }
            // ignore
            NO_CARDS_SELECTED_ERROR_OK_ACTION_ID, TOO_MANY_CARDS_SELECTED_ERROR_OK_ACTION_ID -> {}
            // any other dialog action closes the activity
            else -> finish()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Android calls this after onStart and before onResume, so the onResume check sees the
        // restored flag when the activity is recreated while the user is on the merchant page.
        redirectedToMerchant = savedInstanceState.getBoolean(REDIRECTED_TO_MERCHANT_KEY)
    }

    override fun onResume() {
        super.onResume()
        // The flag is false on first display, so only a resume after the merchant redirect leads
        // to the dashboard.
        if (redirectedToMerchant) {
            presenter.onReturnFromMerchant()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without this, a recreated activity would forget the redirect and show the card list
        // again instead of moving on.
        outState.putBoolean(REDIRECTED_TO_MERCHANT_KEY, redirectedToMerchant)
    }

    override fun showCardsSelection(
        merchantName: String,
        merchantContent: MerchantContent,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>?
    ) {
        // Kept for the dialog methods, which read their titles and messages from it.
        this.merchantContent = merchantContent

        // submit cards
        adapter.submitList(
            listOf(
                PaymentCardSelectableAdapterModel.HeaderModel(
                    title = merchantContent.cardsSelection.heading,
                    description = merchantContent.cardsSelection.description
                )
            ) + mapCardsToAdapterModel(paymentCards)
        )

        // continue button
        with(viewBinding.continueButton) {
            text = merchantContent.cardsSelection.continueButton
            // The checked cards are read when the button is tapped, not when the listener is set.
            // The safe cast drops checked entries whose model is not a PaymentCardModel.
            setOnClickListener { _ ->
                presenter.onContinueClicked(
                    merchantName,
                    adapter.getCheckedPaymentCards().mapNotNull { it.model as? PaymentCardModel },
                    pushCardLimits
                )
            }
        }
    }

    override fun showDashboard() {
        // CLEAR_TASK together with NEW_TASK empties the current task, so Back from the dashboard
        // cannot return to this screen or the ones before it.
        startActivity(
            uiAppComponent.dashboardNav.createDashboardIntent()
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    override fun showMerchantRedirectDialog(merchantName: String) {
        // The presenter hides this progress dialog in both its success and failure callbacks for
        // the push request.
        showProgressDialog(merchantContent.common.redirectTitle)
    }

    override fun showMerchantRedirectUrl(redirectUrl: String) {
        // Set before leaving the app, so that onResume on return routes to the dashboard.
        redirectedToMerchant = true
        openMerchantRedirectUrl(redirectUrl)
    }

    override fun showNoCardsSelectedError(merchantName: String) {
        with(merchantContent.common) {
            // Uses the no-op action id, so dismissing the dialog leaves the selection screen open.
            DialogAlert.newInstance(
                title = errorCardsSelectionEmptyTitle,
                message = errorCardsSelectionEmptyMessage,
                dismissiveAction = DialogAction(
                    id = NO_CARDS_SELECTED_ERROR_OK_ACTION_ID,
                    label = getString(BaseResources.string.btn_okay)
                )
            ).show(this@MerchantCardsSelectionActivity)
        }
    }

    override fun showPushCardsToMerchantError(merchantName: String) {
        // store merchant name for use when ok button is clicked
        DialogAlert.newInstance(
            dialogBundle = Bundle(1).apply {
                // The key must match the one read in onDialogActionClicked.
                putString("merchantName", merchantName)
            },
            title = merchantContent.common.errorPushCardsTitle,
            message = merchantContent.common.errorPushCardsMessage,
            dismissiveAction = DialogAction(
                id = PUSH_CARDS_TO_MERCHANT_ERROR_OK_ACTION_ID,
                label = getString(BaseResources.string.btn_okay)
            )
        ).show(this)
    }

    override fun showTooManyCardsSelectedError(merchantName: String) {
        with(merchantContent.common) {
            // Dismissing also hits the no-op branch, so the user can uncheck cards and press
            // continue again.
            DialogAlert.newInstance(
                title = errorCardsSelectionTooManyTitle,
                message = errorCardsSelectionTooManyMessage,
                dismissiveAction = DialogAction(
                    id = TOO_MANY_CARDS_SELECTED_ERROR_OK_ACTION_ID,
                    label = getString(BaseResources.string.btn_okay)
                )
            ).show(this@MerchantCardsSelectionActivity)
        }
    }

    private fun mapCardsToAdapterModel(paymentCards: ArrayList<PaymentCardModel>) =
        paymentCards.map {
            // Every card starts unchecked. The original model is kept so the continue listener can
            // get back the PaymentCardModel.
            PaymentCardSelectableAdapterModel.PaymentCardSelectableModel(
                paymentCardImageName = it.imageName,
                paymentCardName = it.cardName,
                paymentCardNumber = it.cardNumber,
                paymentCardAvailableFunds = it.availableFunds,
                isChecked = false,
                model = it
            )
        }

    /**
     * Only instance state carries this across recreation; a new launch starts with false.
     */
    private var redirectedToMerchant: Boolean = false

    companion object {
        /**
         * These ids must be distinct, because onDialogActionClicked tells the dialogs apart only
         * by action id.
         */
        private const val PUSH_CARDS_TO_MERCHANT_ERROR_OK_ACTION_ID = 421
        private const val NO_CARDS_SELECTED_ERROR_OK_ACTION_ID = 521
        private const val TOO_MANY_CARDS_SELECTED_ERROR_OK_ACTION_ID = 621

        private const val REDIRECTED_TO_MERCHANT_KEY = "redirectedToMerchant"

        /**
         * These extra keys must match the ones read in onCreate. Leaving pushCardLimits null makes
         * the presenter use its fixed card cap.
         */
        fun createIntent(
            context: Context,
            merchantName: String,
            paymentCards: ArrayList<PaymentCardModel>,
            pushCardLimits: ArrayList<PushCardLimitModel>? = null
        ) = Intent(context, MerchantCardsSelectionActivity::class.java)
            .putExtra("merchantName", merchantName)
            .putParcelableArrayListExtra("paymentCards", paymentCards)
            .putParcelableArrayListExtra("pushCardLimits", pushCardLimits)
    }
}
