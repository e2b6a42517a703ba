/*
 * Supplies an optional LocationInfo; callers must handle a null return.
 */
package com.fenletra.business.authentication

import com.fenletra.helix.services.authentication.dto.LocationInfo

interface LocationInfoProvider {
    fun getLocationInfo(): LocationInfo?
}
