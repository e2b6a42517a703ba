package com.fenletra.business.authentication

/**
 * Registered customer type.
 */
enum class RegisteredCustomerType {
  /**
   * Entries have no explicit value, so reordering changes ordinal.
   */
  NETBANK,
  PROSPECT,
  UNREGISTERED,
}
