/*
 * Turns bill hub data into the ordered row list for the expanded bills timeline and hands it to
 * the view. retrieveBills shows a progress dialog and subscribes to
 * billsModel.retrieveBillHubDataV3. On a successful result with data, it calls
 * buildExtendedTimelineViewList, which places section titles and footers around rows from
 * getBillListItems. getBillListItems gives each bill a tile shape from its position and a row
 * subclass from its overdue state or type. Every outcome hides the progress dialog first, and any
 * failure ends in a full-page error. The last built list is kept in billsViewList.
 */
package com.fenletra.billsense.ui.billstimeline.presenter

import com.fenletra.accounts.details.data.api.repository.ArrearsRepository
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.billsense.business.BbxBillManagementModel
import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.business.switches.BillHubSwitch
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillHubData
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.billstimeline.view.BillListItem
import com.fenletra.billsense.ui.billstimeline.view.BillTileProperties
import com.fenletra.billsense.ui.billstimeline.view.BillTileViewType
import com.fenletra.billsense.ui.billstimeline.view.BillsTimelineView
import com.fenletra.billsense.ui.billstimeline.view.StaticTileProperties
import com.fenletra.billsense.ui.billstimeline.view.StaticTileViewType
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.billactioning.presenter.BillActioningPresenter
import com.fenletra.billsense.ui.common.billactioning.presenter.BillHubOnClickManager
import com.fenletra.billsense.ui.common.extensions.isOverdueBill
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.utils.UiAuthTools
import javax.inject.Inject

/**
 * Passes every collaborator straight up to BillActioningPresenter and adds only the timeline list
 * building and loading on top.
 */
