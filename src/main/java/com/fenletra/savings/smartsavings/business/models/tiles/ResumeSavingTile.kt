/*
 * Dashboard tile holding only the pausedTill Date, with data-class equality over it.
 */
package com.fenletra.savings.smartsavings.business.models.tiles

import java.util.Date

data class ResumeSavingTile(val pausedTill: Date) : DashboardTile
