/*
 * Implements the spend limit view container as plain in-memory fields. Account details are not
 * copied but read through the held account on every access, so replacing or clearing it with
 * setAccount immediately changes accountNumber, accountNumberHash and salesProductCode. Every
 * other property is an independent nullable field that begins as null and keeps whatever a caller
 * last assigned.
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
import javax.inject.Inject

class SpendLimitsViewContainerImpl @Inject constructor() : SpendLimitsViewContainer {

    /**
     * Only setAccount writes this; the three getters below derive from it and return null while it
     * is null.
     */
    private var account: Account? = null

    override val accountNumber: String?
        get() = account?.accountNumber

    override val accountNumberHash: String?
        get() = account?.accountNumberHash

    override val salesProductCode: String?
        get() = account?.salesProductCode

    override var currentBalanceModel: CurrentBalanceModel? = null
    /**
     * Holds the slider's current value; nothing here keeps it between minimumLimit and
     * currentLimit, so callers must.
     */
    override var currentSliderSpendLimit: Int? = null
    override var spendCapInfoViewItem: SpendCapInfoViewItem? = null
    override var spendCapModel: SpendCapModel? = null
    override var spendControlToolTipResultArgs: SpendControlToolTipResultArgs? = null
    override var spendLimitActionSheetContent: SpendLimitActionSheetContent? = null
    override var spendControlConfirmResultArgs: SpendControlConfirmContentModel? = null
    override var spendLimitPageContent: SpendLimitPageContent? = null
    override var spendLimitErrorsContent : SpendLimitErrorsContent? = null
    override var spendLimitsModel: SpendLimitsModel? = null

    /**
     * Passing null clears the account, so the three derived getters return null again.
     */
    override fun setAccount(account: Account?) {
        this.account = account
    }
}
