/*
 * Gathers the callback contracts of the pay, repayment, load-more, back-button and expand view
 * holders into one interface, so a single object can serve every row type in the repayment
 * selector.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector

import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder.RepaymentSelectorBackButtonViewHolder
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder.RepaymentSelectorExpandViewHolder
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder.RepaymentSelectorLoadMoreViewHolder
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder.RepaymentSelectorPayViewHolder
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder.RepaymentSelectorViewHolder

/**
 * Adds no members of its own, so an implementer must satisfy every inherited Behaviour.
 */
interface RepaymentSelectorBehaviour :
    RepaymentSelectorPayViewHolder.Behaviour,
    RepaymentSelectorViewHolder.Behaviour,
    RepaymentSelectorLoadMoreViewHolder.Behaviour,
    RepaymentSelectorBackButtonViewHolder.Behaviour,
    RepaymentSelectorExpandViewHolder.Behaviour
