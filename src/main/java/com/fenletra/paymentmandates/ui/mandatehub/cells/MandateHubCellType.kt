/*
 * Cell kinds whose ordinals the adapter uses as RecyclerView view types.
 */
package com.fenletra.paymentmandates.ui.mandatehub.cells

enum class MandateHubCellType {
    PAYMENT_MANDATE_CELL_TYPE,
    MANDATE_TYPE_CELL_TYPE,
    PLACEHOLDER_MANDATE_CELL_TYPE
}
