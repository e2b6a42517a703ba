package com.fenletra.helix

import ad.r_2

interface HelixAuthentication {
  /**
   * Returns the resulting Authentication wrapped in r_2 rather than throwing directly.
   */
  fun authenticate(
    authentication: Authentication,
    nstToken: String,
    cstToken: String,
    dpTokenAuth: String,
  ): r_2<Authentication>
}
