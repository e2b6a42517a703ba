/*
 * Checks when ContactDetailsMapper marks a customer profile as partial. The helper builds a
 * complete profile with a home address, a mobile phone and one email, and each test breaks one
 * part. The usage "Home" and the type "MOBILE" must match exactly, every address needs a postcode,
 * and a blank email counts as incomplete. A null email list becomes empty and does not by itself
 * make the profile partial.
 */
package com.fenletra.profile.business

import com.fenletra.profile.service.model.ContactDetailsAddress
import com.fenletra.profile.service.model.ContactDetailsEmail
import com.fenletra.profile.service.model.ContactDetailsPhone
import com.fenletra.profile.service.model.CustomerProfile
import com.fenletra.profile.service.model.CustomerProfileAddressesResponse
import com.fenletra.profile.service.model.CustomerProfileIndividualResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ContactDetailsMapperTest {

    private val mapper = ContactDetailsMapper()
    /**
     * The first field is the usage the mapper looks for, and "2000" is the postcode.
     */
    private val home = ContactDetailsAddress("Home", "1 Main St", null, "AU", "Sydney", "2000", "NSW")
    private val mobile = ContactDetailsPhone("MOBILE", "AU", "+61", "0400000000", "Personal")

    private fun profile(
        addresses: List<ContactDetailsAddress>? = listOf(home),
        phones: List<ContactDetailsPhone>? = listOf(mobile),
        emails: List<ContactDetailsEmail>? = listOf(ContactDetailsEmail("a@b.test", true)),
    ) = mapper.mapCustomerProfileToContent(
        CustomerProfile(
            CustomerProfileIndividualResponse(null, "Jo", "Citizen", null, null),
            CustomerProfileAddressesResponse(addresses, isHomeAndPostalSame = true),
            phones, emails, null,
        ),
    )

    @Test
    fun completeProfileWithHomeAddressAndMobileIsNotPartial() {
        assertFalse(profile().isPartialError)
    }

    @Test
    fun homeAndMobileAreMatchedCaseSensitively() {
        // "home" and "Mobile" do not match, so the profile reads as having no home address or no
        // mobile.
        assertTrue(profile(addresses = listOf(home.copy(usage = "home"))).isPartialError)
        assertTrue(profile(phones = listOf(mobile.copy(type = "Mobile"))).isPartialError)
    }

    @Test
    fun anAddressMissingItsPostcodeMakesTheProfilePartial() {
        // A valid home address does not help when any other address has an empty postcode.
        val postal = home.copy(usage = "Postal", postCode = "")
        assertTrue(profile(addresses = listOf(home, postal)).isPartialError)
    }

    @Test
    fun aBlankEmailMakesTheProfilePartialButMissingListsBecomeEmpty() {
        assertTrue(profile(emails = listOf(ContactDetailsEmail("", false))).isPartialError)
        // A null list is not an error: the emails come out as an empty list and the profile stays
        // complete.
        val noEmails = profile(emails = null)
        assertFalse(noEmails.isPartialError)
        assertEquals(emptyList<Any>(), noEmails.emails)
    }
}
