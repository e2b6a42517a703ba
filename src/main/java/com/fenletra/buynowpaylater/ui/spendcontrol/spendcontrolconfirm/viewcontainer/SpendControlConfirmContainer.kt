/*
 * Holds the account for the confirm screen and its sales product code.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewcontainer

import com.fenletra.netbank.domain.Account

interface SpendControlConfirmContainer {
    var account: Account?
    val salesProductCode: String?
}
