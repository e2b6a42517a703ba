/*
 * Contract for rewriting text so screen readers announce account numbers.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.contentprovider

interface CloseAccountLocalContentProvider {
    fun getTextWithAccountNumberContentDescription(content: String): String
}
