/*
 * Tests how ProfilesPushNotificationsHelper.switchProfileForPush picks a profile from a push's
 * key-value pairs. Two java.lang.reflect.Proxy objects stand in for the model interfaces. The
 * profiles proxy serves the device's profile list and records every switch request. The accounts
 * proxy records every hash it is asked about and resolves only "hash9". Each test builds a payload
 * with push, runs the call to completion through switchFor, and then compares the recorded lists.
 */
package com.fenletra.netbank.application

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.netbank.domain.Account
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.AvailableProfile
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileAccount
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.ui.api.AppProfilesUtils
import com.fenletra.pushnotifications.data.api.FcmPayload
import com.fenletra.pushnotifications.data.api.FcmPayloadKeyValuePair
import com.fenletra.pushnotifications.data.api.FcmPayloadType
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A push names an account hash, a profile id or a profile type; the app switches to that profile first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfilesPushNotificationsHelperTest {

    /**
     * The shop's only account is "7" and the cafe's is "9". An account resolved to id 9 should
     * therefore lead to the cafe, not the shop.
     */
    private val shop = BusinessProfile("B1", "Shop", emptyList(), listOf(ProfileAccount("7", "src")))
    private val cafe = BusinessProfile("B2", "Cafe", emptyList(), listOf(ProfileAccount("9", "src")))
    /**
     * This is a var so that a test can empty the device's profiles before the call. JUnit builds
     * the class anew for each test, so the change does not carry over to other tests.
     */
    private var onDevice = listOf(AvailableProfile(shop, false), AvailableProfile(cafe, false))
    /**
     * The argument of each switchToProfile call, in order. Tests compare the whole list, so an
     * extra or repeated switch fails them.
     */
    private val switchedTo = mutableListOf<Any?>()
    private val askedHashes = mutableListOf<String>()

    /**
     * Dispatches on the method name. Any method not listed throws UnsupportedOperationException,
     * so the test fails if the helper calls something unexpected. The current state is always
     * NoProfile.
     */
    private val profiles = Proxy.newProxyInstance(AppProfilesModel::class.java.classLoader, arrayOf(AppProfilesModel::class.java)) { _, m, a ->
        when (m.name) {
            "getAllProfiles" -> onDevice
            "getCurrentProfileState" -> ProfileState.NoProfile // unchanged, so nothing is announced
            "switchToProfile" -> { switchedTo += a!![0]; Unit }
            else -> throw UnsupportedOperationException(m.name)
        }
    } as AppProfilesModel
    /**
     * Only getAccountByHash with false as its second argument is allowed. Any other call throws
     * IllegalStateException carrying the method name.
     */
    private val accounts = Proxy.newProxyInstance(AccountsModel::class.java.classLoader, arrayOf(AccountsModel::class.java)) { _, m, a ->
        check(m.name == "getAccountByHash" && a!![1] == false) { m.name }
        askedHashes += a[0] as String
        // Only "hash9" finds an account, with id 9. Every other hash gets null.
        if (a[0] == "hash9") Account.Builder().setId(9).build() else null
    } as AccountsModel
    /**
     * AppProfilesUtils needs a real Application, which is why the class runs under Robolectric.
     */
    private val helper = ProfilesPushNotificationsHelper(profiles, accounts, AppProfilesUtils(RuntimeEnvironment.getApplication()))

    /**
     * Every payload has the same text and the UNKNOWN type. Only the key-value pairs vary, and
     * each Pair becomes one of them in order.
     */
    private fun push(vararg kvp: Pair<String, String>) = FcmPayload(notificationText = "hi", sender = null, notificationId = null,
        badgeCount = null, type = FcmPayloadType.UNKNOWN, sound = null, encryptedContent = null,
        keyValuePairs = kvp.map { FcmPayloadKeyValuePair(it.first, it.second) })
    /**
     * runBlocking waits for the call to finish, so the assertions see every recorded switch.
     */
    private fun switchFor(payload: FcmPayload) = runBlocking { helper.switchProfileForPush(payload) }

    @Test
    fun anAccountPushSwitchesToTheBusinessProfileHoldingTheAccount() {
        // The push names both an account hash and the shop's profile id. Expecting the cafe shows
        // that the account, hash9 → id 9 → cafe, takes precedence over profileId.
        switchFor(push("ac" to "hash9", "profileId" to "B1"))
        // Exactly one lookup, for the pushed hash.
        assertEquals(listOf("hash9"), askedHashes)
        assertEquals(listOf(AppProfilesModel.ProfileSwitchOption.Profile(cafe)), switchedTo)
    }

    /**
     * The accounts proxy returns null for "unknown", and the push names no profile, so nothing is
     * switched.
     */
    @Test
    fun anAccountNotFoundSwitchesNothing() = switchFor(push("ac" to "unknown")).also { assertEquals(emptyList<Any>(), switchedTo) }

    @Test
    fun aProfileIdOutranksAProfileType() {
        // The key is written "PROFILEID" here and "profileId" elsewhere. Expecting B2 shows that
        // the key matches in either case.
        switchFor(push("profileType" to "PERSONAL", "PROFILEID" to "B2"))
        assertEquals(listOf<Any>(cafe), switchedTo)
    }

    /**
     * A lowercase "personal" type selects the personal profile option.
     */
    @Test
    fun thePersonalTypeSwitchesToPersonal() = switchFor(push("profileType" to "personal"))
        .also { assertEquals(listOf<Any>(AppProfilesModel.ProfileSwitchOption.PersonalProfile), switchedTo) }

    @Test
    fun aDeviceWithoutProfilesSwitchesNothing() {
        // With no profiles on the device, the id B1 names nothing, so no switch is made.
        onDevice = emptyList()
        switchFor(push("profileId" to "B1"))
        assertEquals(emptyList<Any>(), switchedTo)
    }
}
