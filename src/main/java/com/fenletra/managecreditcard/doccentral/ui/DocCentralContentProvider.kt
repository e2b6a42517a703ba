/*
 * Supplies the document authority string and the localized content for the two error states.
 */
package com.fenletra.managecreditcard.doccentral.ui

import com.fenletra.managecreditcard.doccentral.ui.model.ErrorContent

interface DocCentralContentProvider {

    fun authority(): String

    fun achErrorContent(): ErrorContent

    fun errorContent(): ErrorContent
}
