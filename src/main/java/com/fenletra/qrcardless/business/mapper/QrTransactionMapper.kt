/*
 * Extension functions translate between business-layer data and service request and response
 * models for QR cardless transactions. The mapToRequest and map…Request functions turn business
 * inputs into the request shapes sent to the service, flattening nested location objects along the
 * way. The mapToContent and map…Response functions reduce service responses to status results or
 * error types. Most failures become error values, but a failed eligibility call throws, so callers
 * of that mapping must catch an exception. Error text from creation responses is logged through
 * Timber before it is classified.
 */
package com.fenletra.qrcardless.business.mapper

import com.fenletra.qrcardless.business.data.ErrorType
import com.fenletra.qrcardless.business.data.FirstTimePaymentStatus
import com.fenletra.qrcardless.business.data.QrCreateDepositData
import com.fenletra.qrcardless.business.data.QrCreateWithdrawalData
import com.fenletra.qrcardless.business.data.QrEligibilityCheckStatus
import com.fenletra.qrcardless.business.data.QrExecutePreStagedTransactionData
import com.fenletra.qrcardless.business.data.QrExecutePreStagedTransactionStatus
import com.fenletra.qrcardless.business.data.QrFraudCheckData
import com.fenletra.qrcardless.business.data.QrFraudCheckStatus
import com.fenletra.qrcardless.business.data.QrProfaneCheckData
import com.fenletra.qrcardless.business.data.QrProfaneCheckStatus
import com.fenletra.qrcardless.business.data.QrTransactionCreate
import com.fenletra.qrcardless.business.data.QrTransactionDeletion
import com.fenletra.qrcardless.business.data.TrustedDeviceCheckResult
import com.fenletra.qrcardless.business.data.TrustedDeviceErrorType
import com.fenletra.qrcardless.data.service.model.FirstTimePaymentResponse
import com.fenletra.qrcardless.data.service.model.LocationRequest
import com.fenletra.qrcardless.data.service.model.QRTrustedDeviceResponse
import com.fenletra.qrcardless.data.service.model.QrCreateDepositRequest
import com.fenletra.qrcardless.data.service.model.QrCreateWithdrawalRequest
import com.fenletra.qrcardless.data.service.model.QrEligibilityCheckResponse
import com.fenletra.qrcardless.data.service.model.QrExecutePreStagedTransactionRequest
import com.fenletra.qrcardless.data.service.model.QrExecutePreStagedTransactionResponse
import com.fenletra.qrcardless.data.service.model.QrFraudCheckAccount
import com.fenletra.qrcardless.data.service.model.QrFraudCheckRequest
import com.fenletra.qrcardless.data.service.model.QrFraudCheckResponse
import com.fenletra.qrcardless.data.service.model.QrProfaneCheckRequest
import com.fenletra.qrcardless.data.service.model.QrProfaneCheckResponse
import com.fenletra.qrcardless.data.service.model.QrTransactionCreateResponse
import com.fenletra.qrcardless.data.service.model.QrTransactionDeletionResponse

import timber.log.Timber

/**
 * Server error codes, matched exactly against status.error when a creation request does not
 * succeed.
 */
private const val EXCEED_PRESTAGE_AMOUNT = "EXCEED_PRESTAGE_AMOUNT"
private const val EXCEED_PRESTAGETXN_LIMIT = "EXCEED_PRESTAGETXN_LIMIT"
/**
 * Message for the exception thrown when the eligibility call returns a false status.
 */
private const val ELIGIBILITY_CHECK_API_STATUS_FALSE =
    "Eligibility check API success to call but returning status false"

/**
 * Only the boolean success flag is read; no error detail goes into the result.
 */
fun QrTransactionDeletionResponse.mapToContent(): QrTransactionDeletion {
    return if (success) {
        QrTransactionDeletion.Success
    } else {
        QrTransactionDeletion.Error
    }
}

/**
 * Latitude and longitude are copied into a new LocationRequest; every other field is passed
 * through unchanged.
 */
fun QrCreateWithdrawalData.mapToRequest(): QrCreateWithdrawalRequest {
    val request = LocationRequest(this.location.latitude, location.longitude)
    return QrCreateWithdrawalRequest(
        accountName = accountName,
        accountNumber = accountNumber,
        accountType = accountType,
        linkageIndicator = linkageIndicator,
        value = value,
        isWithdrawNow = isWithdrawNow,
        location = request,
        transactionComment = transactionComment,
        trustedDevice = trustedDevice
    )
}

fun QrTransactionCreateResponse.mapToContent(): QrTransactionCreate {
    val transactionInfo = preStagedTransactionInfo
    val transactionId = transactionInfo?.transactionId
    val accessCode = transactionInfo?.accessCode
    // Success needs three things: a true status, a transaction id and an access code. A true
    // status with a missing id or access code still falls into the error branch, where
    // status.error decides the error type.
    return if (status.success && transactionId != null && accessCode != null) {
        QrTransactionCreate.Success(transactionId, accessCode)
    } else {
        // Matching is exact and case-sensitive. Any other value becomes COMMON_API_ERROR.
        when (status.error) {
            EXCEED_PRESTAGE_AMOUNT -> {
                Timber.e(status.error)
                QrTransactionCreate.Error(ErrorType.EXCEED_AMOUNT_ERROR)
            }

            EXCEED_PRESTAGETXN_LIMIT -> {
                Timber.e(status.error)
                QrTransactionCreate.Error(ErrorType.EXCEED_PRESTAGETXN_LIMIT)
            }

            else -> {
                Timber.e(status.error)
                QrTransactionCreate.Error(ErrorType.COMMON_API_ERROR)
            }
        }
    }
}

