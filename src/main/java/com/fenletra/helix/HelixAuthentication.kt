/*
 * Turns an optional authentication and optional tokens into an Observable of Authentication.
 */
package com.fenletra.helix

import io.reactivex.Observable

interface HelixAuthentication {
  fun authenticate(
    authentication: Authentication?,
    nstToken: String?,
    cstToken: String?,
    dpTokenAuth: String?,
  ): Observable<Authentication>
}
