/*
 * Builds validators as plain functions that map an input to a Result. A chain starts from
 * Validator(), which always succeeds with the input unchanged. Each check is an extension that
 * wraps the previous function via and, so checks run in the order they are chained and the first
 * Failed skips the rest. validate just invokes the composed function.
 */
package com.fenletra.business.validator

import java.time.LocalDate

/**
 * Ready-made chain starts that use String errors; NullableStringValidator accepts null input,
 * which isNotNull can then reject.
 */
val StringValidator = Validator<String, String>()
val NullableStringValidator = Validator<String?, String>()
val LocalDateValidator = Validator<LocalDate, String>()
val IntValidator = Validator<Int, String>()
val FloatValidator = Validator<Float, String>()
val DoubleValidator = Validator<Double, String>()

/**
 * Identity step: it never fails, so every chain has something to extend.
 */
fun <Input : Any?, Error> Validator(): (Input) -> Result<Input, Error> = { input -> Success(input) }

/**
 * Runs this validator first and passes its success value to then. A Failed is rebuilt with the
 * same error so that its success type can become Downstream.
 */
fun <Input : Any?, Upstream, Downstream, Error> ((Input) -> Result<Upstream, Error>).and(
    then: (Upstream) -> Result<Downstream, Error>
): (Input) -> Result<Downstream, Error> = { input: Input ->
    when (val downstream: Result<Upstream, Error> = this(input)) {
        is Success -> then(downstream.value)
        is Failed -> Failed(downstream.error)
    }
}

/**
 * Checks whether the iterable value holds element, using Iterable's contains.
 */
fun <Input : Any?, Upstream: Iterable<Element>, Element : Any?, Error> ((Input) -> Result<Upstream, Error>).contains(
    element: Element,
    onFailed: (Upstream) -> Error
): (Input) -> Result<Upstream, Error> = isTrue({ element in it }, onFailed)

fun <Input : Any?, Upstream : Comparable<Upstream>, Error> ((Input) -> Result<Upstream, Error>).isAtLeast(
    lower: Upstream,
    onFailed: (Upstream) -> Error
): (Input) -> Result<Upstream, Error> = isTrue({ it >= lower }, onFailed)

fun <Input : Any?, Upstream : Comparable<Upstream>, Error> ((Input) -> Result<Upstream, Error>).isAtMost(
    upper: Upstream,
    onFailed: (Upstream) -> Error
): (Input) -> Result<Upstream, Error> = isTrue({ it <= upper }, onFailed)

fun <Input : Any?, Upstream : Any?, Error> ((Input) -> Result<Upstream, Error>).isContainedIn(
    collection: Iterable<Upstream>,
    onFailed: (Upstream) -> Error
): (Input) -> Result<Upstream, Error> = isTrue({ collection.contains(it) }, onFailed)

fun <Input : Any?, Upstream : Any?, Error> ((Input) -> Result<Upstream, Error>).isEqualTo(
    expected: Upstream,
    onFailed: (Upstream) -> Error
): (Input) -> Result<Upstream, Error> = and { actual -> if (actual == expected) Success(actual) else Failed(onFailed(actual)) }

fun <Input : Any?, Upstream : Any?, Error> ((Input) -> Result<Upstream, Error>).isFalse(
    predicate: (Upstream) -> Boolean,
    onFailed: (Upstream) -> Error
): (Input) -> Result<Upstream, Error> = and { if (!predicate(it)) Success(it) else Failed(onFailed(it)) }

/**
 * A ClosedRange includes both ends, so with 1..5, the values 1 and 5 pass and 6 fails.
 */
fun <Input : Any?, Upstream : Comparable<Upstream>, Error> ((Input) -> Result<Upstream, Error>).isInRange(
    range: ClosedRange<Upstream>,
    onFailed: (Upstream) -> Error
): (Input) -> Result<Upstream, Error> = isTrue({ it in range }, onFailed)

/**
 * A non-null value passes unchanged; onFailed takes no argument because there is no value to
 * report.
 */
fun <Input : Any?, Upstream : Any?, Error> ((Input) -> Result<Upstream, Error>).isNotNull(
    onFailed: () -> Error
): (Input) -> Result<Upstream, Error> = and { it?.let(::Success) ?: Failed(onFailed()) }

fun <Input : Any?, Upstream, Error> ((Input) -> Result<Upstream, Error>).isTrue(
    predicate: (Upstream) -> Boolean,
    onFailed: (Upstream) -> Error
): (Input) -> Result<Upstream, Error> = and { if (predicate(it)) Success(it) else Failed(onFailed(it)) }

/**
 * Both validators always run, even when the first one succeeds. The first success wins, and if
 * both fail, the first validator's error is returned. The success type widens to Any? because
 * either validator may supply it.
 */
fun <Input : Any?, Upstream1: Any?, Upstream2 : Any?, Error : Any?> ((Input) -> Result<Upstream1, Error>).or(
    other: (Input) -> Result<Upstream2, Error>
): (Input) -> Result<Any?, Error> = { input ->
    val upstream1 = this(input)
    val upstream2 = other(input)
    when (upstream1) {
        is Success -> Success(upstream1.value)
        is Failed -> when (upstream2) {
            is Success -> Success(upstream2.value)
            is Failed -> Failed(upstream1.error)
        }
    }
}

fun <Input : Any?, Upstream : Any?, Error : Any?> ((Input) -> Result<Upstream, Error>).validate(input: Input): Result<Upstream, Error> = this(input)
