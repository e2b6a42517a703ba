/*
 * Ordinals serve as the adapter's RecyclerView view-type ids.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

enum class ViewType {
    HEADER, ACCOUNT, FOOTER, HEADER_SHIMMER, FOOTER_SHIMMER, LIST_SHIMMER
}
