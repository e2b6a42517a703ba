/*
 * Drives ZPOReviewPersonalDetailsViewModel from a proxied ZeroProductOriginationModel whose
 * answers come from mutable fields. A test can therefore change the stored details or mobile
 * number and then send LoadUpdatedData. The default locale is set to en-AU before each test and
 * restored after, so that "07/03/1990" is expected to read day first as "7 March 1990". The
 * UI-model PersonalDetailsData is imported as ShownDetails to keep it apart from the
 * business-model class of the same name.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.viewmodel

import android.os.Looper
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.ContactDetailsData
import com.fenletra.netbank.business.zpoonboarding.model.PersonalDetailsData
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.analytics.ReviewPersonalDetailsAnalytics
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.model.ReviewPersonalDetailsContract.ReviewPersonalDetailsUiEvent.LoadUpdatedData
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.model.PersonalDetailsData as ShownDetails

/** Zero-product onboarding review page: the applicant sees the details they gave, laid out for checking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZPOReviewPersonalDetailsViewModelTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val defaultLocale = Locale.getDefault()
    /**
     * middleNameToggleState true means the middle name "Jo" is expected to be shown.
     */
    private var details = PersonalDetailsData("Ms", "Alex", "Jo", "Citizen", null, middleNameToggleState = true)
    private var mobile = "0412571123"
    private var contentFails = false

    private val model = proxy<ZeroProductOriginationModel> { n, _ ->
        when (n) {
            "getPageContentFor" -> if (contentFails) throw IOException("aem down")
                else ZPOPageContent(pageKey = "review-personal-details", analyticsPage = "rpd", imageUrl = null, heading = "Review", primaryButton = null)
            "getDob" -> "07/03/1990"
            "getPersonalDetails" -> details
            "getContactInfo" -> ContactDetailsData(mobile, "alex@example.com")
            else -> null
        }
    }

    @Before
    fun useAustralianEnglish() = Locale.setDefault(Locale("en", "AU"))

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private fun viewModel() = ZPOReviewPersonalDetailsViewModel(model, ReviewPersonalDetailsAnalytics(proxy<Analytics> { _, _ -> null }))
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theGivenDetailsAreShownWithTheMobileGroupedAndTheBirthDateSpelledOut() {
        assertEquals(
            ShownDetails("0412 571 123", "alex@example.com", "Alex", "Jo", "Citizen", "7 March 1990"),
            viewModel().viewState.value.personalDetailsData,
        )
    }

    @Test
    fun theMiddleNameIsShownOnlyWhenTheApplicantSaidTheyHaveOne() {
        val vm = viewModel()
        details = details.copy(middleNameToggleState = false)
        // With nine digits, the number is expected back without spaces, unlike the ten-digit
        // grouping.
        mobile = "041257112"
        // Changes made after construction show only after LoadUpdatedData. No looper idle follows,
        // so the reload is expected to complete within onUiEvent.
        vm.onUiEvent(LoadUpdatedData)
        assertEquals("", vm.viewState.value.personalDetailsData?.middleName)
        assertEquals("041257112", vm.viewState.value.personalDetailsData?.mobileNumber)
    }

    @Test
    fun contentThatCannotBeLoadedShowsTheError() {
        contentFails = true
        assertTrue(viewModel().viewState.value.isError)
    }
}
