package com.fenletra.billsense.ui.billscalendar.view

/**
 * Different view types of view holder as there are multiple layouts.
 */
internal enum class BillsCalendarViewType {
    /**
     * Row kinds for the monthly list; DEFAULT is the fallback kind.
     */
    MONTHLY_TOTAL_ESTIMATE,
    EXTRA_BILLS_HEADER,
    USUAL_BILLS_HEADER,
    EXTRA_BILL_ITEM,
    USUAL_BILL_ITEM,
    NO_BILL_ITEM,
    NO_EXTRA_BILLS_HEADER,
    DEFAULT
}
