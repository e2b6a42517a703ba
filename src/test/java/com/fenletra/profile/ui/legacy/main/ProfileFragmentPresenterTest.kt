/*
 * Drives the profile screen presenter through a full load with fakes built by a dynamic proxy. The
 * fakes answer only the calls this path needs and throw on any other call, so an unexpected
 * collaborator call fails the test. Both dispatchers are Unconfined, so the presenter's coroutine
 * work runs inline and every view call is recorded before the assertions read it. The view fake
 * logs each method name with its first argument, which gives both the order of view calls and
 * their values. Then the personal row's action is run, and the analytics interaction and the
 * opened deep link are checked.
 */
package com.fenletra.profile.ui.legacy.main

import com.fenletra.application.AppInfo
import com.fenletra.application.AppVersion
import com.fenletra.business.dto.Result
import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.core.coroutines.CoroutineSupportImpl
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.customersegmentation.CustomerSegmentationSwitch
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.CustomerResult
import com.fenletra.profile.business.ProfileModel
import com.fenletra.profile.ui.legacy.analytics.ProfileAnalytics
import com.fenletra.profile.ui.legacy.featureflagging.ProfileSwitch
import com.fenletra.profile.ui.legacy.util.ProfileFeedbackFlag
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.BusinessProfileSwitch
import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.DataStorage
import com.fenletra.storage.DataStorageV2
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile screen: the customer's name, header and list are loaded and shown; a personal detail row opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileFragmentPresenterTest {

    /** The presenter holds its view weakly: the test keeps the fakes, or a collection drops their later calls. */
    private val views = mutableListOf<Any>()

    /**
     * Builds an implementation of interface T from a proxy. hashCode and equals are answered by
     * identity, so the object behaves as one distinct instance. Every other call goes to answer
     * with its method name and arguments, and what answer returns is the call's result. answer is
     * noinline because the handler lambda stores it.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> answer(method.name, args)
            }
        } as T

    /**
     * Loads the list and then the header, and checks the exact sequence of view calls. The list
     * row starts as Loading and is then updated with the client number; the row's first action
     * tracks an interaction and opens the contact details deep link.
     */
    @Test
    fun `the personal profile is loaded and shown and its personal details row opens the contact details page`() {
        // Each view call as method name paired with its first argument, or null when it has none,
        // kept in call order.
        val shown = mutableListOf<Pair<String, Any?>>()
        val interactions = mutableListOf<String?>()
        // Collects the interaction name of every trackInteractionV2 call; other analytics calls do
        // nothing and return null.
        val analytics = fake<Analytics> { name, args ->
            if (name == "trackInteractionV2") interactions += (args!![0] as TrackInteractionV2Dto).interaction
            null
        }
        // Reports a personal profile, which selects the personal list and header; any other
        // profile call throws.
        val appProfiles = fake<AppProfilesModel> { name, _ ->
            if (name == "getCurrentProfileState") ProfileState.PersonalProfile else throw UnsupportedOperationException(name)
        }
        // Supplies the customer name shown by setName and the client number that fills the
        // personal row once it has loaded.
        val profileModel = fake<ProfileModel> { name, _ ->
            when (name) {
                "getCustomerName" -> CustomerResult.Success("Sam Citizen")
                "getNetbankClientNumber" -> Result.success("12345678", null)
                else -> throw UnsupportedOperationException(name)
            }
        }
        // Every profile switching flag answers false; the same object goes to the feature helper
        // and to the presenter, so both read the same flags.
        val switches = fake<ProfileSwitchingFlags> { _, _ -> false }
        // The session id cache gets a scope whose Job is already cancelled, so nothing can be
        // launched in it during the test.
        val presenter = ProfileFragmentPresenter(
            CoroutineSupportImpl(CoroutinesDispatcherProvider(main = Dispatchers.Unconfined, io = Dispatchers.Unconfined)),
            ProfileAnalytics(analytics),
            fake<UiAuthTools> { name, _ -> throw UnsupportedOperationException(name) },
            AppInfo("com.fenletra.app", AppVersion(5, 12)),
            profileModel,
            ProfileFeedbackFlag(fake<DataStorage> { _, _ -> 0 }),
            fake<ProfileSwitch> { _, _ -> false },
            fake<CustomerSegmentationSwitch> { _, _ -> null },
            appProfiles,
            BusinessProfileDashboardFeedbackHelper(
                fake<DataStorageV2> { _, _ -> null }, fake<DataStorage> { _, _ -> null },
                SessionIdCache(CoroutineScope(Job().apply { cancel() }), fake<CacheLifetime> { _, _ -> null }),
                appProfiles, fake<BusinessProfileSwitch> { _, _ -> false }, fake<DateProvider> { _, _ -> null },
            ),
            AppProfilesProfileFeatureHelper(switches),
            fake<MyNotificationsManager> { name, _ -> throw UnsupportedOperationException(name) },
            fake<DataStorage> { _, _ -> 0 },
            switches,
        )
        // Every view method returns null, after its name and first argument are recorded.
        presenter.attachView(fake<ProfileFragmentView> { name, args -> shown += name to args?.firstOrNull(); null }.also { views += it })

        // The asserted order depends on this call sequence: setProfileList and
        // updatePersonalDetailItem come first, then setName, setHeaderView and setBoltProfileIcon.
        presenter.setProfileList()
        presenter.setProfileHeader()

        val calls = shown.map { it.first }
        assertEquals(listOf("setProfileList", "updatePersonalDetailItem", "setName", "setHeaderView", "setBoltProfileIcon"), calls)
        assertEquals("Sam Citizen", shown.single { it.first == "setName" }.second)
        // setHeaderView receives true on this personal-profile path.
        assertEquals(true, shown.single { it.first == "setHeaderView" }.second)
        @Suppress("UNCHECKED_CAST")
        val list = shown.single { it.first == "setProfileList" }.second as List<ProfileItem>
        // The list is shown before the number arrives, so its first row is still Loading when
        // setProfileList records it.
        assertEquals(ProfileItem.PersonalViewItemState.Loading, (list.first() as ProfileItem.PersonalViewItem).viewState)
        assertEquals("5.12.0.1", (list.last() as ProfileItem.VersionViewItem).appVersion)
        val personal = shown.single { it.first == "updatePersonalDetailItem" }.second as ProfileItem.PersonalViewItem
        // The later update carries the number from getNetbankClientNumber as Success("12345678").
        assertEquals(ProfileItem.PersonalViewItemState.Success("12345678"), personal.viewState)

        // Clears the log so that only calls made by the row action are left.
        shown.clear()
        // Runs the first action of the updated row. It must both track "personal-details" and open
        // the deep link, with no other view call in between.
        personal.actions.first().action()
        assertEquals(listOf("personal-details"), interactions)
        assertEquals(
            listOf("openDeeplink" to "netbank://Netbank/UserMaintenance/Personalisation/MyContactDetails/ContactDetails.aspx?ei=profile"),
            shown
        )
    }
}
