package com.fenletra.netbank.navigation

import android.content.Intent

/**
 * Documents are looked up by account number and product code.
 */
interface DocumentsNav {
    /**
     * Returns intent for passed in params.
     */
    fun createDocumentsIntent(accountNumber: String, productCode: String): Intent
}
