/*
 * Groups the tokens and authentication state that a token refresh returns.
 */
package com.fenletra.helix

data class TokenSet(
  val dpToken: String?,
  val nstToke: String?,
  val cstToken: String?,
  val authentication: Authentication?
)
