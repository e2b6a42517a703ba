/*
 * Component contract adding an optional flag plus nullable regex and length bounds for input
 * validation.
 */
package com.fenletra.overseaspayments.business.util

interface UserInputValidationComponent : Component {
    val isOptional : Boolean
    val validationRegex: String?
    val minLength: Int?
    val maxLength: Int?
}
