package com.fenletra.netbank.navigation

import android.content.Intent

/**
 * Deep links into AutoPay for one account, keyed by account number and product code.
 */
interface AutoPayNav {
    /**
     * Create a deep link intent into a specific account under AutoPay
     * @param accountNum the specific account number to jump into
     * @param productCode the product code of the account being jumped into
     * @return Intent
     */
    fun createAutoPayIntent(accountNum: String, productCode: String): Intent
}
