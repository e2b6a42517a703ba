/*
 * Sealed row type for the timeline list. Each subclass selects the adapter's view type and carries
 * exactly one of the two properties: bill rows carry BillTileProperties, and StaticListItem
 * carries StaticTileProperties. That pairing is what lets the adapter call requireNotNull on the
 * matching field.
 */
package com.fenletra.billsense.ui.billstimeline.view

/**
 * Populate the expandable bills timeline recycler view adapter.
 */
// TODO review: decouple from view.
// populate underlying class with displayable panel data and eliminate [billTileProperties] field
sealed class BillListItem(
    val billTileProperties: BillTileProperties? = null,
    val staticTileProperties: StaticTileProperties? = null
) {

    /**
     * getBillListItems never creates this; the adapter maps it to the fallback OTHER_BILL_TILE.
     */
    class BillItem(properties: BillTileProperties) :
        BillListItem(billTileProperties = properties, staticTileProperties = null)

    /**
     * Used for any overdue bill, whatever its Type.
     */
    class OverdueBillItem(properties: BillTileProperties) :
        BillListItem(billTileProperties = properties, staticTileProperties = null)

    class BPayViewBillItem(properties: BillTileProperties) :
        BillListItem(billTileProperties = properties, staticTileProperties = null)

    class ScheduledPaymentItem(properties: BillTileProperties) :
        BillListItem(billTileProperties = properties, staticTileProperties = null)

    class ScheduledBPayViewBillItem(properties: BillTileProperties) :
        BillListItem(billTileProperties = properties, staticTileProperties = null)

    /**
     * The only subclass with static properties; it backs the titles, footers and empty state.
     */
    class StaticListItem(properties: StaticTileProperties) :
        BillListItem(billTileProperties = null, staticTileProperties = properties)

    class CardOnFileBillItem(properties: BillTileProperties) :
        BillListItem(billTileProperties = properties, staticTileProperties = null)

    class DirectDebitBillItem(properties: BillTileProperties) :
        BillListItem(billTileProperties = properties, staticTileProperties = null)

    /**
     * Leaves staticTileProperties at its null default, which has the same effect as the explicit
     * null elsewhere.
     */
    class PredictedBPayBillItem(properties: BillTileProperties) :
        BillListItem(billTileProperties = properties)

    class HomeLoanBillItem(properties: BillTileProperties) :
        BillListItem(billTileProperties = properties, staticTileProperties = null)

    class PersonalLoanBillItem(properties: BillTileProperties) :
        BillListItem(billTileProperties = properties, staticTileProperties = null)

    class CreditCardItem(properties: BillTileProperties) :
        BillListItem(billTileProperties = properties)

    class ManualBill(properties: BillTileProperties) :
        BillListItem(billTileProperties = properties)

}
