/*
 * Holds contact-detail responses in public mutable fields that callers set and read directly; each
 * field stays null until set. onInvalidationEvent overrides the Cache hook, and only LogoutEvent
 * changes state here, while other events are ignored.
 */
package com.fenletra.profile.cache

import com.fenletra.profile.service.model.AccountAddressValidationMessages
import com.fenletra.profile.service.model.AccountAddresses
import com.fenletra.profile.service.model.CommsecMessages
import com.fenletra.profile.service.model.ContactDetailsActionItem
import com.fenletra.profile.service.model.JointAccountMessage
import com.fenletra.profile.service.model.MultipleTileEntryPoints
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class ContactDetailsContentCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {
    /**
     * Keeps the whole Retrofit Response rather than only its body, so callers can still check the
     * status code and headers.
     */
    var entryPointsContent: Response<MultipleTileEntryPoints>? = null
    var contactUsContent: ContactDetailsActionItem? = null
    var jointAccountMessage: JointAccountMessage? = null
    var commsecMessages: CommsecMessages? = null
    var accountAddresses: AccountAddresses? = null
    /**
     * No event handled here resets this field, so once set it keeps its value for the life of the
     * instance.
     */
    var accountEditabilityMessages: AccountAddressValidationMessages? = null

    @Suppress("ComplexMethod")
    override suspend fun onInvalidationEvent(event: InvalidationEvent) =
        when (event) {
            // Logout clears everything except the editability messages
            is LogoutEvent -> {
                entryPointsContent = null
                contactUsContent = null
                jointAccountMessage = null
                commsecMessages = null
                accountAddresses = null
            }
            else -> {
            }
        }
}
