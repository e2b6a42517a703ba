package com.fenletra.business.validator

import java.time.temporal.Temporal

/**
 * Upstream must be both Temporal and Comparable, so this accepts types like LocalDate and
 * YearMonth.
 */
fun <Input : Any?, Upstream, Error> ((Input) -> Result<Upstream, Error>).isAfter(
    date: Upstream,
    onFailed: (Upstream) -> Error
): (Input) -> Result<Upstream, Error> where Upstream : Temporal, Upstream : Comparable<Upstream> = isTrue({ it > date }, onFailed)

/**
 * Compares strictly, using the type's natural ordering, so a date equal to the bound fails.
 */
fun <Input : Any?, Upstream, Error> ((Input) -> Result<Upstream, Error>).isBefore(
    date: Upstream,
    onFailed: (Upstream) -> Error
): (Input) -> Result<Upstream, Error> where Upstream : Temporal, Upstream : Comparable<Upstream> = isTrue({ it < date }, onFailed)
