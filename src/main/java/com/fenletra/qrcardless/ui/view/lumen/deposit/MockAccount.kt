package com.fenletra.qrcardless.ui.view.lumen.deposit

import com.fenletra.qrcardless.business.data.Account

/**
 * Sample account for the deposit screens' previews.
 */
internal object MockAccount {
    val validAccount = Account(
        accountName = "Account name",
        bsb = "000000",
        accountNumber = "00000000"
    )
}
