/*
 * Plain in-memory implementation of SpendCapViewContainer. Every writable property is a simple
 * backing field that starts null, or false for the switch, with no validation or derivation on
 * write. accountNumber and salesProductCode are not stored. They read through the private account
 * on each access, so they stay null until setAccount is called and follow whichever account was
 * passed last.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewcontainer

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.SpendCapActionSheetContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.SpendCapErrorsContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.SpendCapPageContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendCapModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmContentModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlToolTipResultArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitsModel
import com.fenletra.netbank.domain.Account
import javax.inject.Inject

class SpendCapViewContainerImpl @Inject constructor() : SpendCapViewContainer {

    /**
     * Written only by setAccount; passing null makes accountNumber and salesProductCode null
     * again.
     */
    private var account: Account? = null

    override val accountNumber: String?
        get() = account?.accountNumber

    override var spendLimitsModel: SpendLimitsModel? = null

    override var spendCapModel: SpendCapModel? = null

    override var spendCapPageContent: SpendCapPageContent? = null

    override var spendCapActionSheetContent: SpendCapActionSheetContent? = null

    override var spendCapErrorsContent: SpendCapErrorsContent? = null

    override var spendCapToolTipResultArgs: SpendControlToolTipResultArgs? = null

    override var spendControlConfirmResultArgs: SpendControlConfirmContentModel? = null

    /**
     * Starts false, so the switch reads as off until a caller writes it.
     */
    override var spendCapSwitch: Boolean = false

    override var currentSliderSpendCap: Int? = null

    override var availableBalance: Double? = null

    override var currentSpendLimitFormattedText: String? = null

    override var currentSliderSpendCapFormatted: String? = null

    override val salesProductCode: String?
        get() = account?.salesProductCode

    /**
     * Replaces only the account reference; no other field is reset, so models and texts from a
     * previous account remain until overwritten.
     */
    override fun setAccount(account: Account?) {
        this.account = account
    }
}
