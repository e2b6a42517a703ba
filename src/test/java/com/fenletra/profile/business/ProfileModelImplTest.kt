/*
 * Drives the model from ProfileModule's provider with proxy fakes for its repositories and profile
 * state. The fakes read mutable fields each time they are called, so a test can change the name,
 * the active profile or the business-picture flag between calls. The tests cover name
 * capitalisation, failure when the last name is missing, and which image comes back for a personal
 * or business profile.
 */
package com.fenletra.profile.business

import android.net.Uri
import com.fenletra.helix.services.customer.dto.CustomerDetails
import com.fenletra.helix.services.customer.dto.IndividualName
import com.fenletra.profile.repository.ProfileRepository
import com.fenletra.profile.ui.di.ProfileModule
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileModelImplTest {

    private var name = IndividualName(null, "mary-anne", "O'BRIEN-SMITH", null, null)
    private var profileState: ProfileState = ProfileState.PersonalProfile
    private var businessPictures = false
    private val personalImage = Uri.parse("file:///personal.jpg")
    private val businessImage = Uri.parse("file:///business.jpg")

    /**
     * Every method on the proxy returns answer(method name), whatever its arguments. The reified T
     * supplies the interface class at runtime, and each answer must fit the return type of the
     * methods actually called.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private val model = ProfileModule().provideProfileModel(
        fake<CustomerDetailsRepository> {
            // Every repository call builds its Single from the current name, so reassigning name
            // in a test takes effect.
            Single.just(CustomerDetails(null, name, null, null, null, null, true))
        },
        fake<ProfileRepository> {
            // Dispatches on the method name. Any other method returns null.
            when (it) {
                "getProfileImage" -> personalImage
                "getBusinessProfileImage" -> businessImage
                else -> null
            }
        },
        fake<AppProfilesModel> { profileState },
        object : ProfileSwitchingFlags {
            override fun isBusinessProfilePictureEnabled() = businessPictures
            override fun isBusinessProfileSettingsUpdateEnabled() = false
        },
        CoroutineScope(Dispatchers.Unconfined)
    )

    @Test
    fun eachPartOfTheNameIsCapitalised() = runBlocking {
        // Each hyphen-separated part gets an upper-case first letter and the rest lower case. The
        // apostrophe is not a split point, so the result is "O'brien".
        assertEquals(CustomerResult.Success("Mary-Anne O'brien-Smith"), model.getCustomerName())
    }

    @Test
    fun aMissingLastNameIsAFailure() = runBlocking {
        name = IndividualName(null, "Mary", null, null, null)
        assertTrue(model.getCustomerName() is CustomerResult.Failure)
    }

    @Test
    fun aBusinessProfileShowsItsImageOnlyWhileTheFlagIsOn() = runBlocking {
        assertEquals(personalImage, model.getProfileImage())
        // While the flag is off, a business profile gets no image at all, not the personal one.
        profileState = BusinessProfile("1", "Acme", emptyList(), emptyList())
        assertNull(model.getProfileImage())
        businessPictures = true
        assertEquals(businessImage, model.getProfileImage())
    }
}
