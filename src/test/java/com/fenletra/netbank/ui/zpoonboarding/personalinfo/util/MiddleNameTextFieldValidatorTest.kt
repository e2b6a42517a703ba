/*
 * Checks the middle-name validator under Robolectric, comparing results by message or toString()
 * as the last-name test does. The expected cases are these: blank or whitespace-only input passes
 * outright, a single letter fails the minimum length even with a trailing space, 31 characters
 * fail the maximum length, and a digit fails the character check.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.util

import android.app.Application
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiddleNameTextFieldValidatorTest {

  private val context = RuntimeEnvironment.getApplication()
  private val validator = MiddleNameTextFieldValidator(context)
  private fun error(reason: ValidationError): String = context.getString(reason.id)
  private fun check(name: String): String? = when (val result = validator.validate(name)) {
    is ValidatorResult.Error -> result.message
    else -> result.toString()
  }

  @Test
  fun theMiddleNameIsOptional() {
    assertEquals(ValidatorResult.Success, validator.validate(""))
    assertEquals(ValidatorResult.Success, validator.validate("  "))
  }

  @Test
  fun anInitialAloneIsNotAccepted() {
    assertEquals(error(ValidationError.MiddleNameInvalidMinLength), check("J"))
    // The trailing space doesn't lift "J" to two characters, so the length is expected to be
    // measured without it.
    assertEquals(error(ValidationError.MiddleNameInvalidMinLength), check("J "))
    assertEquals(ValidatorResult.Success.toString(), check("Jo"))
  }

  @Test
  fun tooLongThenBadCharactersFail() {
    assertEquals(error(ValidationError.MiddleNameInvalidLength), check("b".repeat(31)))
    assertEquals(error(ValidationError.NameInValidCharacter), check("Jo5"))
  }
}
