@file:JvmName("EmailValidatorKt")

package com.fenletra.business.validator

private const val MAX_EMAIL_LENGTH = 254

private val emailRegex = Regex("""^[a-zA-Z0-9][a-zA-Z0-9._%+-]*@[a-zA-Z0-9.-]+\.[A-Za-z]{2,}$""")

/**
 * Checks that the value is an email address of at most [MAX_EMAIL_LENGTH] characters.
 */
internal fun <Input, Error> ((Input) -> Result<String, Error>).isEmail(
    onFailed: (String) -> Error
) =
    matches(emailRegex, onFailed)
        .isAtMost(MAX_EMAIL_LENGTH, onFailed)
