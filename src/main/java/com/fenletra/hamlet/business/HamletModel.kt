/*
 * Requests fee waivers through HamletRepository and turns each response into a HamletResult. Both
 * methods follow the same pattern: a response counts as Success only when it reports success and
 * carries data, which is then mapped with mapToFeeWaiver. Everything else becomes Failure.
 */
package com.fenletra.hamlet.business

import com.fenletra.hamlet.business.model.HamletResult
import com.fenletra.hamlet.business.model.mapToFeeWaiver
import com.fenletra.hamlet.data.repository.HamletRepository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HamletModel @Inject constructor(private val hamletRepository: HamletRepository) {

  suspend fun requestFeeWaiverForCustomer(qrToken: String, mobileNumber: String): HamletResult {
    // The repository call runs on Dispatchers.IO, so callers need not switch dispatchers
    // themselves.
    return withContext(Dispatchers.IO) {
      try {
        val result = hamletRepository.requestFeeWaiverForCustomer(qrToken, mobileNumber)
        val feeWaiverResponse = result.data

        if (result.isSuccessful && feeWaiverResponse != null) {
          HamletResult.Success(feeWaiverResponse.mapToFeeWaiver())
        } else {
          HamletResult.Failure
        }
      } catch (e: Exception) {
        // Exceptions thrown by the repository become Failure instead of reaching the caller.
        HamletResult.Failure
      }
    }
  }

  suspend fun requestFeeWaiverForNonCustomer(qrToken: String, mobileNumber: String, mobileNumberHash: String): HamletResult {
    return withContext(Dispatchers.IO) {
      try {
        val result = hamletRepository.requestFeeWaiverForNonCustomer(qrToken, mobileNumber, mobileNumberHash)
        val feeWaiverResponse = result.data

        if (result.isSuccessful && feeWaiverResponse != null) {
          HamletResult.Success(feeWaiverResponse.mapToFeeWaiver())
        } else {
          HamletResult.Failure
        }
      } catch (e: Exception) {
        HamletResult.Failure
      }
    }
  }
}
