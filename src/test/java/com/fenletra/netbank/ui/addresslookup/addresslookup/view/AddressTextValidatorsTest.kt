package com.fenletra.netbank.ui.addresslookup.addresslookup.view

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddressTextValidatorsTest {

    @Test
    fun generalPostOfficeFollowedByMoreTextIsAPoBox() {
        assertTrue("General Post Office Sydney".isAddressContainPoBox())
        assertTrue("GPO Box 1234".isAddressContainPoBox())
    }

    @Test
    fun emptyOrStreetAddressIsNotAPoBox() {
        assertFalse("".isAddressContainPoBox())
        assertFalse("12 Smith Street".isAddressContainPoBox())
    }
}
