/*
 * Declares the state shared across the spend limit screens. It holds read-only account details
 * tied to the account last passed to setAccount, and a writable slot for each screen's content
 * model. Every property is nullable and has no change notification. Components holding the same
 * instance therefore see one another's writes only when they next read a property.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewcontainer

import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.CurrentBalanceModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendCapModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmContentModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlToolTipResultArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitActionSheetContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitErrorsContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitPageContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitsModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewitems.SpendCapInfoViewItem
import com.fenletra.netbank.domain.Account

/**
 * View Container to store the transient UI values for use during spend limit flow
 * Single source of truth for the UI datapoints
 */
interface SpendLimitsViewContainer {

    /**
     * These three values are read-only and, in the shown implementation, follow the account given
     * to setAccount, so they stay null until it is called. currentSliderSpendLimit is instead
     * written directly by callers.
     */
    val accountNumber: String?
    val accountNumberHash: String?
    val salesProductCode: String?
    var currentSliderSpendLimit: Int?

    fun setAccount(account: Account?)

    /**
     * Each content slot starts null and is filled by callers, so readers must handle null when the
     * step that fills it has not run yet.
     */
    var spendCapModel: SpendCapModel?
    var currentBalanceModel: CurrentBalanceModel?
    var spendControlToolTipResultArgs: SpendControlToolTipResultArgs?
    var spendLimitActionSheetContent: SpendLimitActionSheetContent?
    var spendControlConfirmResultArgs : SpendControlConfirmContentModel?
    var spendLimitPageContent: SpendLimitPageContent?
    var spendLimitErrorsContent: SpendLimitErrorsContent?
    var spendLimitsModel: SpendLimitsModel?
    var spendCapInfoViewItem: SpendCapInfoViewItem?
}
