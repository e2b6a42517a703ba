package com.fenletra.netbank.feature.search

import org.junit.Assert.assertEquals
import org.junit.Test

class SearchStringUtilsTest {

    @Test
    fun queriesHoldingSixDigitsAreMaskedKeepingTheirLayout() {
        assertEquals("XXX-XXX", SearchStringUtils.maskingSearchQuery("062-000").blockingGet())
        assertEquals("acct XXXX XXXX", SearchStringUtils.maskingSearchQuery("acct 1234 5678").blockingGet())
        assertEquals("bsb 12345", SearchStringUtils.maskingSearchQuery("bsb 12345").blockingGet())
    }

    @Test
    fun omnitureTextIsLowerCasedStrippedAndJoined() {
        assertEquals("pay-anyone", SearchStringUtils.formatingTextOmni("Pay, Anyone!", "-"))
    }
}
