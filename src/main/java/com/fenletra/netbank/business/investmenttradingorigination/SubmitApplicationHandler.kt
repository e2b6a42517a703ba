/*
 * Submits investment trading applications and follows the resulting account set-up to an outcome
 * through the repository. The password variants first validate an encrypted password and submit
 * only if validation reports success. Every submission path runs through submitApplication, which
 * runs one immediate check on the returned reference number. pollCheckApplicationStatus then
 * repeats that check on a fixed delay until it succeeds, stops being retryable, or time runs out.
 * When a check finds the account created, the accounts list cache is invalidated.
 */
package com.fenletra.netbank.business.investmenttradingorigination

import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dto.investmenttradingorigination.EncryptedPassword
import com.fenletra.dto.investmenttradingorigination.OriginationCheckApplicationResponse
import com.fenletra.dto.investmenttradingorigination.OriginationValidatePasswordResponse
import com.fenletra.netbank.business.investmenttradingorigination.model.SubmitApplicationStatus
import com.fenletra.netbank.utils.CurrentTimeUtils
import com.fenletra.repository.investmenttradingorigination.InvestmentTradingOriginationRepositoryImpl

import kotlinx.coroutines.delay
import javax.inject.Inject

class SubmitApplicationHandler @Inject constructor(
        private val repository: InvestmentTradingOriginationRepositoryImpl,
        private val commsecEncryptionHandler: CommSecEncryptionHandler,
        private val accountsListCacheLifeTime: AccountsListCacheLifeTime
) {

  /**
   * Returns true only once a check yields a status equal to Success for this reference number. It
   * keeps polling only while the status is ErrorCheckApplication with shouldPoll set. The first
   * check comes after an initial 5 s delay, and timeStart is taken after it. Elapsed time is
   * measured before each 5 s wait, so if checks take negligible time they run at about 0, 5, 10,
   * 15 and 20 s. After the 20 s check the measured 20000 ms meets POLLING_TIME, and the method
   * returns false after one more wait, near 25 s.
   */
  suspend fun pollCheckApplicationStatus(
          referenceNumber: Long,
          currentTimeUtils: CurrentTimeUtils = CurrentTimeUtils()
  ): Boolean {
    delay(POLLING_DELAY_IN_MS)

    val timeStart = currentTimeUtils.currentTimeMillis()

    var apiResultStatus = checkApplication(referenceNumber)

    while (true) {
      val isCheckInProgress =
              (apiResultStatus as? SubmitApplicationStatus.ErrorCheckApplication)?.shouldPoll == true
      if (apiResultStatus == SubmitApplicationStatus.Success(referenceNumber)) {
        return true
      }

      if (!isCheckInProgress) {
        return false
      }

      val timeElapsed = currentTimeUtils.currentTimeMillis() - timeStart
      // Delay for five seconds only
      delay(POLLING_DELAY_IN_MS)

      if (timeElapsed >= POLLING_TIME) {
        return false
      }

      apiResultStatus = checkApplication(referenceNumber)
    }
  }

  suspend fun submitDomesticFinalApplicationWithoutPassword(
          offeringCode: String,
          dividendRedirection: Boolean?,
          campaignCode: String?
  ): SubmitApplicationStatus {
    return submitApplication(
            offeringCode = offeringCode,
            dividendRedirection = dividendRedirection,
            campaignCode = campaignCode
    )
  }

  suspend fun submitFinalApplicationWithoutPassword(
          offeringCode: String,
          bsb: String,
          accountNumber: String,
          campaignCode: String?
  ): SubmitApplicationStatus {
    return submitApplication(
            offeringCode = offeringCode,
            bsb = bsb,
            accountNumber = accountNumber,
            campaignCode = campaignCode
    )
  }

  suspend fun submitDomesticFinalApplication(
          offeringCode: String,
          password: String,
          dividendRedirection: Boolean?,
          campaignCode: String?
  ): SubmitApplicationStatus {
    val encryptedPassword = createEncryptedPassword(password)
    // This validation uses its own encryption. The plain password is passed on, so
    // submitApplication encrypts it again for the submit call.
    val response =
            repository.validatePassword(
                    password = encryptedPassword,
            )
    return if (response.validationStatus == VALIDATION_STATUS_SUCCESSFUL) {
      submitApplication(
              offeringCode = offeringCode,
              password = password,
              dividendRedirection = dividendRedirection,
              campaignCode = campaignCode
      )
    } else {
      // Any validationStatus other than exactly "Successful" lands here, and the application is
      // not submitted.
      handleValidatePasswordError(response)
    }
  }

  suspend fun submitFinalApplication(
          offeringCode: String,
          bsb: String,
          accountNumber: String,
          password: String,
          campaignCode: String?
  ): SubmitApplicationStatus {
    val encryptedPassword = createEncryptedPassword(password)
    val response =
            repository.validatePassword(
                    password = encryptedPassword,
            )
    return if (response.validationStatus == VALIDATION_STATUS_SUCCESSFUL) {
      submitApplication(
              offeringCode = offeringCode,
              bsb = bsb,
              accountNumber = accountNumber,
              password = password,
              campaignCode = campaignCode
      )
    } else {
      handleValidatePasswordError(response)
    }
  }

  private fun handleValidatePasswordError(
          response: OriginationValidatePasswordResponse
  ): SubmitApplicationStatus {
    // The result is true only if some message code converts to 90. A null or empty message list,
    // or null codes, lead to ErrorPasswordGeneric.
    val hasValidationError =
            response.validationMessages.orEmpty().any {
              it.code?.toInt() == PASSWORD_EMPTY_CODE
            }

    return if (hasValidationError) {
      SubmitApplicationStatus.ErrorPasswordEmpty
    } else {
      SubmitApplicationStatus.ErrorPasswordGeneric
    }
  }

  /**
   * Without a reference number in the response the result is ErrorGeneric and no check runs.
   * Otherwise the status of one immediate check is returned, so callers may still need
   * pollCheckApplicationStatus.
   */
  private suspend fun submitApplication(
          offeringCode: String,
          bsb: String? = null,
          accountNumber: String? = null,
          password: String? = null,
          dividendRedirection: Boolean? = null,
          campaignCode: String? = null
  ): SubmitApplicationStatus {
    val encryptedPassword =
            if (password != null) {
              createEncryptedPassword(password)
            } else {
              null
            }

    val submitApplicationResponse =
            repository.submitApplication(
                    offeringCode,
                    bsb,
                    accountNumber,
                    encryptedPassword,
                    dividendRedirection,
                    campaignCode,
            )

    return if (submitApplicationResponse.referenceNumber != null) {
      val refNumber = requireNotNull(submitApplicationResponse.referenceNumber).toLong()
      checkApplication(refNumber)
    } else {
      SubmitApplicationStatus.ErrorGeneric
    }
  }

  private suspend fun checkApplication(referenceNumber: Long): SubmitApplicationStatus {
    val result = repository.checkApplication(referenceNumber)
    return if (result.isSuccessful) {
      // A null or missing response body counts as not yet created. It gives ErrorCheckApplication
      // with the same flag that handleCheckApplicationNonSuccessError fills with shouldPoll, set
      // to true here, so polling continues.
      val response = result.data as OriginationCheckApplicationResponse?
      if (response?.accountCreatedSuccessfully == true) {
        // The cache is invalidated before Success is returned, so listeners see the new investment
        // account.
        clearAccountCache()
        SubmitApplicationStatus.Success(referenceNumber)
      } else {
        SubmitApplicationStatus.ErrorCheckApplication(referenceNumber, true)
      }
    } else {
      handleCheckApplicationNonSuccessError(
              referenceNumber,
              (result.reason as ReasonStatus).errorData
      )
    }
  }

  /**
   * The cipher identifier is read alongside the encrypted data so the server can tell which cipher
   * produced it.
   */
  private suspend fun createEncryptedPassword(password: String?): EncryptedPassword? {
    if (password == null) {
      return null
    }

    val encryptedUserInput = commsecEncryptionHandler.encryptPassword(password)
    val cipherIdentifier = commsecEncryptionHandler.getCipherInfo().identifier
    return EncryptedPassword(
            data = encryptedUserInput,
            identifier = cipherIdentifier
    )
  }

  private fun handleCheckApplicationNonSuccessError(
          referenceNumber: Long,
          errorData: ReasonStatus.ErrorData?
  ): SubmitApplicationStatus {
    // toIntOrNull makes a null, missing or non-numeric code non-retryable. Only "11" turns
    // shouldPoll on.
    val shouldPoll = errorData?.code?.toIntOrNull() == CHECK_APPLICATION_REPOLL_CODE
    return SubmitApplicationStatus.ErrorCheckApplication(referenceNumber, shouldPoll)
  }

  /**
   * In this class it is reached only from a successful check. Being internal, it can also be
   * called from elsewhere in the module.
   */
  internal fun clearAccountCache() {
    accountsListCacheLifeTime.notifyInvalidationEvent(
            AccountsChangeEvent.OnInvestmentAccountCreated
    )
  }

  companion object {
    /**
     * This code indicates the application/account is currently pending set up. Once the account
     * is fully set up this request could return Success.
     */
    private const val CHECK_APPLICATION_REPOLL_CODE = 11

    private const val VALIDATION_STATUS_SUCCESSFUL = "Successful"

    private const val PASSWORD_EMPTY_CODE = 90
    /**
     * This is compared against elapsed time taken before each wait, so the real polling span runs
     * one POLLING_DELAY_IN_MS past it.
     */
    private const val POLLING_TIME = 20000L
    private const val POLLING_DELAY_IN_MS = 5000L
  }
}
