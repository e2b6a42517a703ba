/*
 * Holds display content for a screen that lists documents, with its text and call-to-action
 * content grouped under one details object.
 */
package com.fenletra.netbank.idv.business.model

data class DocumentListContent(
    val pageTitle: String?,
    val documentListDetails: DocumentListDetails
) {

    /**
     * Only saveProgressMessage and the two multipleId fields may be null here.
     */
    data class DocumentListDetails(
        val title: String,
        val description: String,
        val documentList: List<DocumentDetail>,
        val continueCta: CtaContent,
        val secondaryLink: CtaLinkContent,
        val consentCTA: CtaContent,
        val collectionNoticeLink: CtaLinkContent,
        val consentSecondaryLink: CtaLinkContent,
        val consentMessage: String,
        val noSelectionIdAlert: DocumentNotSelectedAlert,
        val saveProgressMessage: String?,
        val multipleIdTitle: String?,
        val multipleIdDescription: String?
    )

    /**
     * description defaults to null, so an entry needs only a type and a title.
     */
    data class DocumentDetail(
        val type: DocumentType,
        val title: String,
        val description: String? = null
    )

    /**
     * title may be null; message and okCTA are required.
     */
    data class DocumentNotSelectedAlert(
        val title: String?,
        val message: String,
        val okCTA: CtaContent
    )
}
