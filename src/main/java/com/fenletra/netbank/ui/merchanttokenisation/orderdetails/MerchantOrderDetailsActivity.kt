/*
 * Shows one merchant order as a single scrolling list of rows. The screen is opened through
 * createIntent, which packs the merchant name and order details into the Intent. onCreate reads
 * both back and hands them to the presenter, which validates them, loads merchant content and
 * calls showMerchantOrderDetails. That method turns the order and content into a flat list of
 * adapter models, submits it, and wires the manage-order row back to the presenter. Back presses
 * and manage-order taps are also forwarded to the presenter for analytics and deep linking.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderDetails
import com.fenletra.netbank.business.merchanttokenisation.models.OrderStatus
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantOrderDetailsBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent

internal class MerchantOrderDetailsActivity :
    BaseMvpActivity<MerchantOrderDetailsView, MerchantOrderDetailsPresenter>(),
    MerchantOrderDetailsView {

    /**
     * Assigned in onCreate before the presenter is asked to show anything, so
     * showMerchantOrderDetails can rely on it being initialised.
     */
    private lateinit var adapter: MerchantOrderDetailsAdapter

    /**
     * Inflated on first access, which is the setContentView call in onCreate; unsynchronised lazy
     * is enough because only the UI thread touches it.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantOrderDetailsBinding.inflate(layoutInflater)
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun createPresenter(): MerchantOrderDetailsPresenter =
        DaggerMerchantTokenisationComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .merchantOrderDetailsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewBinding.orderDetailsRecyclerView.layoutManager = LinearLayoutManager(this)

        // The adapter is built with the order history uplift flag, which is read from the feature
        // switch through a presenter returned by createPresenter.
        adapter = MerchantOrderDetailsAdapter(createPresenter().isOrderHistoryUpliftEnabled())
        viewBinding.orderDetailsRecyclerView.adapter = adapter

        // Either extra may be absent; the presenter answers a null name or null details with the
        // generic error dialog. The details key must match the one written in createIntent.
        presenter.onCreate(
            merchantName = intent.getStringExtra("merchantName"),
            orderDetails = IntentCompat.getParcelableExtra(intent, ORDER_DETAILS_KEY, MerchantOrderDetails::class.java)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Analytics is recorded after the default back handling runs; with no merchant name extra,
        // the presenter records nothing.
        super.onBackPressed()
        presenter.onBackClicked(intent.getStringExtra("merchantName"))
    }

    override fun showMerchantOrderDetails(
        merchantName: String,
        orderDetails: MerchantOrderDetails,
        merchantOrderContent: MerchantOrderContent
    ) {
        // The listener captures this call's merchant name and order details, so a manage-order tap
        // opens the deep link of the order currently shown.
        adapter.listener = object : MerchantOrderDetailsAdapterListener {
            override fun onManageOrderClicked() {
                presenter.onManageOrderClicked(merchantName, orderDetails)
            }
        }

        adapter.submitList(
            createAdapterModelList(
                orderDetails = orderDetails,
                merchantOrderContent = merchantOrderContent
            )
        )
    }

    override fun showDeepLink(deepLink: String) {
        openLink(deepLink)
    }

    /**
     * Row order is fixed: header, order items heading, optional returns disclaimer, the items or a
     * single empty placeholder, then the service charges heading and fees only when charges exist,
     * and last the footer. For example, two items, no unknown returns and no service charges give
     * five rows: header, heading, two items and footer.
     */
    private fun createAdapterModelList(
        orderDetails: MerchantOrderDetails,
        merchantOrderContent: MerchantOrderContent
    ): List<MerchantOrderDetailsAdapterModel> {
        val headerModel = createHeaderModel(
            orderDetails = orderDetails,
            merchantOrderContent = merchantOrderContent
        )

        val orderItemsSectionHeaderModel = MerchantOrderDetailsAdapterModel.SectionHeaderModel(
            heading = merchantOrderContent.orderDetails.orderItemsHeading
        )

        val orderItemModels = createOrderItemModels(
            orderDetails = orderDetails,
            merchantOrderContent = merchantOrderContent
        )

        // Unlike the order items heading, this heading carries an amount, the order's total
        // service charges.
        val serviceChargesSectionHeaderModel = MerchantOrderDetailsAdapterModel.SectionHeaderModel(
            heading = merchantOrderContent.orderDetails.serviceChargesHeading,
            amount = orderDetails.totalServiceCharges
        )

        val serviceChargeModels = createServiceChargeModels(orderDetails = orderDetails)

        val footerModel = MerchantOrderDetailsAdapterModel.FooterModel(
            heading = merchantOrderContent.common.finePrintHeading,
            description = merchantOrderContent.common.finePrintDescription
        )

        return buildList {
            add(headerModel)
            add(orderItemsSectionHeaderModel)

            if (orderDetails.hasUnknownReturns) {
                add(MerchantOrderDetailsAdapterModel.ReturnsDisclaimerModel(
                    description = merchantOrderContent.orderDetails.returnsDisclaimer
                ))
            }

            addAll(orderItemModels)

            if (orderDetails.serviceCharges.isNotEmpty()) {
                add(serviceChargesSectionHeaderModel)
                addAll(serviceChargeModels)
            }

            add(footerModel)
        }
    }

    /**
     * Copies order fields and content strings into one header row; isEmptyOrderItems is true when
     * the items are null or empty, and isPending is true only for the Pending status.
     */
    private fun createHeaderModel(
        orderDetails: MerchantOrderDetails,
        merchantOrderContent: MerchantOrderContent
    ): MerchantOrderDetailsAdapterModel.HeaderModel {
        return orderDetails.run {
            MerchantOrderDetailsAdapterModel.HeaderModel(
                orderMerchantName = merchant.name,
                orderType = orderType,
                orderMerchantLogoUrl = merchant.logoUrl,
                paymentMethod = paymentMethod,
                orderAmount = orderAmount,
                amountPaid = amountPaid,
                totalAmount = totalAmount,
                statusDescription = statusDescription,
                isPaid = isPaid,
                paymentPlan = paymentPlan,
                callToAction = merchantOrderContent.orderDetails.callToAction,
                isMultipleCapturesOrder = isMultipleCapturesOrder,
                isEmptyOrderItems = orderItems.isNullOrEmpty(),
                isPending = orderStatus == OrderStatus.Pending,
                multipleCaptureBannerText = merchantOrderContent.orderDetails.multipleCaptureBannerText,
                oneTimeCardInfoTitle = merchantOrderContent.orderDetails.oneTimeCardInfoTitle,
                oneTimeCardLineItemsInfoBody = merchantOrderContent.orderDetails.oneTimeCardLineItemsInfoBody,
                oneTimeCardNoLineItemsInfoBody = merchantOrderContent.orderDetails.oneTimeCardNoLineItemsInfoBody
            )
        }
    }

    /**
     * A null or empty item list yields a list holding one EmptyOrderItemsModel with the content's
     * description, so the items section always has at least one row; otherwise each item maps to
     * one row that uses its total amount.
     */
    private fun createOrderItemModels(
        orderDetails: MerchantOrderDetails,
        merchantOrderContent: MerchantOrderContent
    ): List<MerchantOrderDetailsAdapterModel> {
        return orderDetails.orderItems
            ?.takeIf { it.isNotEmpty() }
            ?.let { orderItems ->
                orderItems.map { orderItem ->
                    MerchantOrderDetailsAdapterModel.OrderItemModel(
                        name = orderItem.name,
                        quantity = orderItem.quantity,
                        amount = orderItem.totalAmount,
                        imageUrl = orderItem.imageUrl,
                        isReturned = orderItem.isReturned
                    )
                }
            } ?: listOf(
                element = MerchantOrderDetailsAdapterModel.EmptyOrderItemsModel(
                    description = merchantOrderContent.orderDetails.emptyOrderItemsDescription
                )
            )
    }

    private fun createServiceChargeModels(
        orderDetails: MerchantOrderDetails
    ): List<MerchantOrderDetailsAdapterModel.FeeModel> {
        return orderDetails.serviceCharges.map { serviceCharge ->
            MerchantOrderDetailsAdapterModel.FeeModel(
                name = serviceCharge.name,
                amount = serviceCharge.amount
            )
        }
    }

    companion object {
        private const val ORDER_DETAILS_KEY: String = "orderDetails"

        /**
         * The extra keys here must match those read in onCreate and onBackPressed.
         */
        fun createIntent(
            context: Context,
            merchantName: String,
            orderDetails: MerchantOrderDetails
        ): Intent {
            return Intent(
                context,
                MerchantOrderDetailsActivity::class.java
            ).apply {
                putExtra("merchantName", merchantName)
                // The cast selects the Parcelable overload of putExtra, so the details can be read
                // back with IntentCompat.getParcelableExtra.
                putExtra(ORDER_DETAILS_KEY, orderDetails as android.os.Parcelable)
            }
        }
    }
}
