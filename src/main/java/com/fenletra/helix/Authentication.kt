/*
 * Bundles an authentication level with step-up and limited-service-mode flags.
 */
package com.fenletra.helix

data class Authentication @JvmOverloads constructor(
  val authenticationLevel: AuthenticationLevel,
  val isSteppedUp: Boolean,
  val isLimitedServiceMode: Boolean = false
)