class BillsTimelinePresenter @Inject constructor(
    billsModel: BillsModel,
    bbxBillManagementModel: BbxBillManagementModel,
    billHubOnClickManager: BillHubOnClickManager,
    analytics: BillHubAnalytics,
    authTools: UiAuthTools,
    billHubSwitch: BillHubSwitch,
    arrearsRepository: ArrearsRepository,
    accountsModel: AccountsModel,
    coroutineSupport: CoroutineSupport
) : BillActioningPresenter<BillsTimelineView>(
    billsModel = billsModel,
    bbxBillManagementModel = bbxBillManagementModel,
    billHubOnClickManager = billHubOnClickManager,
    analytics = analytics,
    authTools = authTools,
    arrearsRepository = arrearsRepository,
    accountsModel = accountsModel,
    coroutineSupport = coroutineSupport,
    billHubSwitch = billHubSwitch
) {

    /**
     * Sent to analytics.trackPage on the first successful load.
     */
    override val pageName: String = "bills-and-upcoming-payments-expanded"

    /**
     * Last list built by retrieveBills and given to the view; it stays empty until a successful
     * load with data.
     */
    private var billsViewList = emptyList<BillListItem>()

    /**
     * Row order is the upcoming title (carrying upcomingBillsCard.maxTotalAmount) and upcoming
     * rows, then the future title, future rows and FOOTER, or NO_FUTURE_BILLS_FOOTER when there
     * are no future bills. For example, 2 upcoming and 3 future bills give 1 + 2 + 1 + 3 + 1 = 8
     * rows, and 2 upcoming with no future bills give 1 + 2 + 1 = 4.
     */
    private fun buildExtendedTimelineViewList(
        billHubData: BillHubData
    ): List<BillListItem> {

        var viewItems = emptyList<BillListItem>().toMutableList()

        // A missing card and a card with an empty bill list are treated alike by every check
        // below.
        val upcomingBills = billHubData.upcomingBillsCard?.bills
        val futureBills = billHubData.futureBillsCard?.bills

        // When neither section has bills, the list is a single EMPTY_STATE row with no title and
        // no footer.
        if (upcomingBills.isNullOrEmpty() && futureBills.isNullOrEmpty()) {
            viewItems.add(
                BillListItem.StaticListItem(
                    StaticTileProperties(
                        viewType = StaticTileViewType.EMPTY_STATE
                    )
                )
            )
            return viewItems
        }

        // Add Upcoming Bills.
        if (upcomingBills != null && upcomingBills.isNotEmpty()) {
            // Add Upcoming tile.
            viewItems.add(
                BillListItem.StaticListItem(
                    StaticTileProperties(
                        viewType = StaticTileViewType.UPCOMING_BILLS_TITLE,
                        totalAmount = billHubData.upcomingBillsCard?.maxTotalAmount
                    )
                )
            )

            // Add all upcoming bills.
            viewItems.addAll(getBillListItems(upcomingBills))
        }

        // Add Future Bills.
        if (futureBills != null && futureBills.isNotEmpty()) {
            // Add Future tile.
            viewItems.add(
                BillListItem.StaticListItem(
                    StaticTileProperties(viewType = StaticTileViewType.FUTURE_BILLS_TITLE)
                )
            )
            // Add all future bills
            viewItems.addAll(getBillListItems(futureBills))

            // Add footer
            viewItems.add(
                BillListItem.StaticListItem(
                    StaticTileProperties(viewType = StaticTileViewType.FOOTER)
                )
            )
        } else {
            // Since we haven't added any future bills in the list, add footer directly after all upcoming bills
            viewItems.add(
                BillListItem.StaticListItem(
                    StaticTileProperties(viewType = StaticTileViewType.NO_FUTURE_BILLS_FOOTER)
                )
            )
        }

        // When only future bills exist, the list starts at FUTURE_BILLS_TITLE and ends with
        // FOOTER. NO_FUTURE_BILLS_FOOTER appears only when upcoming bills exist and future ones
        // don't.
        return viewItems
    }

    /**
     * Maps one section's bills to rows in input order; a null list yields an empty collection.
     */
    private fun getBillListItems(bills: List<Bill>?): Collection<BillListItem> {

        val collection = mutableListOf<BillListItem>()

        // Input size used to pick the tile shape. For null it is 0, and the loop below then never
        // runs.
        val itemCount = bills?.size ?: 0

        bills?.forEachIndexed { index, bill ->
            val viewType = when {
                // A lone bill is checked first, so it gets ONLY_ITEM rather than FIRST_ITEM. For 3
                // bills the shapes are FIRST_ITEM, DEFAULT, LAST_ITEM; for 2 they are FIRST_ITEM,
                // LAST_ITEM.
                itemCount == 1 -> BillTileViewType.ONLY_ITEM
                index == 0 -> BillTileViewType.FIRST_ITEM
                index == itemCount - 1 -> BillTileViewType.LAST_ITEM
                else -> BillTileViewType.DEFAULT
            }

            val billTileProperties = BillTileProperties(
                viewType = viewType,
                bill = bill
            )

            // Overdue is tested before type, so an overdue bill of any type becomes an
            // OverdueBillItem. Because this when has no else, a bill whose type matches none of
            // the branches adds no row.
            when {
                bill.isOverdueBill() -> collection.add(BillListItem.OverdueBillItem(billTileProperties))

                bill.type == Type.BPAY_VIEW_BILL -> collection.add(
                    BillListItem.BPayViewBillItem(
                        billTileProperties
                    )
                )

                bill.type == Type.SCHEDULED_ACCOUNT_PAYMENT -> collection.add(
                    BillListItem.ScheduledPaymentItem(
                        billTileProperties
                    )
                )

                bill.type == Type.SCHEDULED_BPAY_PAYMENT -> collection.add(
                    BillListItem.ScheduledBPayViewBillItem(
                        billTileProperties
                    )
                )

                bill.type == Type.CARD_ON_FILE -> collection.add(
                    BillListItem.CardOnFileBillItem(
                        billTileProperties
                    )
                )

                bill.type == Type.DIRECT_DEBIT -> collection.add(
                    BillListItem.DirectDebitBillItem(
                        billTileProperties
                    )
                )

                bill.type == Type.PREDICTED_BPAY_BILL -> collection.add(
                    BillListItem.PredictedBPayBillItem(
                        billTileProperties
                    )
                )

                bill.type == Type.HOME_LOAN -> collection.add(BillListItem.HomeLoanBillItem(billTileProperties))

                bill.type == Type.PERSONAL_LOAN -> collection.add(
                    BillListItem.PersonalLoanBillItem(
                        billTileProperties
                    )
                )

                bill.type == Type.CREDIT_CARD -> collection.add(
                    BillListItem.CreditCardItem(
                        billTileProperties
                    )
                )

                bill.type == Type.MANUAL_BILL -> collection.add(
                    BillListItem.ManualBill(
                        billTileProperties
                    )
                )

            }
        }

        return collection
    }

    /**
     * Loads bill hub data and renders it. Each callback hides the progress dialog before it shows
     * content or an error.
     */
    override fun retrieveBills() {
        view.forceShowProgressDialog()

        subscribe(
            billsModel.retrieveBillHubDataV3(),
            { result ->
                view.hideProgressDialog()

                if (result.isSuccessful) {
                    // This runs before the data check, so a successful result without data is
                    // still tracked. Clearing isFirstLoad stops later successful reloads from
                    // calling trackPage while it stays false.
                    if (isFirstLoad) {
                        analytics.trackPage(pageName)
                        isFirstLoad = false
                    }

                    val data = result.data
                    if (data != null) {
                        // data pairs the BillHubData with a flag that tells whether it came from
                        // cache.
                        val billHubData = data.first
                        val fromCache = data.second
                        // The new list replaces the previous one wholesale, and the view receives
                        // this same list object.
                        billsViewList = buildExtendedTimelineViewList(billHubData)
                        view.showBillsTimeline(
                            billListItem = billsViewList,
                        )
                        // The partial-failure notice is shown only for fresh data, never for a
                        // cached copy, even when that copy is marked partial.
                        if (billHubData.isPartialFailure && !fromCache) {
                            view.showPartialFailureMessage()
                        }
                    } else {
                        // Successful result without data, show a full page error.
                        view.showFullPageError()
                    }
                } else {
                    // Unsuccessful result, show a full page error.
                    view.showFullPageError()
                }
            },
            {
                // Mirrors the unsuccessful-result path: hide the progress dialog, then show the
                // full-page error.
                view.hideProgressDialog()
                view.showFullPageError()
            }
        )
    }
}
