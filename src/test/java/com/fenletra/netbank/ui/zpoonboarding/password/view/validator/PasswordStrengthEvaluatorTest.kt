/*
 * Feeds PasswordStrengthEvaluator two regex rules and a matched-rule count that the test computes
 * itself. It checks the resulting strength level and the all-rules check, including the case with
 * no rules.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.view.validator

import com.fenletra.netbank.business.zpoonboarding.model.PasswordRule
import com.fenletra.netbank.ui.zpoonboarding.password.view.PasswordStrengthLevels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordStrengthEvaluatorTest {

  private val evaluator = PasswordStrengthEvaluator()
  private val rules = listOf(
    PasswordRule("letters and digits only", "password_invalid_chars", "[A-Za-z0-9]*"),
    PasswordRule("a digit", "digit", ".*[0-9].*"),
  )

  /**
   * Regex.matches needs a full match. Example: "abc!12345" fails the letters-and-digits rule but
   * has a digit, so the count is 1.
   */
  private fun strength(password: String) =
    evaluator.evaluatePasswordStrength(password, rules.count { Regex(it.regex).matches(password) }, rules)

  @Test
  fun strengthFollowsTheRulesThenTheLength() {
    // The traces are: "" is None. "abc!12345" matches 1 of 2 rules and is Invalid. The
    // 17-character "abcdefghijklmno12" matches both but is Invalid. The 12-character
    // "abcdefghijk1" is Strong and the 8-character "abcdefg1" is Medium. "abcdefghijkl" (no digit)
    // and "abc1" are Weak.
    assertEquals(PasswordStrengthLevels.None, strength(""))
    assertEquals(PasswordStrengthLevels.Invalid, strength("abc!12345"))
    assertEquals(PasswordStrengthLevels.Invalid, strength("abcdefghijklmno12"))
    assertEquals(PasswordStrengthLevels.Strong, strength("abcdefghijk1"))
    assertEquals(PasswordStrengthLevels.Medium, strength("abcdefg1"))
    assertEquals(PasswordStrengthLevels.Weak, strength("abcdefghijkl"))
    assertEquals(PasswordStrengthLevels.Weak, strength("abc1"))
  }

  @Test
  fun aPasswordPassesOnlyWhenEveryRuleMatches() {
    assertTrue(evaluator.validateRules("abc1", rules))
    assertFalse(evaluator.validateRules("abcd", rules))
    // A null rule list always passes.
    assertTrue(evaluator.validateRules("anything", null))
  }
}
