/*
 * Stores an account that starts as null and reads the sales product code from it on every access,
 * so the code stays null until an account is set and follows any later change to the account.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.viewcontainer

import com.fenletra.netbank.domain.Account
import javax.inject.Inject

class CloseAccountViewContainerImpl @Inject constructor() : CloseAccountViewContainer {
    override var account: Account? = null
    override val salesProductCode: String?
        get() = account?.salesProductCode
}
