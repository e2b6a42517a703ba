/*
 * Severity levels for TechDebt annotations, declared from Blocker to Minor.
 */
package com.fenletra.foundation.report.techdebt.annotations

enum class Severity {
  Blocker,
  Critical,
  Major,
  Minor
}
