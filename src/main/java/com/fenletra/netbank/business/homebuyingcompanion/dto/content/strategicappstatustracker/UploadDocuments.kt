/*
 * Carries the parts of an email: recipients, subject and a formatted Spanned body, plus separate
 * refinance recipients and body. Every field may be null.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker

import android.text.Spanned

data class UploadDocuments(
    val toEmail: List<String>?,
    val ccEmail: List<String>?,
    val bccEmail: List<String>?,
    val subjectEmail: String?,
    val contentEmail: Spanned?,
    val refinanceToEmails: List<String>?,
    val refinanceContentEmail: Spanned?
)
