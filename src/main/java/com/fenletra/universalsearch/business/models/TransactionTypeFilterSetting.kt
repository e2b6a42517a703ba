/*
 * A three-way choice of transaction direction for filtering, with ANY_TRANSACTION as the open
 * option.
 */
package com.fenletra.universalsearch.business.models

enum class TransactionTypeFilterSetting {
  INCOMING,
  OUTGOING,
  ANY_TRANSACTION
}
