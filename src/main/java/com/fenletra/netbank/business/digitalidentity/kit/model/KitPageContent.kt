/*
 * Immutable data holder for one page's text and optional sections, identified by pageKey. Only
 * pageKey, heading and step are non-null, so any other section may be absent and callers must
 * check for it.
 */
package com.fenletra.netbank.business.digitalidentity.kit.model

data class KitPageContent(
    val pageKey:String,
    val heading:String,
    val step:String,
    val subHeading:String?,
    val description:String?,
    val shareDetails:ShareDetailsKit?,
    val reviewContent:KitReviewContent?,
    val infoHandling:KitInfoHandling?,
    val buttonKitPrivacyPolicy:KitActionButton?,
    val buttonCbaPrivacyPolicy:KitActionButton?,
    val buttonTitleChoose:KitActionButton?,
    val buttonTitleCancel:KitActionButton?,
    val confirmationAlert:KitConfirmationAlert?,
    val loadingTitleSuccess:String?
)
