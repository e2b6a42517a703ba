/*
 * Two-value enum that tells a withdrawal eligibility check apart from a deposit one.
 */
package com.fenletra.qrcardless.ui.contract.common

enum class EligibilityCheckType {
  WITHDRAWAL,
  DEPOSIT
}
