package com.fenletra.netbank.ui.zpoonboarding.password.view.validator

import com.fenletra.netbank.business.zpoonboarding.model.PasswordRule
import com.fenletra.netbank.business.zpoonboarding.model.isValid
import com.fenletra.netbank.ui.zpoonboarding.password.view.PasswordStrengthLevels

/**
 * Evaluates password strength and strength level
 */
class PasswordStrengthEvaluator {

    /**
     * Evaluates password strength based on predefined rules.
     * - **None** → Password field is empty.
     * - **Invalid** → Password contains disallowed characters or exceeds the maximum length.
     * - **Medium** → Password meets all requirements but has a length between 8 and 11 characters.
     * - **Strong** → Password meets all requirements and has at least 12 characters.
     * - **Weak** → Any other case, e.g. not all requirements are met or the password is shorter than 8 characters.
     */
    fun evaluatePasswordStrength(
        passwordText: String,
        validRuleCount: Int,
        passwordStrengthRulesList: List<PasswordRule>?
    ) = when {
        // 1. None
        passwordText.isEmpty() -> PasswordStrengthLevels.None
        // 2. Invalid
        passwordStrengthRulesList?.find { it.ruleId == INVALID_RULE_ID }?.let { rule ->
            !rule.isValid(passwordText)
        } == true -> PasswordStrengthLevels.Invalid

        // This runs after the invalid-characters rule, so a password over 16 characters is Invalid
        // even when every rule passes and it would otherwise reach the Strong length.
        passwordText.length > MAX_PASSWORD_LENGTH -> PasswordStrengthLevels.Invalid
        // 3. Strong
        passwordStrengthRulesList != null
                && validRuleCount == passwordStrengthRulesList.size
                && passwordText.length >= MIN_STRONG_PASSWORD_LENGTH -> PasswordStrengthLevels.Strong
        // 4. Medium
        passwordStrengthRulesList != null
                && validRuleCount == passwordStrengthRulesList.size
                && passwordText.length in MEDIUM_PASSWORD_MIN_LENGTH..<MIN_STRONG_PASSWORD_LENGTH -> PasswordStrengthLevels.Medium
        // 5. Weak
        else -> PasswordStrengthLevels.Weak
    }


    /**
     * Validates a password against a given set of rules.
     */
    fun validateRules(password: String, rules: List<PasswordRule>?) =
        rules?.any { !it.isValid(password) }?.not() ?: true

    /**
     * Medium covers lengths 8 to 11 and Strong starts at 12; Strong is tested first, so a
     * 12-character password that meets all rules is Strong, never Medium.
     */
    companion object {
        private const val MIN_STRONG_PASSWORD_LENGTH = 12  // Minimum length for a strong password
        private const val MEDIUM_PASSWORD_MIN_LENGTH = 8   // Minimum length for a medium password
        /**
         * Only the rule with this id can make a password Invalid; any other failed rule only
         * lowers the count and gives Weak.
         */
        private const val INVALID_RULE_ID = "password_invalid_chars"
        /**
         * Must stay equal to the 16-character limit in ValueValidatorZPOPassword, or a password
         * could pass validation yet be shown as Invalid.
         */
        private const val MAX_PASSWORD_LENGTH = 16
    }
}
