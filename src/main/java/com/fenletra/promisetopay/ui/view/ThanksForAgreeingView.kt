package com.fenletra.promisetopay.ui.view

import com.fenletra.promisetopay.business.model.ThanksForAgreeingModel
import com.fenletra.promisetopay.ui.view.contracts.BaseContentManagedView

import java.math.BigDecimal
import java.util.Date

/**
 * Interface defining a [BaseContentManagedView] for the presentation of all thanks for agreeing
 * content.
 */
interface ThanksForAgreeingView : BaseContentManagedView<ThanksForAgreeingModel> {

    /**
     * Raw arrear amount string from the arguments, empty when absent.
     */
    val amount: String

    val date: String

    val accountProductCode: String

    /**
     * Called when a user presses the schedule button on the view.
     */
    fun onSchedulePressed(amount: BigDecimal, date: Date)

    /**
     * Called when a user presses the manually button on the view.
     */
    fun onManuallyPressed(date: String)
}
