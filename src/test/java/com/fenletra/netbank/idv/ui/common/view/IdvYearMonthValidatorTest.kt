/*
 * Checks IdvYearMonthValidator, which hands a month and year to the Validator rules. It returns
 * null on success, or a result carrying the first failing rule's message.
 */
package com.fenletra.netbank.idv.ui.common.view

import com.fenletra.netbank.idv.business.model.review.Validator
import java.time.LocalDate
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A month-only expiry field (e.g. a Medicare card's) is checked by the document's date rules. */
class IdvYearMonthValidatorTest {

  private val validator = IdvYearMonthValidator(
    listOf(
      Validator.NonEmpty to "required",
      Validator.MinExpiry(LocalDate.of(2024, 2, 29)) to "expired",
    )
  )

  @Test
  fun aMonthCountsAsItsLastDaySoTheCurrentMonthIsStillValid() {
    assertNull(validator.validateDate(YearMonth.of(2024, 2)))
    // January ends before the leap-day bound, while February's last day equals it, so only January
    // is expired.
    assertEquals("expired", validator.validateDate(YearMonth.of(2024, 1))?.errorMessage)
  }

  @Test
  fun aMissingMonthFailsTheFirstRuleAsAnEmptyValue() {
    assertEquals("required", validator.validateDate(null)?.errorMessage)
  }
}
