/*
 * Builds document central's strings from Android resources: an authority formatted with the app's
 * package name, and two error contents that each bundle a title, a description and button text.
 */
package com.fenletra.managecreditcard.doccentral.ui

import android.content.Context
import android.content.res.Resources

import com.fenletra.managecreditcard.doccentral.ui.R as DocCentralResources
import com.fenletra.managecreditcard.doccentral.ui.model.ErrorContent
import com.fenletra.netbank.ui.base.R as BaseResources
import javax.inject.Inject

class DocCentralContentProviderImpl @Inject constructor(private val context: Context) : DocCentralContentProvider {

    /**
     * Captured once from the injected context; every method below reads its strings from it on
     * each call.
     */
    private val resources: Resources = context.resources

    /**
     * The package name fills the format placeholder, so each application id yields its own
     * authority.
     */
    override fun authority(): String =
        resources.getString(
            BaseResources.string.document_authority_postfix,
            context.packageName
        )

    /**
     * Differs from errorContent only in title and description; both share the same button text.
     */
    override fun achErrorContent(): ErrorContent =
        ErrorContent(
            title = resources.getString(DocCentralResources.string.doc_central_ach_error_title),
            description = resources.getString(DocCentralResources.string.doc_central_ach_error_description),
            cta = resources.getString(DocCentralResources.string.doc_central_error_cta)
        )

    override fun errorContent(): ErrorContent =
        ErrorContent(
            title = resources.getString(DocCentralResources.string.doc_central_error_title),
            description = resources.getString(DocCentralResources.string.doc_central_error_description),
            cta = resources.getString(DocCentralResources.string.doc_central_error_cta)
        )
}
