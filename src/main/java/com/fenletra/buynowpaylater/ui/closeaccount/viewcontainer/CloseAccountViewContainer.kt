/*
 * Holds a mutable, nullable account and exposes a read-only sales product code for it.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.viewcontainer

import com.fenletra.netbank.domain.Account

interface CloseAccountViewContainer {
    var account: Account?
    val salesProductCode: String?
}
