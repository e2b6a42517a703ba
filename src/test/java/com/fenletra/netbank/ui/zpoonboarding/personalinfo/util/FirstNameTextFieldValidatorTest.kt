/*
 * Runs FirstNameTextFieldValidator on blank, long and digit-containing names and compares error
 * messages, because Error is not a data class. validatorResult is checked to keep the outcome of
 * the last call.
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
class FirstNameTextFieldValidatorTest {

  private val context = RuntimeEnvironment.getApplication()
  private val validator = FirstNameTextFieldValidator(context)
  // Error isn't a data class: results are told apart by their message
  private fun error(reason: ValidationError): String = context.getString(reason.id)
  /**
   * An error becomes its message and any other result its toString, so a success is compared as
   * ValidatorResult.Success.toString().
   */
  private fun check(name: String): String? = when (val result = validator.validate(name)) {
    is ValidatorResult.Error -> result.message
    else -> result.toString()
  }

  @Test
  fun aBlankFirstNameAsksForOne() {
    assertEquals(error(ValidationError.EmptyFirstName), check("   "))
    assertEquals(error(ValidationError.EmptyFirstName), (validator.validatorResult as ValidatorResult.Error).message)
  }

  @Test
  fun lengthIsCheckedBeforeCharacters() {
    // Thirty characters pass and thirty-one fail.
    assertEquals(ValidatorResult.Success.toString(), check("a".repeat(30)))
    assertEquals(error(ValidationError.FirstNameInvalidLength), check("a".repeat(31)))
    // Thirty-one digits get the length error rather than the character error, so length is checked
    // first.
    assertEquals(error(ValidationError.FirstNameInvalidLength), check("1".repeat(31)))
  }

  @Test
  fun aDigitAnywhereFailsTheCharacterRule() {
    // One digit fails the character rule; hyphens, apostrophes and spaces pass.
    assertEquals(error(ValidationError.NameInValidCharacter), check("Ann3"))
    assertEquals(ValidatorResult.Success.toString(), check("Mary-Ann O'Neil"))
    // After a passing call, validatorResult is Success.
    assertEquals(ValidatorResult.Success, validator.validatorResult)
  }
}
