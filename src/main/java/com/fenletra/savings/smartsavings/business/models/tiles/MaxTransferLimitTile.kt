/*
 * Dashboard tile holding the maximum transfer limit as a CurrencyAmount value.
 */
package com.fenletra.savings.smartsavings.business.models.tiles

import com.fenletra.business.dto.CurrencyAmount

data class MaxTransferLimitTile(val maxTransferLimit: CurrencyAmount) : DashboardTile
