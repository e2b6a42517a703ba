package com.fenletra.foundation.report.techdebt.annotations

/**
 * Source retention means the annotation is dropped at compile time and is visible only to
 * source-level tooling; repeatable so one target can record several debts.
 */
@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class TechDebt(
  val shortTitle: String,

  val description: String,

  val severity: Severity,

  /**
   * The estimated cost to resolve this tech debt.
   */
  val cost: Int
)
