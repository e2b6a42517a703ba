/*
 * Dashboard tile carrying one Transaction, with data-class equality based on it.
 */
package com.fenletra.savings.smartsavings.business.models.tiles

import com.fenletra.savings.smartsavings.business.models.Transaction

data class LastTransactionInfoTile(val lastTransaction: Transaction) : DashboardTile
