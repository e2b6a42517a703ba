/*
 * Describes one password rule: a predicate, two texts, two image ids and a mutable satisfied flag
 * that starts false.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.view.compose

data class ValidationRules(
  val check: (String) -> Boolean,
  val description: String,
  val errorMessage: String,
  val satisfiedImage: Int,
  val unsatisfiedImage: Int,
  var isSatisfied: Boolean = false
)
