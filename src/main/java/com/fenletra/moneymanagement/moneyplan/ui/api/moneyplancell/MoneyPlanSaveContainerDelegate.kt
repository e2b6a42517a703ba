/*
 * Save-side callback that a container reaches through a weak reference, taking a link string.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell

interface MoneyPlanSaveContainerDelegate {
    fun getSavingsProductList(link: String)
}
