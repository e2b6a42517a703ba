/*
 * Declares a flow of secondary navigation content, optionally for one profile id.
 */
package com.fenletra.applibrary.data

import com.fenletra.digitalplatform.services.applibrary.SecondaryNavResponse

import kotlinx.coroutines.flow.Flow

interface SecondaryNavRepository {
    fun getSecondaryNav(profileId: String? = null): Flow<SecondaryNavResponse>
}
