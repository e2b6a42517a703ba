/*
 * Checks two bank-details helpers. The first builds the pre-validation request from a payee's
 * entered details. The second picks a pre-validation error message from the AEM content by error
 * code. A shared details value without an IBAN is used as is, then copied with an IBAN to show how
 * the request changes.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.overseaspayments.business.model.Bank
import com.fenletra.overseaspayments.business.model.PreValErrorMessageAemContent
import com.fenletra.overseaspayments.business.model.RecipientDetailsAemContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BankDetailsHelperTest {

    /**
     * Each input wraps a key and the entered value, and the request reads only the values. For
     * example, bankId comes from the Bank's first value, "B42".
     */
    private val details = PayeeBankDetails(
        firstName = PayeeBankDetailsInput.FirstName("first", "Ana"),
        lastName = PayeeBankDetailsInput.LastName("last", "Silva"),
        middleName = PayeeBankDetailsInput.MiddleName("middle", "M"),
        bankName = PayeeBankDetailsInput.BankName("bank", Bank("B42", "Bank", "R1", "SWIFT")),
        accountNumber = PayeeBankDetailsInput.AccountNumber("acct", "123456")
    )

    @Test
    fun `pre-validation request sends the IBAN in place of the account number when one is given`() {
        // The country code and the delivery method id are passed straight into the request.
        val plain = details.toPreValRequestDto("PT", 7)
        assertEquals("123456", plain.accountNumber)
        assertEquals(false, plain.isIBANValue)
        assertEquals("PT", plain.countryToCode)
        assertEquals("Ana", plain.beneFirstName)
        assertEquals("B42", plain.bankId)
        assertEquals(7, plain.deliveryMethodId)

        // With an IBAN present, the IBAN fills accountNumber and isIBANValue becomes true, so the
        // plain account number "123456" is not sent.
        val withIban = details.copy(iban = PayeeBankDetailsInput.IbanInput("iban", "PT50000201231234567890154"))
            .toPreValRequestDto("PT", 7)
        assertEquals("PT50000201231234567890154", withIban.accountNumber)
        assertEquals(true, withIban.isIBANValue)
    }

    @Test
    fun `error message comes from the first content entry listing the code, only when complete`() {
        // ACCOUNT_BLOCKED appears in two entries; the earlier entry's title and message win over
        // the later one. An entry's code list may hold several codes.
        val content = RecipientDetailsAemContent(
            preValSuccessAemContent = null,
            preValTechnicalErrorAemContent = null,
            preValErrorMessagesAemContent = listOf(
                entry(listOf("OTHER"), "Other", "other"),
                entry(listOf("ACCOUNT_BLOCKED", "ACCOUNT_NO_KYC"), "Bank issue", "Contact your bank"),
                entry(listOf("ACCOUNT_BLOCKED"), "Later", "ignored"),
                entry(listOf("NO_TITLE"), null, "message")
            ),
            inlineErrorsAemContent = emptyList(),
            bottomSheetsAemContent = emptyList()
        )

        assertEquals(
            PreValErrorMessage("Bank issue", "Contact your bank"),
            getPreValErrorMessageWithAemData("ACCOUNT_BLOCKED", content)
        )
        // NO_TITLE matches an entry, but its title is null, so the result is null rather than a
        // partial message.
        assertNull(getPreValErrorMessageWithAemData("NO_TITLE", content))
        assertNull(getPreValErrorMessageWithAemData("UNKNOWN", content))
        // A null content object gives null even for a code that the content above would match.
        assertNull(getPreValErrorMessageWithAemData("ACCOUNT_BLOCKED", null))
    }

    /**
     * Builds a content entry in which only the codes, title and message matter; the other fields
     * stay null.
     */
    private fun entry(codes: List<String>, title: String?, message: String?) =
        PreValErrorMessageAemContent(
            errorCodes = codes,
            errorDescription = null,
            id = null,
            inlineErrorMessage = null,
            errorMessage = message,
            errorTitle = title
        )
}
