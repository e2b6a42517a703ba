/*
 * Runs DateOfBirthValidator on dd/MM/yyyy strings built relative to today, so the age limits hold
 * on any run date. Failures are compared by their message string. validatorResult is checked to
 * keep the outcome of the last validate call.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.util

import android.app.Application
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateOfBirthValidatorTest {

  private val context = RuntimeEnvironment.getApplication()
  private val validator = DateOfBirthValidator(context)
  /**
   * Relative to LocalDate.now(). For example, yearsAgo(14) is exactly the fourteenth birthday as
   * of today.
   */
  private fun yearsAgo(years: Long) = LocalDate.now().minusYears(years).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
  // Error isn't a data class: results are told apart by their message
  private fun error(reason: ValidationError): String = context.getString(reason.id)
  /**
   * An error becomes its message. Any other result becomes its toString, so an unexpected success
   * still shows in the failure.
   */
  private fun check(date: String): String? = when (val result = validator.validate(date)) {
    is ValidatorResult.Error -> result.message
    else -> result.toString()
  }

  @Test
  fun aBirthDateMustParseBeRealAndFallWithinTheAgeLimits() {
    assertEquals(ValidatorResult.Success, validator.validate(yearsAgo(30)))
    // A person turning fourteen today passes; one day younger fails with InvalidMinAge.
    assertEquals(ValidatorResult.Success, validator.validate(yearsAgo(14)))
    // A blank entry gets InvalidDateOfBirth, not the format error.
    assertEquals(error(ValidationError.InvalidDateOfBirth), check(" "))
    // An ISO-style date fails the dd/MM/yyyy format.
    assertEquals(error(ValidationError.InvalidDateFormat), check("1990-01-01"))
    // the format check adjusts 31/02, the strict check rejects it
    assertEquals(error(ValidationError.InvalidDateOfBirth), check("31/02/2001"))
    // A parseable date in 1899 counts as an invalid date, not as over the age limit.
    assertEquals(error(ValidationError.InvalidDateOfBirth), check("31/12/1899"))
    assertEquals(error(ValidationError.InvalidMinAge), check(LocalDate.now().minusYears(14).plusDays(1)
      .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))))
    // 105 years ago is over the maximum.
    assertEquals(error(ValidationError.InvalidDobMaxLimit), check(yearsAgo(105)))
    // validatorResult still holds the error from the call just above.
    assertEquals(error(ValidationError.InvalidDobMaxLimit), (validator.validatorResult as ValidatorResult.Error).message)
  }
}
