package com.fenletra.netbank.idv.business.model

/**
 * Scan info content for the different scan document type.
 */
data class ScanInfoContent(
    val documentType: ScanInfoType,
    val title: String,
    val subTitle: String?,
    val startScanInstruction: String,
    val tipsTitle: String,
    val tips: List<String>,
    val scanProgressInstruction: String?,
    val scanCta: ScanDocumentCta,
    val accessibilityTextForImage: String,
    val links: List<CtaLinkContent>,
    val illustrationImage: DocumentImage
) {
    /**
     * Scan documents cta content.
     *
     * @property text - cta text.
     * @property interactionKey - interaction key of the cta.
     * @property confirm - info for confirmation dialog.
     */
    data class ScanDocumentCta(
        val text: String,
        val interactionKey: String,
        val confirm: ConfirmDialog
    )

    /**
     * Confirm dialog content.
     *
     * @property title - dialog title.
     * @property message - dialog message.
     * @property allowScan - allow scan cta.
     * @property denyScan - deny scan cta.
     */
    data class ConfirmDialog(
        val title: String,
        val message: String,
        val allowScan: CtaContent,
        val denyScan: CtaContent
    )
}
