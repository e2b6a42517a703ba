/*
 * Stores the loaded account; salesProductCode reads it on every access, so it stays null until
 * account is set.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewcontainer

import com.fenletra.netbank.domain.Account
import javax.inject.Inject

class SpendControlConfirmContainerImpl @Inject constructor() : SpendControlConfirmContainer {
    override var account: Account? = null

    override val salesProductCode: String?
        get() = account?.salesProductCode
}
