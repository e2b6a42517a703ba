/*
 * Hilt-injected view that opens document central: it appends the account number to the deep-link
 * base and starts the intent that DocCentralNav builds from it.
 */
package com.fenletra.managecreditcard.doccentral.ui.api.accountmanage

import android.content.Context
import android.net.Uri
import android.util.AttributeSet

import com.fenletra.managecreditcard.doccentral.ui.api.DocCentralNav

import javax.inject.Inject

class AccountDocumentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_AccountDocumentsView(context, attrs) {

    /**
     * Filled by the generated Hilt base class when the view is constructed.
     */
    @Inject
    lateinit var docCentralNav: DocCentralNav

    fun handleDocumentCentralNav(accountNumber: String) {
        context.startActivity(
            docCentralNav.createDocCentralNavIntent(
                Uri.parse(DOCUMENT_CENTRAL_URL + accountNumber)
            )
        )
    }
}
