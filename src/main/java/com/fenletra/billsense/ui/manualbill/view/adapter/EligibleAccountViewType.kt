/*
 * Row types; the adapter uses each ordinal as its RecyclerView view type.
 */
package com.fenletra.billsense.ui.manualbill.view.adapter

enum class EligibleAccountViewType {
    RELATED_ACCOUNT,
    NO_RELATED_ACCOUNT
}
