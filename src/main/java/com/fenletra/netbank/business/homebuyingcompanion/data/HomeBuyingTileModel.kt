/*
 * Declares suspend fetches of home buying application tile content in original and V3 forms, plus
 * a plain check on whether to fetch.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication

interface HomeBuyingTileModel {

    suspend fun getHomeBuyingApplicationTileContent(version: String): HomeBuyingApplication

    suspend fun getHomeBuyingApplicationV3TileContent(version: String): HomeBuyingApplication

    fun shouldFetchApplicationData(): Boolean
}
