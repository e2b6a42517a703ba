/*
 * Checks that ForcedExternalLinkCache drops its stored links when DeviceRegistrationLifetime
 * reports the current device unregistered, while isExternalLinksCacheValid stays true. Cache and
 * lifetime share one Unconfined scope and dispatcher set, so the invalidation is handled before
 * notifyInvalidationEvent returns.
 */
package com.fenletra.deeplink.data

import com.fenletra.deeplink.data.service.ForcedExternalLinks
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.InMemoryDataStoreV2
import com.fenletra.storage.cache.DeviceRegistrationEvent
import com.fenletra.storage.cache.DeviceRegistrationLifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ForcedExternalLinkCacheTest {

    @Test
    fun unregisteringTheDeviceClearsTheLinksButKeepsTheTimestamp() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val dispatchers = CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val lifetime = DeviceRegistrationLifetime(scope, dispatchers)
        // The cache is given this lifetime, so notifying the lifetime is how the test reaches the
        // clearing path.
        val cache = ForcedExternalLinkCache(InMemoryDataStoreV2(), scope, lifetime)
        val links = ForcedExternalLinks(listOf("https://example.com/a"))

        cache.updateExternalLinks(links)
        assertEquals(links, cache.getForcedExternalLinks())
        assertTrue(cache.isExternalLinksCacheValid())

        lifetime.notifyInvalidationEvent(DeviceRegistrationEvent.CurrentDeviceUnregistered)

        assertNull(cache.getForcedExternalLinks())
        // Validity is still true after the links are cleared, so clearing leaves the timestamp
        // that validity depends on.
        assertTrue(cache.isExternalLinksCacheValid())
    }
}
