package com.fenletra.business.authentication

/**
 * Registered customer type.
 */
internal enum class RegisteredCustomerType {
  /**
   * Entries have no explicit value, so reordering changes ordinal.
   */
  NETBANK,
  PROSPECT,
  UNREGISTERED,
}
