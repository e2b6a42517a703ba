/*
 * Resolves incoming app link URIs to deeplink targets using mappings cached by the repository,
 * which are refreshed from the API at most once per expiry window.
 * downloadAndCacheAppLinksIfNeeded compares the stored timestamp with the current time. When the
 * cache is stale, it fetches, stores and timestamps new mappings on the IO dispatcher.
 * getMappingFor seeds the cache from bundled assets if it is absent, then picks a mapping by path
 * and appends the link's query. Otherwise it returns a NoMatch whose URL has the known domains
 * swapped for the redirect domain.
 */
package com.fenletra.deeplink.business.applinkmap

import android.net.Uri
import com.fenletra.deeplink.data.applinkmap.AppLinkMapRepository
import com.fenletra.deeplink.data.applinkmap.Mapping
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.core.device.datetime.DateProvider
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class AppLinkMapModel @Inject constructor(
    private val repository: AppLinkMapRepository,
    private val dateTimeProvider: DateProvider,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {

    /**
     * Falls back to the constant domain when the cache supplies none, and a null link yields just
     * that domain; a link starting with a listed domain keeps its path and query but gets the
     * redirect domain instead.
     */
    private fun getNoMatchResult(linkUri: String?, redirectDomain: String?): AppLinkMapResult.NoMatch {
        val defaultDomain = if (redirectDomain.isNullOrBlank()) {
            DEFAULT_FALLBACK_DOMAIN
        } else {
            redirectDomain
        }
        val result = domains.fold(linkUri ?: defaultDomain) { acc, domain ->
            acc.replace(
                oldValue = domain,
                newValue = defaultDomain
            )
        }
        return AppLinkMapResult.NoMatch(result)
    }

    /**
     * toHours truncates, so an age of 23h59m still counts as fresh while 24h0m is stale.
     */
    private fun isCacheStale(): Boolean =
        Duration.between(
            /* startInclusive = */ ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(repository.getLastCachedTimeStamp()),
                ZoneId.systemDefault()
            ),
            /* endExclusive = */ dateTimeProvider.currentDateTime
        )
            .toHours() >= APP_LINK_CACHE_EXPIRY_HOURS

    fun deleteCache() {
        repository.deleteMappingsCache()
    }

    suspend fun downloadAndCacheAppLinksIfNeeded() {
        if (!isCacheStale()) {
            Timber.tag(TAG).d("AppLinks cache is not stale")
            return
        }

        try {
            Timber.tag(TAG).d("AppLinks cache is stale, fetching from API")
            // The timestamp is written only after fetch and store succeed, so a failure leaves the
            // cache stale and the next call tries again.
            withContext(dispatcherProvider.io) {
                val mappings = repository.fetchMappingsFromApi()
                repository.storeMappingsToCache(mappings)
                repository.setLastCachedTimeStamp(dateTimeProvider.currentDateTime
                    .toInstant()
                    .toEpochMilli())
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Error fetching AppLink mappings")
            return
        }
    }

    internal fun findMappingThatMatchesWithPath(linkUri: String?, mappings: List<Mapping>?): Mapping? {
        if (linkUri.isNullOrBlank()) {
            return null
        }
        // A URI without a path is matched as the empty string.
        val path = Uri.parse(linkUri).path ?: ""
        // Exact path match first, otherwise the first mapping whose path is a prefix
        return mappings?.firstOrNull {
            it.path == path
        } ?: mappings?.firstOrNull {
            // A null mapping path counts as empty and so matches any path; list order decides
            // among prefixes, e.g. "/a" listed before "/a/b" captures "/a/b/c".
            path.startsWith(it.path ?: "")
        }
    }

    fun getMappingFor(linkUri: String?): AppLinkMapResult {

        // Seeding from bundled assets lets a lookup succeed before any download has completed.
        if (!repository.isCachePresent()) {
            Timber.tag(TAG).w("Cache not present, preparing cache with local data. url: $linkUri")
            repository.copyMappingFromAssetToCache()
        }

        val mappings = repository.getMappingsFromCache()
        val targetDeeplink = findMappingThatMatchesWithPath(linkUri, mappings.mappings)
            ?.takeIf { it.resolvesTo != null }
            ?.let {
                getTheDestinationDeeplink(linkUri, it)
            }

        return if (targetDeeplink != null) {
            AppLinkMapResult.Success(targetDeeplink)
        } else {
            Timber.tag(TAG).w("No mapping found for AppLink, redirecting. url: $linkUri")
            getNoMatchResult(linkUri, redirectDomain = mappings.redirectDomain)
        }
    }

    internal fun getTheDestinationDeeplink(linkUri: String?, mapping: Mapping): String {
        // getMappingFor never reaches this branch, because a blank link already makes matching
        // return null.
        if (linkUri.isNullOrBlank()) {
            return ""
        }
        val query = Uri.parse(linkUri).query.orEmpty()
        // For a link whose query is "x=1" and a target "T", the result is "T?x=1"; an empty or
        // blank query adds nothing.
        return mapping.resolvesTo + (query.takeIf { it.isNotBlank() }?.let { "?$it" }.orEmpty())
    }
}
