/*
 * Routes click-to-pay calls to one of two services, caches the profile and eligible-cards
 * responses, and reports changes to a cache-lifetime notifier. Registering, fetching the profile
 * and deleting the profile go to serviceDhp when the migration flag's variation is true, and to
 * service otherwise. Every other call always goes to serviceDhp. Reads check the cache first and
 * go to the network only on a miss. Writes raise a ProfileUpdated, ProfileDeleted or
 * ProfileDeletePending event only after a successful response.
 */
package com.fenletra.cards.clicktopay.data.repository.impl

import com.fenletra.cards.clicktopay.data.cache.ClickToPayCache
import com.fenletra.cards.clicktopay.data.cache.ClickToPayCacheLifetime
import com.fenletra.cards.clicktopay.data.cache.ClickToPayEvent
import com.fenletra.cards.clicktopay.data.flag.ClickToPayDHPMigrationFlag
import com.fenletra.cards.clicktopay.data.model.ClickToPayOptOutResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileResponse
import com.fenletra.cards.clicktopay.data.model.EligibleCardsResponse
import com.fenletra.cards.clicktopay.data.model.ManageCardRequest
import com.fenletra.cards.clicktopay.data.model.ManageCardsResponse
import com.fenletra.cards.clicktopay.data.model.UpdateEmailRequest
import com.fenletra.cards.clicktopay.data.model.UpdateEmailResponse
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository
import com.fenletra.cards.clicktopay.data.service.ClickToPayService
import com.fenletra.cards.clicktopay.data.service.ClickToPayServiceDhp

import javax.inject.Inject
import retrofit2.Response

internal class ClickToPayRepositoryImpl @Inject constructor(
    private val service: ClickToPayService,
    private val serviceDhp: ClickToPayServiceDhp,
    private val cache: ClickToPayCache,
    private val cacheLifetime: ClickToPayCacheLifetime,
    private val dhpMigrationFlag: ClickToPayDHPMigrationFlag,
) : ClickToPayRepository {

    override suspend fun addCard(request: ManageCardRequest): ManageCardsResponse? =
        serviceDhp.addCard(request).run {
            // Yields the body only when the status is successful and the body is non-null, so any
            // failure returns null and no event is sent.
            body().takeIf { isSuccessful and (it != null) }?.apply {
                cacheLifetime.notifyClickToPayProfileUpdated(ClickToPayEvent.ProfileUpdated)
            }
        }

    /**
     * Returns the service result unchanged, with no caching and no event.
     */
    override suspend fun challengeEmail() = serviceDhp.challengeEmail()

    override suspend fun deleteCard(request: ManageCardRequest): ManageCardsResponse? =
        serviceDhp.deleteCard(request).run {
            // The same success test as addCard: a failed or bodiless response returns null and
            // leaves the notifier untouched.
            body().takeIf { isSuccessful and (it != null) }?.apply {
                cacheLifetime.notifyClickToPayProfileUpdated(ClickToPayEvent.ProfileUpdated)
            }
        }

    override suspend fun deleteClickToPayProfile(): ClickToPayOptOutResponse? =
        deleteClickToPayProfileDelegate()

    override suspend fun getClickToPayProfile() =
        cache.clickToPayProfileResponse
            ?: getClickToPayProfileDelegate().run {
                // Only enrolled profiles are cached
                if (enrolmentStatus.equals("Enrolled", true)) {
                    cache.clickToPayProfileResponse = this
                }

                this
            }

    /**
     * While cache.eligibleCardsResponse is non-null, it is returned without a network call.
     */
    override suspend fun getEligibleCards() =
        cache.eligibleCardsResponse
            ?: serviceDhp.getEligibleCards().apply {
                // Stored whatever the response contains, so the first fetched value is reused on
                // later calls.
                cache.eligibleCardsResponse = this
            }

    /**
     * Returns the raw Response rather than a body, so callers can inspect the status code
     * themselves.
     */
    override suspend fun optOutOfClickToPay(): Response<Void> =
        serviceDhp.optOutOfClickToPay().apply {
            if (isSuccessful) {
                cacheLifetime.notifyClickToPayProfileDeleted(ClickToPayEvent.ProfileDeleted)
            }
        }

    override suspend fun registerForClickToPay() =
        if (dhpMigrationFlag.variation()) {
            serviceDhp.registerForClickToPay()
        } else {
            service.registerForClickToPay()
        }

    override suspend fun updateCustomerEmail(request: UpdateEmailRequest): UpdateEmailResponse? =
        serviceDhp.updateEmail(request).run {
            body().takeIf { isSuccessful and (it != null) }?.apply {
                cacheLifetime.notifyClickToPayProfileUpdated(ClickToPayEvent.ProfileUpdated)
            }
        }

    // Returns the body even when the call failed; the cache is only notified on success
    private suspend fun deleteClickToPayProfileDelegate() =
        if (dhpMigrationFlag.variation()) {
            serviceDhp.deleteClickToPayProfile()
        } else {
            service.deleteClickToPayProfile()
        }.run {
            body().also { response ->
                response?.takeIf { isSuccessful }?.apply {
                    // Both comparisons ignore case; a status other than Pending or Completed
                    // raises no event.
                    if (status.equals("Pending", true)) {
                        cacheLifetime.notifyClickToPayProfileDeleted(ClickToPayEvent.ProfileDeletePending)
                    } else if (status.equals("Completed", true)) {
                        cacheLifetime.notifyClickToPayProfileDeleted(ClickToPayEvent.ProfileDeleted)
                    }
                }
            }
        }

    /**
     * A cached enrolled profile is returned before this runs, so the flag only matters on a cache
     * miss.
     */
    private suspend fun getClickToPayProfileDelegate() =
        if (dhpMigrationFlag.variation()) {
            serviceDhp.getClickToPayProfile()
        } else {
            service.getClickToPayProfile()
        }
}
