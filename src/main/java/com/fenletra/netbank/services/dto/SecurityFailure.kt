/*
 * Failure result that wraps the security fault raised for the named request.
 */
package com.fenletra.netbank.services.dto

import com.fenletra.helix.SecurityFault

class SecurityFailure(requestName: String?, val securityFault: SecurityFault) :
    ServiceRequestResult(requestName)
