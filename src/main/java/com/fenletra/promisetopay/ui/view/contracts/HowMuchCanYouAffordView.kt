/*
 * Contract for the affordability screen. Unlike its siblings it extends BaseMvpView directly, so
 * setContent takes CollectionsOptions rather than a generic model. It adds accountNumber to the
 * usual arrear and account properties.
 */
package com.fenletra.promisetopay.ui.view.contracts

import com.fenletra.helix.services.content.CollectionsOptions
import com.fenletra.netbank.base.BaseMvpView
import java.math.BigDecimal

interface HowMuchCanYouAffordView : BaseMvpView {
    val arrearAmount: BigDecimal
    val accountID: Int
    val accountHash: String
    val accountProductCode: String
    val arrearBucket: Int
    val accountNumber: String
    fun setContent(options: CollectionsOptions)
    /**
     * Passes the arrear, account and bucket values back together with the chosen pay-now amount.
     */
    fun onOtherAmountSelected(
        arrearAmount: BigDecimal,
        accountID: Int,
        arrearBucket: Int,
        payNowAmount: BigDecimal
    )
    fun onNoAmountSelected()
    fun onZeroPayNowSelected()
    fun goToAgreeToPay()
    /**
     * fillInitialValues sets both amounts, while fillPayLaterValue updates only the later one.
     */
    fun fillInitialValues(amountNow: BigDecimal, amountLater: BigDecimal)
    fun fillPayLaterValue(amountLater: BigDecimal)
}
