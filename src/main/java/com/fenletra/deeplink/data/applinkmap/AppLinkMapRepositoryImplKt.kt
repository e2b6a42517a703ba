/*
 * File name and storage key for the mappings cache, plus conversion of an API response into
 * Mappings.
 */
package com.fenletra.deeplink.data.applinkmap

import com.fenletra.deeplink.data.service.applinkmap.AppLinkResponse

internal const val MAPPING_ASSET_FILE = "applink_mappings.json"

internal const val APP_LINKS_LAST_CACHED_TIMESTAMP_KEY = "AppLinksLastCachedTimeStamp"

internal fun AppLinkResponse.toMappings(): Mappings {
    return Mappings(
        redirectDomain = redirectDomain,
        mappings = mappings?.map {
            Mapping(
                it.path,
                it.resolvesTo
            )
        }
    )
}