/**
 * Builds the deposit request with the location flattened into a LocationRequest. The card number
 * and the first-time-payment flag are forwarded as given.
 */
fun QrCreateDepositData.mapToRequest(): QrCreateDepositRequest {
    val request = LocationRequest(this.location.latitude, this.location.longitude)
    return QrCreateDepositRequest(
        agentId = this.agentId,
        accountName = this.accountName,
        accountNumber = this.accountNumber,
        accountType = this.accountType,
        linkageIndicator = this.linkageIndicator,
        isDepositNow = this.isDepositNow,
        isFirstTimePayment = this.isFirstTimePayment,
        location = request,
        transactionComment = this.transactionComment,
        creditCardNumber = this.creditCardNumber
    )
}

/**
 * On failure, the response's own error value is carried into the Error result.
 */
fun QrExecutePreStagedTransactionResponse.mapToContent(): QrExecutePreStagedTransactionStatus {
    return if (success) {
        QrExecutePreStagedTransactionStatus.Success
    } else {
        QrExecutePreStagedTransactionStatus.Error(error)
    }
}

/**
 * Unlike the create requests, this request takes latitude and longitude as separate fields rather
 * than as a LocationRequest.
 */
fun QrExecutePreStagedTransactionData.mapToRequest(): QrExecutePreStagedTransactionRequest {
    return QrExecutePreStagedTransactionRequest(
        transactionId = this.transactionId,
        latitude = this.location.latitude,
        longitude = this.location.longitude,
        accessCode = this.accessCode,
        qrToken = this.qrToken
    )
}

/**
 * Translates between API and business layer
 */
fun QrEligibilityCheckResponse.mapToEligibilityResponse(): QrEligibilityCheckStatus {
    // isEligible is only read when status.success is true. Otherwise the mapping throws
    // IllegalStateException instead of returning NonEligible.
    if (status.success) {
        return if (isEligible) {
            QrEligibilityCheckStatus.Eligible
        } else {
            QrEligibilityCheckStatus.NonEligible
        }
    } else {
        throw IllegalStateException(ELIGIBILITY_CHECK_API_STATUS_FALSE)
    }
}

fun FirstTimePaymentResponse.mapToFirstTimePaymentResponse(): FirstTimePaymentStatus {
    return FirstTimePaymentStatus(isFirstTimePayment)
}

/**
 * Translates api and business layer fraud check request and response
 */
fun QrFraudCheckData.mapToFraudRequest(): QrFraudCheckRequest {
    // The account is copied field by field into the service's own QrFraudCheckAccount type.
    return QrFraudCheckRequest(
        category = category,
        account = QrFraudCheckAccount(
            linkedAccountNumberHash = account.linkedAccountNumberHash,
            name = account.name,
            number = account.number,
            productCode = account.productCode
        ),
        transactionAmount = transactionAmount,
        isFirstTimePayment = isFirstTimePayment
    )
}

fun QrFraudCheckResponse.mapToFraudResponse(): QrFraudCheckStatus {
    // Only the exact string Declined, compared case-sensitively, leads to Declined with the
    // reason. Any other decision, for example declined in lower case, maps to Accepted.
    return if (paymentDecisionResponse.decision == "Declined") {
        QrFraudCheckStatus.Declined(paymentDecisionResponse.reason)
    } else {
        QrFraudCheckStatus.Accepted
    }
}

/**
 * Translates api and business layer profane check request and response
 */
fun QrProfaneCheckData.mapToProfaneRequest(): QrProfaneCheckRequest {
    // Fields map one to one, including the save-to-address-book flag.
    return QrProfaneCheckRequest(
        beneficiaryName = beneficiaryName,
        accountNumber = accountNumber,
        bsb = bsb,
        description = description,
        isSaveToAddressBook = isSaveToAddressBook
    )
}

fun QrProfaneCheckResponse.mapToProfaneResponse(): QrProfaneCheckStatus {
    // Checks run in order, so a response with both an abusive word and an address-book error
    // reports Found.
    return if (abusiveWordFound) {
        QrProfaneCheckStatus.Found
    } else if (storeToAddressBookError) {
        QrProfaneCheckStatus.AddressBookError
    } else {
        QrProfaneCheckStatus.Accepted
    }
}

fun QRTrustedDeviceResponse.mapToTrustedDeviceResponse(): TrustedDeviceCheckResult {
    // When qrAPIStatus is true, the decision and the per-day withdrawal limit amount go into
    // Success. Otherwise a generic error type is returned and no other response field is read.
    return if (qrAPIStatus) {
        TrustedDeviceCheckResult.Success(decision, maxPerDayWithdrawLimit.amount)
    } else {
        TrustedDeviceCheckResult.Error(TrustedDeviceErrorType.GENERIC_API_ERROR)
    }
}
