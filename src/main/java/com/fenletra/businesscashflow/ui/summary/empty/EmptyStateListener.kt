/*
 * Callbacks a host implements to show the empty state or settings.
 */
package com.fenletra.businesscashflow.ui.summary.empty

interface EmptyStateListener {

  fun showEmptyState()

  fun showSettings()
}
