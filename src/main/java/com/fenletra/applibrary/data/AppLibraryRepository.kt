/*
 * Declares app library data access: the list-view preference, its setter, and a content flow whose
 * refresh can be forced.
 */
package com.fenletra.applibrary.data

import com.fenletra.digitalplatform.services.applibrary.AppLibraryV2Response

import kotlinx.coroutines.flow.Flow

interface AppLibraryRepository {
    val appLibraryListViewEnabled: Boolean
    fun getAppLibraryV2(forceRefresh: Boolean = false): Flow<AppLibraryV2Response>
    fun updateAppLibraryListViewEnabled(value: Boolean)
}
