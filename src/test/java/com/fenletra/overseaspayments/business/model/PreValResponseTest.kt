/*
 * Checks how a pre-validation response DTO maps to its business form, including its errors.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.CommonErrorDto
import com.fenletra.overseaspayments.data.model.PreValResponseDto
import org.junit.Assert.assertEquals
import org.junit.Test

class PreValResponseTest {

  @Test
  fun thePreValidationStatusIsReadByItsExactWireValueAndErrorsKeepTheirMessages() {
    // A null error code becomes an empty string, while a null message stays null. "InValid" maps
    // to INVALID, but "invalid" and a null status both fall to NOT_APPLICABLE, so the match is
    // exact and case sensitive.
    assertEquals(
      PreValResponse(PreValidationStatus.INVALID, listOf(CommonError("", "BSB not found"), CommonError("E12", null))),
      PreValResponseDto("InValid", listOf(CommonErrorDto(null, "BSB not found"), CommonErrorDto("E12", null))).toPreValResponse(),
    )
    assertEquals(PreValResponse(PreValidationStatus.VALID, null), PreValResponseDto("Valid", null).toPreValResponse())
    assertEquals(PreValidationStatus.NOT_APPLICABLE, PreValResponseDto("invalid", null).toPreValResponse().validationStatus)
    assertEquals(PreValidationStatus.NOT_APPLICABLE, PreValResponseDto(null, null).toPreValResponse().validationStatus)
  }
}
