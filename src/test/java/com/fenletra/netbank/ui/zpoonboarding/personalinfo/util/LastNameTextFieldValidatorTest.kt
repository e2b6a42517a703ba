/*
 * Runs the last-name validator under Robolectric so its error messages resolve from the
 * application's string resources. Each result is turned into one string: an Error gives its
 * message, and any other result gives its toString(). The tests cover empty input, a 31-character
 * name, and a name with a punctuation mark set against one with a hyphen and an apostrophe.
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
class LastNameTextFieldValidatorTest {

  private val context = RuntimeEnvironment.getApplication()
  private val validator = LastNameTextFieldValidator(context)
  // Error isn't a data class: results are told apart by their message
  private fun error(reason: ValidationError): String = context.getString(reason.id)
  /**
   * Folds both kinds of result into one String?, so a single assertEquals covers success and
   * failure. Success is compared through ValidatorResult.Success.toString().
   */
  private fun check(name: String): String? = when (val result = validator.validate(name)) {
    is ValidatorResult.Error -> result.message
    else -> result.toString()
  }

  @Test
  fun aBlankLastNameAsksForOneWithItsOwnMessage() {
    assertEquals(error(ValidationError.EmptyLastName), check(""))
  }

  @Test
  fun aLastNameLongerThanThirtyGetsTheLastNameLengthMessage() {
    // The name is 31 repeats of one letter, so only its length can make it fail.
    assertEquals(error(ValidationError.LastNameInvalidLength), check("z".repeat(31)))
  }

  @Test
  fun aLastNameWithAPunctuationMarkFailsButHyphensAndApostrophesPass() {
    assertEquals(error(ValidationError.NameInValidCharacter), check("Smith!"))
    assertEquals(ValidatorResult.Success.toString(), check("D'Arcy-Smith"))
  }
}
