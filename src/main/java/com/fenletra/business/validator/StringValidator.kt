/*
 * Adds text checks (content, length, format) and parsers to validators whose success value is a
 * string. Each one extends the upstream function through isTrue, isFalse or and, so it runs only
 * after the upstream succeeds and passes an upstream failure through unchanged. The parsers switch
 * the success type to Double, Float, Int, LocalDate or YearMonth, so later steps can apply
 * comparison or temporal checks.
 */
package com.fenletra.business.validator

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlin.text.Regex

/**
 * Succeeds when at least one character satisfies predicate, so an empty string always fails.
 */
fun <Input : Any?, Upstream : CharSequence, Error> ((Input) -> Result<Upstream, Error>).any(
    predicate: (Char) -> Boolean,
    onFailed: (Upstream) -> Error
): (Input) -> Result<Upstream, Error> = isTrue({ it.any(predicate) }, onFailed)

fun <Input : Any?, Upstream : CharSequence, Error> ((Input) -> Result<Upstream, Error>).contains(
    substring: String,
    ignoreCase: Boolean = false,
    onFailed: (Upstream) -> Error
): (Input) -> Result<Upstream, Error> = isTrue({ it.contains(substring, ignoreCase) }, onFailed)

/**
 * Fails as soon as the substring occurs anywhere, so doesNotContain("@") rejects "a@b". An empty
 * substring is contained in every string, so it always fails.
 */
fun <Input : Any?, Upstream : CharSequence, Error> ((Input) -> Result<Upstream, Error>).doesNotContain(
    substring: String,
    ignoreCase: Boolean = false,
    onFailed: (Upstream) -> Error
): (Input) -> Result<Upstream, Error> = isFalse({ it.contains(substring, ignoreCase) }, onFailed)

/**
 * Length is String.length in UTF-16 units, so "abc" passes isAtLeast(3) and fails isAtLeast(4).
 */
fun <Input : Any?, Error> ((Input) -> Result<String, Error>).isAtLeast(
    characters: Int,
    onFailed: (String) -> Error
): (Input) -> Result<String, Error> = isTrue({ it.length >= characters }, onFailed)

fun <Input : Any?, Error> ((Input) -> Result<String, Error>).isAtMost(
    characters: Int,
    onFailed: (String) -> Error
): (Input) -> Result<String, Error> = isTrue({ it.length <= characters }, onFailed)

fun <Input : Any?, Error> ((Input) -> Result<String, Error>).isDouble(
    onFailed: (String) -> Error
): (Input) -> Result<Double, Error> = and { it.toDoubleOrNull()?.let { Success<Double, Error>(it) } ?: onFailed(it).let { Failed(it) } }

fun <Input : Any?, Error> ((Input) -> Result<String, Error>).isExactly(
    characters: Int,
    onFailed: (String) -> Error
): (Input) -> Result<String, Error> = isTrue({ it.length == characters }, onFailed)

fun <Input : Any?, Error> ((Input) -> Result<String, Error>).isFloat(
    onFailed: (String) -> Error
): (Input) -> Result<Float, Error> = and { it.toFloatOrNull()?.let { Success<Float, Error>(it) } ?: onFailed(it).let { Failed(it) } }

/**
 * toIntOrNull also rejects values beyond Int range, so "3000000000" fails instead of overflowing.
 */
fun <Input : Any?, Error> ((Input) -> Result<String, Error>).isInteger(
    onFailed: (String) -> Error
): (Input) -> Result<Int, Error> = and { it.toIntOrNull()?.let { Success<Int, Error>(it) } ?: onFailed(it).let { Failed(it) } }

/**
 * runCatching turns any parse exception into Failed carrying onFailed of the raw input.
 */
fun <Input : Any?, Error> ((Input) -> Result<String, Error>).isLocalDate(
    format: DateTimeFormatter = DateTimeFormatter.ofPattern("d/M/yyyy"),
    onFailed: (String) -> Error
): (Input) -> Result<LocalDate, Error> = and { input ->
    runCatching {
        Success<LocalDate, Error>(LocalDate.parse(input, format))
    }.getOrElse { Failed(onFailed(input)) }
}

fun <Input : Any?, Error> ((Input) -> Result<String, Error>).isNotBlank(
    onFailed: (String) -> Error
): (Input) -> Result<String, Error> = isTrue({ it.isNotBlank() }, onFailed)

fun <Input : Any?, Error> ((Input) -> Result<String, Error>).isYearMonth(
    format: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/yyyy"),
    onFailed: (String) -> Error
): (Input) -> Result<YearMonth, Error> = and { input ->
    runCatching {
        Success<YearMonth, Error>(YearMonth.parse(input, format))
    }.getOrElse { Failed(onFailed(input)) }
}

/**
 * The whole string must match the regex, not just a substring of it.
 */
fun <Input : Any?, Error> ((Input) -> Result<String, Error>).matches(
    regex: Regex,
    onFailed: (String) -> Error
): (Input) -> Result<String, Error> = isTrue({ it.matches(regex) }, onFailed)
