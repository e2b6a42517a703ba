/*
 * Builds the intent for the documents screen, keyed by account number and product code, without
 * starting it.
 */
package com.fenletra.netbank.feature.onlinedocs

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.feature.onlinedocs.view.DocumentsActivity
import com.fenletra.netbank.navigation.DocumentsNav

/**
 * Opens the documents screen for one account; DocumentsActivity reads both extras back.
 */
class DocumentsNavImpl(private val appContext: Context) : DocumentsNav {

    /**
     * The extras go under DocumentsActivity's own key constants, so a renamed key stays matched on
     * both sides.
     */
    override fun createDocumentsIntent(accountNumber: String, productCode: String): Intent =
        Intent(appContext, DocumentsActivity::class.java)
            .putExtra(DocumentsActivity.SELECTED_ACCOUNT_NUMBER, accountNumber)
            .putExtra(DocumentsActivity.SELECTED_ACCOUNT_PRODUCT_CODE, productCode)
}
