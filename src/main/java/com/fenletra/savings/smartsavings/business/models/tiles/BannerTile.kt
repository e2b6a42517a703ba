/*
 * Dashboard tile that wraps a single BannerData value, one of the banner kinds.
 */
package com.fenletra.savings.smartsavings.business.models.tiles

data class BannerTile(val bannerData: BannerData) : DashboardTile
