/*
 * Holds error page texts with separate subtitles for the retry case and the acknowledge case;
 * every field is nullable, so readers must handle absent values.
 */
package com.fenletra.customercrs.business.model

data class CrsErrorPageContent(
    val title: String?,
    val subtitleForRetry: String?,
    val subtitleForOkGotIt: String?,
    val okButtonTitle: String?,
    val tryAgainButtonTitle: String?,
    val secondaryActionTitle: String?,
    val branchLink: String?,
)
