package com.fenletra.helix;

/**
 * Helix Security fault type.
 */
public enum SecurityFault {

  /**
   * An expired security token.
   */
  SECURITY_TOKEN_EXPIRED(new String[] {"SecurityToken_EXPIRED", "SecurityTokenExpired"}),

  /**
   * The security token used have been tampered.
   */
  SECURITY_TOKEN_TAMPERED(new String[] {"SecurityToken_TAMPERED", "SecurityTokenTampered"}),

  /**
   * An unauthorised request.
   */
  UNAUTHORISED(new String[] {"UnAuthorised"}),

  /**
   * Session not registered.
   */
  SESSION_NOT_REGISTERED(new String[] {"Session_NotRegistered", "SessionNotRegistered"}),

  /**
   * Session cancelled.
   */
  SESSION_CANCELLED(new String[] {"Session_Cancelled", "SessionCancelled"}),

  /**
   * Unknown security fault.
   */
  UNKNOWN(new String[] {""});

  private String[] typeNames;

  SecurityFault(String[] typeNames) {
    this.typeNames = typeNames;
  }

  /**
   * Gets a security fault type from its type name.
   *
   * @param typeName the string value of the security fault.
   * @return the {@link SecurityFault} associated to the string value, if matching, {@link SecurityFault#UNKNOWN}
   * otherwise.
   */
  public static SecurityFault from(String typeName) {
    if (typeName == null) {
      return UNKNOWN;
    } else {
      for (SecurityFault securityFault : values()) {
        // Checked in declaration order, against the constant name first and then its aliases, all
        // case-insensitively, so "session_cancelled" matches by name.
        if (typeName.equalsIgnoreCase(securityFault.name())) {
          return securityFault;
        } else {
          for (int i = 0; i < securityFault.typeNames.length; i++) {
            if (securityFault.typeNames[i].equalsIgnoreCase(typeName)) {
              return securityFault;
            }
          }
        }
      }
    }

    // Reached only for a non-null value matching no name or alias.
    return UNKNOWN;
  }
}
