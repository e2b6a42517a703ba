/*
 * Tests MyNotificationsManagerHelper wired to in-memory fakes: a map-backed RxDataStorage as
 * content cache, a GenericService that records URLs and returns fixed HTML, a NotificationHelper
 * over in-memory push preferences, and a proxy AppProfilesModel. The cases cover filtering
 * notification items into template models, the target list changing with the badge count,
 * cache-first content loading that writes fetched content back, and building available-profile
 * requests from profile states.
 */
package com.fenletra.netbank.business.mynotifications.manager

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.business.mynotifications.model.TemplateModelFactory
import com.fenletra.netbank.fcm.NotificationHelper
import com.fenletra.netbank.notificationfeed.data.api.AvailableProfilesRequest
import com.fenletra.netbank.notificationfeed.data.api.ProfileTypeRequest
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemTarget
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate
import com.fenletra.netbank.services.GenericService
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.AvailableProfileState
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.storage.InMemoryCacheDataStore
import com.fenletra.storage.RxDataStorage
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MyNotificationsManagerHelperTest {

    /**
     * Implements only set and the typed get. The other members throw, so any unexpected call from
     * the helper fails the test.
     */
    private class MapStorage : RxDataStorage() {
        val values = mutableMapOf<String, Any?>()
        override fun <T> set(key: String, value: T): Completable = Completable.fromAction { values[key] = value }
        override fun <T> get(key: String, defaultValue: T): Single<T> = throw UnsupportedOperationException()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, type: Type): Maybe<T> =
            values[key]?.let { Maybe.just(it as T) } ?: Maybe.empty()
        override fun remove(vararg keys: String): Completable = throw UnsupportedOperationException()
        override fun clear(): Completable = throw UnsupportedOperationException()
        override fun contains(key: String): Single<Boolean> = throw UnsupportedOperationException()
    }

    private val cache = MapStorage()
    /**
     * Lets a test prove that a cached URL never reaches the service.
     */
    private val requested = mutableListOf<String>()
    private val service = object : GenericService {
        // fromCallable delays recording the URL until the Single is subscribed.
        override fun request(url: String): Single<ResponseBody> = Single.fromCallable {
            requested += url
            ResponseBody.create(null, "<p>from network</p>")
        }
    }
    private val pushPreferences = InMemoryCacheDataStore()
    /**
     * Mutable so a test can set profiles before calling the helper. The proxy reads the current
     * value on every call.
     */
    private var profiles = listOf<AvailableProfileState>()
    /**
     * Every AppProfilesModel method other than getAvailableProfileStates returns null.
     */
    private val appProfiles = Proxy.newProxyInstance(AppProfilesModel::class.java.classLoader, arrayOf(AppProfilesModel::class.java)) { _, method, _ ->
        if (method.name == "getAvailableProfileStates") profiles else null
    } as AppProfilesModel

    private val factory = object : TemplateModelFactory {
        // Returns null for the id "unknown-template" so the helper has an item without a model,
        // and an empty anonymous TemplateModel for any other item.
        override fun createTemplateModel(notificationItem: NotificationItem): TemplateModel? =
            if (notificationItem.id == "unknown-template") null else object : TemplateModel(notificationItem) {}
    }

    /**
     * The push preferences reach the helper only through NotificationHelper, which is how storing
     * a badge count changes the targets.
     */
    private val helper = MyNotificationsManagerHelper(
        factory, cache, service, NotificationHelper(pushPreferences), { true }, { "magic" }, "3.1", appProfiles
    )

    /**
     * All fields except the id and title are fixed. The title can vary so a blank one can be
     * tested.
     */
    private fun item(id: String, title: String = "Bill due") = NotificationItem(
        id, "decision", "proposition", NotificationItemSeverity.INFO, NotificationItemTarget.INSIGHTS, title, "content.html",
        null, true, emptyList(), NotificationTemplate.values().first(), emptyMap(), null, category = null
    )

    @Test
    fun onlyValidTemplatesAreKeptAndTheyLoadThroughTheHelper() {
        // n2 is dropped for its blank title and unknown-template for its null model. n1 and n3
        // stay in input order.
        val models = helper.convertNotificationItems(listOf(item("n1"), item("n2", title = " "), item("unknown-template"), item("n3")))

        assertEquals(listOf("n1", "n3"), models.map { it.notificationId })
        // Each model's urlLoader is the helper itself, so its content loads go through
        // getStringFromUrl and its cache.
        models.forEach { assertSame(helper, it.urlLoader) }
        // A null item list gives an empty list rather than an error.
        assertEquals(emptyList<TemplateModel>(), helper.convertNotificationItems(null))
    }

    @Test
    fun pushIsATargetOnlyWhileThereIsABadge() {
        // With no badge count stored, PUSH is absent.
        assertEquals(listOf(NotificationItemTarget.INSIGHTS, NotificationItemTarget.MBOX), helper.targets)

        // A badge count of 2 inserts PUSH between INSIGHTS and MBOX.
        pushPreferences.set("badgecount", 2)

        assertEquals(listOf(NotificationItemTarget.INSIGHTS, NotificationItemTarget.PUSH, NotificationItemTarget.MBOX), helper.targets)
    }

    @Test
    fun contentIsLoadedFromTheCacheFirstAndOtherwiseFetchedAndCached() {
        // The cache is keyed by URL, so seeding this key serves the first request without the
        // network.
        cache.values["https://example.invalid/cached"] = "<p>cached</p>"

        assertEquals("<p>cached</p>", helper.getStringFromUrl("https://example.invalid/cached").blockingGet())
        assertEquals("<p>from network</p>", helper.getStringFromUrl("https://example.invalid/new").blockingGet())

        // Only the uncached URL reached the service.
        assertEquals(listOf("https://example.invalid/new"), requested)
        // The fetched body is stored in the cache under its own URL.
        assertEquals("<p>from network</p>", cache.values["https://example.invalid/new"])
    }

    @Test
    fun businessProfilesSendTheirIdAndEveryOtherStateIsPersonal() {
        profiles = listOf(
            AvailableProfileState(BusinessProfile("B-1", "Cafe", emptyList(), emptyList()), true),
            AvailableProfileState(ProfileState.PersonalProfile, false)
        )

        // createAvailableProfilesRequest is a suspend function, so runBlocking waits for it.
        val requests = runBlocking { helper.createAvailableProfilesRequest() }

        // The business profile sends its id "B-1" as BUSINESS, and the personal profile sends a
        // null id as PERSONAL. Each profile's Boolean and the input order carry over unchanged.
        assertEquals(
            listOf(AvailableProfilesRequest("B-1", ProfileTypeRequest.BUSINESS, true), AvailableProfilesRequest(null, ProfileTypeRequest.PERSONAL, false)),
            requests
        )
    }
}
