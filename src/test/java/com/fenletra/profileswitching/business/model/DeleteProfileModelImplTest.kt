/*
 * Tests deleting a profile against a proxy repository whose server answer can be switched per
 * test. A shared calls log records the on-device delete and the analytics factory call, so their
 * order and presence can be asserted. On server success the device copy is deleted first and the
 * analytics manager is built afterwards; on failure neither happens. AnalyticsAppProfileInfo is a
 * global object, so the success test resets it before checking what the model wrote.
 */
package com.fenletra.profileswitching.business.model

import com.fenletra.netbank.analytics.AnalyticsAppProfileInfo
import com.fenletra.profileswitching.business.AppProfilesAnalyticsManager
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.business.api.model.DeleteProfileResult
import com.fenletra.profileswitching.business.domain.DeleteProfileContentResult
import com.fenletra.profileswitching.business.mapper.AppProfilesMapper
import com.fenletra.profileswitching.data.repository.common.AppProfilesRepository
import com.fenletra.profileswitching.data.repository.common.model.DeleteProfileResultData
import com.fenletra.profileswitching.data.repository.common.model.ProfileData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class DeleteProfileModelImplTest {

    private val calls = mutableListOf<String>()
    /**
     * Success by default; the failure test replaces it before calling the model.
     */
    private var serverResult: DeleteProfileResultData = DeleteProfileResultData.Success
    private val profile = BusinessProfile("p1", "Acme", emptyList(), emptyList())

    /**
     * deleteProfileOnDevice logs "device:" plus the profile id and returns Unit.
     * getDeleteProfileContent throws, to drive the error path, and any other call throws as well.
     */
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProfilesRepository::class.java)) { _, m, args ->
        when (m.name) {
            "deleteProfileFromServer" -> serverResult
            "deleteProfileOnDevice" -> { calls += "device:" + (args[0] as ProfileData).id; Unit }
            "getDeleteProfileContent" -> throw IllegalStateException("no content")
            else -> throw UnsupportedOperationException(m.name)
        }
    } as AppProfilesRepository

    /**
     * Reports NoProfile, which the analytics manager records as NO_PROFILE in
     * AnalyticsAppProfileInfo.
     */
    private val profilesModel = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProfilesModel::class.java)) { _, m, _ ->
        if (m.name == "getCurrentProfileState") ProfileState.NoProfile else throw UnsupportedOperationException(m.name)
    } as AppProfilesModel

    /**
     * The third argument is a factory: each call logs "analytics" and builds a manager on an
     * Unconfined scope, so its work finishes inline before the assertions.
     */
    private val model = DeleteProfileModelImpl(
        repository,
        AppProfilesMapper(),
        { calls += "analytics"; AppProfilesAnalyticsManager(profilesModel, AnalyticsAppProfileInfo, CoroutineScope(Dispatchers.Unconfined)) }
    )

    @Test
    fun serverSuccessDeletesTheProfileOnDeviceAndRefreshesAnalytics() = runBlocking {
        // Clears global state, so the NO_PROFILE seen afterwards can only have come from this
        // deletion.
        AnalyticsAppProfileInfo.currentProfileState = null

        assertEquals(DeleteProfileResult.Success, model.deleteProfile(profile))
        // The device delete of "p1" comes before the analytics factory call.
        assertEquals(listOf("device:p1", "analytics"), calls)
        assertEquals(AnalyticsAppProfileInfo.AppProfileState.NO_PROFILE, AnalyticsAppProfileInfo.currentProfileState)
    }

    @Test
    fun serverFailureLeavesTheDeviceProfileAndAnalyticsAlone() = runBlocking {
        serverResult = DeleteProfileResultData.Failure

        assertEquals(DeleteProfileResult.Failure, model.deleteProfile(profile))
        // With a server failure neither the device delete nor the factory runs, so the log stays
        // empty.
        assertTrue(calls.isEmpty())
    }

    @Test
    fun contentLoadFailureIsReportedAsError() = runBlocking {
        // The repository's exception comes back as the Error result instead of propagating.
        assertEquals(DeleteProfileContentResult.Error, model.getDeleteProfileContent())
    }
}
