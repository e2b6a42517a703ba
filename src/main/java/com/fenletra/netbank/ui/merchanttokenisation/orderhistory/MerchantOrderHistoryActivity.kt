/*
 * Shows a merchant's order history as a scrolling list of a logo header, one row per order, an
 * optional see-more row and a fine-print footer. onCreate passes the "merchantName" extra to the
 * presenter, which must call showMerchantOrderHistory back before onCreate continues, because the
 * list is then built from the fields that callback sets. Later presenter callbacks replace
 * orderHistory or toggle isLoading, and each change rebuilds the list and resubmits it to the
 * adapter. Row clicks, see-more clicks, back presses and the error dialog's OK button go to the
 * presenter with the stored merchant name.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderDetails
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderHistory
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantOrderHistoryBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import com.fenletra.netbank.ui.merchanttokenisation.orderdetails.MerchantOrderDetailsActivity
import kotlin.LazyThreadSafetyMode

class MerchantOrderHistoryActivity : BaseMvpActivity<MerchantOrderHistoryView, MerchantOrderHistoryPresenter>(),
    MerchantOrderHistoryView {

    companion object {
        /**
         * Id given to the retrieve-more-orders error dialog's OK action, so onDialogActionClicked
         * can tell that action apart from others routed through the base class.
         */
        private const val RETRIEVE_MORE_ORDERS_ERROR_OK_ACTION_ID = 123

        /**
         * The "merchantName" extra key must match the one read in onCreate.
         */
        fun createIntent(context: Context, merchantName: String): Intent {
            return Intent(context, MerchantOrderHistoryActivity::class.java).apply {
                putExtra("merchantName", merchantName)
            }
        }
    }

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantOrderHistoryBinding.inflate(layoutInflater)
    }

    private lateinit var adapter: MerchantOrderHistoryAdapter

    /**
     * These three are set only by showMerchantOrderHistory (orderHistory also by
     * updateMerchantOrderHistory); reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var merchantOrderContent: MerchantOrderContent
    lateinit var orderHistory: MerchantOrderHistory
    lateinit var merchantName: String
    /**
     * Reaches the list only through the see-more row, so it changes nothing visible when the
     * history has no more pages.
     */
    var isLoading: Boolean = false

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun createPresenter(): MerchantOrderHistoryPresenter {
        return DaggerMerchantTokenisationComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .merchantOrderHistoryPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        presenter.onCreate(
            intent.getStringExtra("merchantName")
        )

        // Must exist before updateMerchantOrderHistory below submits the first list to it.
        adapter = MerchantOrderHistoryAdapter(presenter.isOrderHistoryUpliftEnabled())

        viewBinding.orderHistoryRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.orderHistoryRecyclerView.adapter = adapter

        updateMerchantOrderHistory()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the name stored by showMerchantOrderHistory, not the intent extra.
        presenter.onBackClicked(merchantName)
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        if (actionId == RETRIEVE_MORE_ORDERS_ERROR_OK_ACTION_ID) {
            presenter.onRetrieveMoreOrdersErrorOkClicked(merchantName)
        }
    }

    override fun showDeepLink(deepLink: String) {
        openLink(url = deepLink)
    }

    /**
     * Rebuilds the list so the see-more row shows its loading state; hideLoadingOrderHistory
     * clears it the same way.
     */
    override fun showLoadingOrderHistory() {
        isLoading = true
        updateMerchantOrderHistory()
    }

    override fun hideLoadingOrderHistory() {
        isLoading = false
        updateMerchantOrderHistory()
    }

    override fun showMerchantOrderDetails(merchantName: String, orderDetails: MerchantOrderDetails) {
        startActivity(MerchantOrderDetailsActivity.createIntent(this, merchantName, orderDetails))
    }

    override fun showMerchantOrderHistory(
        merchantName: String,
        merchantOrderContent: MerchantOrderContent,
        orderHistory: MerchantOrderHistory
    ) {
        this.merchantName = merchantName
        this.merchantOrderContent = merchantOrderContent
        this.orderHistory = orderHistory
    }

    override fun showRetrieveMoreOrdersError(merchantName: String) {
        // Texts come from merchantOrderContent, so this needs showMerchantOrderHistory to have run
        // first.
        val heading = merchantOrderContent.common.errorRetrieveMoreOrdersTitle
        val description = merchantOrderContent.common.errorRetrieveMoreOrdersMessage
        val okButtonText = getString(R.string.btn_okay)
        DialogAlert.newInstance(
            title = heading,
            message = description,
            dismissiveAction = DialogAction(
                id = RETRIEVE_MORE_ORDERS_ERROR_OK_ACTION_ID,
                label = okButtonText
            )
        ).show(this)
    }

    /**
     * Replaces the held page of orders, keeping the merchant name and content, and redraws.
     */
    override fun updateMerchantOrderHistory(orderHistory: MerchantOrderHistory) {
        this.orderHistory = orderHistory
        updateMerchantOrderHistory()
    }

    /**
     * Example: three orders with hasMorePages true give six rows (header, three orders, see-more,
     * footer); with hasMorePages false the result is five rows. Zero orders still give a header
     * and footer.
     */
    private fun updateMerchantOrderHistory() {
        val orderModels =
            listOf(
                MerchantOrderHistoryAdapterModel.HeaderModel(
                    merchantLogoUrl = merchantOrderContent.common.merchantLogoPathSvg
                )
            ) + orderHistory.orders.map { order ->
                MerchantOrderHistoryAdapterModel.OrderDetailsModel(
                    orderDetails = order
                )
            }.let { orderDetailModels ->
                if (orderHistory.pagination.hasMorePages) {
                    orderDetailModels + MerchantOrderHistoryAdapterModel.SeeMoreModel(
                        callToAction = merchantOrderContent.orderHistory.seeMoreButtonText,
                        isLoading = isLoading
                    )
                } else orderDetailModels
            } + MerchantOrderHistoryAdapterModel.FooterModel(
                heading = merchantOrderContent.common.finePrintHeading,
                description = merchantOrderContent.common.finePrintDescription
            )

        // The listener reads merchantName and orderHistory from the activity at click time, so
        // see-more always sends the latest history held.
        adapter.listener = object : MerchantOrderHistoryAdapterListener {
                override fun onOrderClicked(orderDetails: MerchantOrderDetails) {
                    presenter.onOrderClicked(merchantName, orderDetails)
                }

                override fun onSeeMoreOrdersClicked() {
                    presenter.onSeeMoreOrdersClicked(merchantName, orderHistory)
                }
            }
        adapter.submitList(orderModels)
    }
}
