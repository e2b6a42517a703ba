package com.fenletra.netbank.ui.digiconsent.view.privacynotice

/**
 * Closed set of row kinds for the privacy notice details list, letting a when over them be
 * exhaustive without an else branch.
 */
sealed class PrivacyNoticeDetailsListItem {
    /**
     * Header item for privacy notice details.
     */
    data class PrivacyNoticeHeaderItem(
        val title: String,
    ) : PrivacyNoticeDetailsListItem()

    /**
     * Description item for privacy notice details.
     */
    data class PrivacyNoticeDescriptionItem(
        val descriptionTitle: String,
        val description: String,
        val hyperlinkTitle: String,
        val hyperlink: String,
        val interactionKey: String,
    ) : PrivacyNoticeDetailsListItem()

    /**
     * Footer notes item for privacy notice details.
     */
    data class PrivacyNoticeFooterNotes(
        val description: String,
        val hyperlinkTitle: String,
        val hyperlink: String,
        val interactionKey: String,
    ) : PrivacyNoticeDetailsListItem()

    /**
     * Consent action item for privacy notice details.
     */
    data class PrivacyNoticeConsentAction(
        val primaryActionTitle: String,
        val secondaryActionTitle: String,
    ) : PrivacyNoticeDetailsListItem()
}
