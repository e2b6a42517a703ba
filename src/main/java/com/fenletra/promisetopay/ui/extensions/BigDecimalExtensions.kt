package com.fenletra.promisetopay.ui.extensions

import java.math.BigDecimal

/**
 * Compares a BigDecimal with another BigDecimal and returns true if the first BigDecimal is greater
 * then the second.
 */
fun BigDecimal.isGreaterThan(value: BigDecimal) = this.compareTo(value) == 1

/**
 * Compares a BigDecimal with another BigDecimal and returns true if the first BigDecimal is less
 * then the second.
 */
fun BigDecimal.isLessThan(value: BigDecimal) = this.compareTo(value) == -1

/** Returns true if the BigDecimal value is strictly negative; false otherwise. */
fun BigDecimal.isNegative() = this.isLessThan(BigDecimal.ZERO)

/** Returns true if the BigDecimal value is strictly positive; false otherwise. */
fun BigDecimal.isPositive() = this.isGreaterThan(BigDecimal.ZERO)
