/*
 * Callback contract for reporting an error, with optional no-op banner hooks.
 */
package com.fenletra.businesscashflow.ui.error

public interface ErrorListener {
    public fun onError(selectedTabType: String? = null)
    public fun hideErrorBanner() {}
    public fun showErrorBanner() {}
}
