/*
 * Checks IdvDateValidator, which reports each result as a DateValidationResult. Whole dates go
 * through the review Validator rules it is given. The separate day, month and year parts are
 * range-checked and fail with the fixed invalid-date message.
 */
package com.fenletra.netbank.idv.ui.common.view

import com.fenletra.lumen.textfield.datefield.DateValidationResult
import com.fenletra.netbank.idv.business.model.review.Validator
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class IdvDateValidatorTest {

  /**
   * The expiry bound is today's date, so these expectations move with the clock. The same value
   * feeds both the rule and the dates under test.
   */
  private val today = LocalDate.now()
  private val validator = IdvDateValidator(
    invalidDateError = "invalid",
    validators = listOf(Validator.NonEmpty to "required", Validator.MinExpiry(today) to "expired"),
  )

  @Test
  fun aDateFailsWithTheMessageOfTheFirstReviewRuleItBreaks() {
    // A missing date is checked as an empty value, so NonEmpty's message comes back.
    assertEquals(DateValidationResult(false, "required"), validator.validateDate(null))
    assertEquals(DateValidationResult(false, "expired"), validator.validateDate(today.minusDays(1)))
    // Today passes because MinExpiry includes its own day.
    assertEquals(DateValidationResult(true), validator.validateDate(today))
  }

  @Test
  fun eachPartOfTheDateIsCheckedForItsRange() {
    assertEquals(DateValidationResult(true), validator.validateDay("31"))
    assertEquals(DateValidationResult(false, "invalid"), validator.validateDay("32"))
    assertEquals(DateValidationResult(false, "invalid"), validator.validateDay("x"))
    assertEquals(DateValidationResult(false, "invalid"), validator.validateMonth(13))
    assertEquals(DateValidationResult(true), validator.validateYear("2030"))
    // A two-digit year is rejected even though it parses as a number.
    assertEquals(DateValidationResult(false, "invalid"), validator.validateYear("30"))
  }

  @Test
  fun aMedicareNumberPassesOnlyWithItsWeightedCheckDigit() {
    // 2·1 + 1·3 + 2·7 + 3·9 + 4·1 + 5·3 + 6·7 + 7·9 = 170, so the ninth digit must be 0
    assertEquals(true, Validator.MedicareChecksum.matches("2123456701"))
    // The ninth digit is 8, where the weighted sum 170 needs 0.
    assertEquals(false, Validator.MedicareChecksum.matches("2123456781"))
    assertEquals(false, Validator.MedicareChecksum.matches("21234567"))
  }
}
