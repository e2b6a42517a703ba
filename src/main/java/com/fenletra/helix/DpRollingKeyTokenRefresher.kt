/*
 * Token refresh contract with suspending and blocking variants, plus a usage switch.
 */
package com.fenletra.helix

interface DpRollingKeyTokenRefresher {

  suspend fun refreshToken(
    token: String
  ): TokenSet?

  fun refreshTokenSync(
    token: String
  ): TokenSet?

  fun shouldUseDpForTokenRefresh(): Boolean
}
