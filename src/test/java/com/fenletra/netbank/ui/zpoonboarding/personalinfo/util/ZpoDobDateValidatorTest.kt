/*
 * Exercises three checks of the date-of-birth validator separately: the day field alone, the
 * empty-date check that takes day, month index and year, and the whole-date check. Every failing
 * case here except the wholly empty date expects the same result, incorrect.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.util

import android.app.Application
import com.fenletra.lumen.textfield.datefield.DateValidationResult
import com.fenletra.netbank.ui.zpoonboarding.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The date-of-birth field's part checks, which let partly filled dates through to the whole-date check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZpoDobDateValidatorTest {

  private val context = RuntimeEnvironment.getApplication()
  private val validator = ZpoDobDateValidator(context)
  /**
   * DateValidationResult is compared with assertEquals, so the expected value must match both the
   * validity flag and the resolved message string.
   */
  private val incorrect = DateValidationResult(false, context.getString(R.string.enter_date_of_birth_correctly))

  @Test
  fun aDayMustBeANumberFromOneToThirtyOneWhateverTheMonth() {
    assertEquals(DateValidationResult(isValid = true), validator.validateDay("31"))
    assertEquals(incorrect, validator.validateDay("32"))
    assertEquals(incorrect, validator.validateDay("1a"))
  }

  @Test
  fun onlyAWhollyEmptyDateIsReportedAsEmpty() {
    assertEquals(
      DateValidationResult(false, context.getString(R.string.empty_date_of_birth)),
      validator.validateEmptyDate("", -1, ""),
    )
    // a picked month alone makes the date partly filled
    assertEquals(DateValidationResult(isValid = true), validator.validateEmptyDate("", 3, ""))
  }

  @Test
  fun aMissingDateFailsTheWholeDateCheckAsAnIncorrectDate() {
    assertEquals(incorrect, validator.validateDate(null))
  }
}
