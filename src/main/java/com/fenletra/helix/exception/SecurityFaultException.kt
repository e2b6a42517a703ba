/*
 * Exception carrying a SecurityFault and using the fault's name as its message.
 */
package com.fenletra.helix.exception

import com.fenletra.helix.SecurityFault

class SecurityFaultException(
  val securityFault: SecurityFault
) : Exception(securityFault.name)
