/*
 * Converts entered payee bank details into a pre-validation request, and maps pre-validation error
 * codes to display text taken from Aem content.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.overseaspayments.business.model.PreValRequest
import com.fenletra.overseaspayments.business.model.RecipientDetailsAemContent

/**
 * The IBAN, when not blank, replaces the account number, and isIBANValue records which of the two
 * was sent.
 */
internal fun PayeeBankDetails.toPreValRequestDto(countryCodeTo: String, deliveryMethodId: Int) = PreValRequest(
    countryToCode = countryCodeTo,
    beneFirstName = firstName.value,
    beneLastName = lastName.value,
    deliveryMethodId = deliveryMethodId,
    bankId = bankName.bank.id,
    accountNumber = if (iban.value.isNotBlank()) iban.value else accountNumber.value,
    beneMiddleName = middleName.value,
    isIBANValue = !iban.value.isNullOrBlank(),
    bankAccountType = accountTypeInput?.fieldValue?.id
)

/**
 * Returns text only from the first entry whose errorCodes contain errorCode, and only if that
 * entry has both a title and a message. For example, if the first entry listing "E1" has a null
 * title, the result is null even when a later entry also lists "E1".
 */
fun getPreValErrorMessageWithAemData(errorCode: String, aemContent: RecipientDetailsAemContent?): PreValErrorMessage? {
    aemContent?.preValErrorMessagesAemContent?.firstOrNull { errorMessage ->
        errorCode in errorMessage.errorCodes
    }?.let { content ->
        val errorTitle = content.errorTitle
        val errorMessage = content.errorMessage
        if (errorTitle != null && errorMessage != null) {
            return PreValErrorMessage(
                title = errorTitle,
                message = errorMessage
            )
        }
    }
    // Reached when the content is null, no entry matches, or the first matching entry is missing
    // its title or message.
    return null
}
