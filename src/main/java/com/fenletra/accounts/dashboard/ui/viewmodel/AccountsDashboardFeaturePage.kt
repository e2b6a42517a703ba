/*
 * Identifies the accounts dashboard feature page by a fixed key.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.netbank.session.FeaturePage

object AccountsDashboardFeaturePage : FeaturePage {
    override val key = "accountsDashboardFeaturePage"
}
