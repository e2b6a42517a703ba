/*
 * Declares the mutable state a spend cap screen keeps between events: the loaded limit and cap
 * models, the page, action sheet, error, tooltip and confirm content, the switch state, the slider
 * value and the formatted amount texts.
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

interface SpendCapViewContainer {

    /**
     * Read-only in the contract, like salesProductCode; the only account input offered is
     * setAccount, so callers cannot assign these directly.
     */
    val accountNumber: String?

    var spendLimitsModel: SpendLimitsModel?

    var spendCapModel: SpendCapModel?

    var spendCapPageContent: SpendCapPageContent?

    var spendCapActionSheetContent: SpendCapActionSheetContent?

    var spendCapErrorsContent: SpendCapErrorsContent?

    var spendCapToolTipResultArgs: SpendControlToolTipResultArgs?

    var spendControlConfirmResultArgs: SpendControlConfirmContentModel?

    var spendCapSwitch: Boolean

    /**
     * Nullable, unlike the non-null spendCapSwitch, so readers must handle a missing slider value
     * separately from zero.
     */
    var currentSliderSpendCap: Int?

    var availableBalance: Double?

    var currentSpendLimitFormattedText: String?

    var currentSliderSpendCapFormatted: String?

    val salesProductCode: String?

    fun setAccount(account: Account?)
}
