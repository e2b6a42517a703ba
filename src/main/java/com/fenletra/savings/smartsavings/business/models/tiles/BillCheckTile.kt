/*
 * Dashboard tile with no data, so one shared singleton instance serves every use.
 */
package com.fenletra.savings.smartsavings.business.models.tiles

object BillCheckTile : DashboardTile
