/*
 * Groups section text, a sendEmail CtaButton, an analytics page, SGFormTextInputContent and an
 * account number.
 */
package com.fenletra.netbank.business.essentialsuper.model

import com.fenletra.netbank.data.essentialsuper.dto.SGFormErrorAlert

data class SendToMyselfSection(
    val title: String,
    val description: String,
    val sendEmail: EssentialSuperContent.CtaButton,
    val analyticsPage: String,
    val sgFormTextInput: SGFormTextInputContent,
    val errorAlert: SGFormErrorAlert?,
    val accountNumber: String
)
