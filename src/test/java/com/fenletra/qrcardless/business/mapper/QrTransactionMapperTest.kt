/*
 * Tests the extension mappers for transaction creation, the eligibility check and the profanity
 * check. Each test converts one service response and compares it with the expected business
 * result.
 */
package com.fenletra.qrcardless.business.mapper

import com.fenletra.qrcardless.business.data.ErrorType
import com.fenletra.qrcardless.business.data.QrEligibilityCheckStatus
import com.fenletra.qrcardless.business.data.QrProfaneCheckStatus
import com.fenletra.qrcardless.business.data.QrTransactionCreate
import com.fenletra.qrcardless.data.service.model.EligibilityResponseStatus
import com.fenletra.qrcardless.data.service.model.QrEligibilityCheckResponse
import com.fenletra.qrcardless.data.service.model.QrPreStagedTransactionInfo
import com.fenletra.qrcardless.data.service.model.QrProfaneCheckResponse
import com.fenletra.qrcardless.data.service.model.QrTransactionCreateResponse
import com.fenletra.qrcardless.data.service.model.QrTransactionCreateStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class QrTransactionMapperTest {

    /**
     * Only the status and the access code vary. The transaction id is always "tx1".
     */
    private fun created(success: Boolean, error: String?, accessCode: String?) = QrTransactionCreateResponse(
        QrTransactionCreateStatus(success, error),
        QrPreStagedTransactionInfo("tx1", "WITHDRAW", accessCode, "NEW", null, null, null, null),
    )

    @Test
    fun createdTransactionNeedsBothItsIdAndItsAccessCode() {
        // Success pairs the transaction id with its access code.
        assertEquals(QrTransactionCreate.Success("tx1", "123456"), created(true, null, "123456").mapToContent())
        // A successful status with a null access code still maps to COMMON_API_ERROR.
        assertEquals(
            QrTransactionCreate.Error(ErrorType.COMMON_API_ERROR),
            created(true, null, null).mapToContent(),
        )
    }

    @Test
    fun eachLimitErrorCodeMapsToItsOwnErrorType() {
        assertEquals(
            QrTransactionCreate.Error(ErrorType.EXCEED_AMOUNT_ERROR),
            created(false, "EXCEED_PRESTAGE_AMOUNT", null).mapToContent(),
        )
        // Each server code string maps to an ErrorType of its own.
        assertEquals(
            QrTransactionCreate.Error(ErrorType.EXCEED_PRESTAGETXN_LIMIT),
            created(false, "EXCEED_PRESTAGETXN_LIMIT", null).mapToContent(),
        )
    }

    @Test(expected = IllegalStateException::class)
    fun eligibilityCallReportingFailureThrowsInsteadOfSayingNotEligible() {
        // A failed status throws even though isEligible is true.
        QrEligibilityCheckResponse(EligibilityResponseStatus(false, "x"), isEligible = true).mapToEligibilityResponse()
    }

    @Test
    fun successfulEligibilityCallPassesTheFlagOn() {
        // With a successful status, isEligible false becomes NonEligible.
        assertEquals(
            QrEligibilityCheckStatus.NonEligible,
            QrEligibilityCheckResponse(EligibilityResponseStatus(true, null), isEligible = false).mapToEligibilityResponse(),
        )
    }

    @Test
    fun abusiveWordOutranksAnAddressBookError() {
        // Only the abusive flag and the last flag vary. The other fields stay fixed.
        fun profane(abusive: Boolean, bookError: Boolean) =
            QrProfaneCheckResponse(abusive, "", true, 200, true, bookError).mapToProfaneResponse()
        // When both flags are set, Found wins over AddressBookError.
        assertEquals(QrProfaneCheckStatus.Found, profane(abusive = true, bookError = true))
        assertEquals(QrProfaneCheckStatus.AddressBookError, profane(abusive = false, bookError = true))
    }
}
