/*
 * Checks the entry points into the awards hub. AwardsHubActivity.createIntent targets the activity
 * and puts the account number and hash under the accountNumber and accountNumberHash extras.
 * AwardsHubFragment.newInstance stores its account number, null included, under accountNumber, and
 * FRAGMENT_TAG equals the fragment class's canonical name.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AwardsHubEntryTest {

    @Test
    fun intentOpensTheHubWithTheAccountExtras() {
        val intent = AwardsHubActivity.createIntent(RuntimeEnvironment.getApplication(), "062000 12345678", "hash-1")

        assertEquals(AwardsHubActivity::class.java.name, intent.component!!.className)
        assertEquals("062000 12345678", intent.getStringExtra("accountNumber"))
        assertEquals("hash-1", intent.getStringExtra("accountNumberHash"))
    }

    @Test
    fun fragmentKeepsTheAccountNumberInItsArguments() {
        assertEquals("123", AwardsHubFragment.newInstance("123").requireArguments().getString("accountNumber"))
        // A null account number still gives an arguments bundle, so requireArguments does not
        // throw and the key reads back as null.
        assertNull(AwardsHubFragment.newInstance(null).requireArguments().getString("accountNumber"))
        assertEquals(AwardsHubFragment::class.java.canonicalName, AwardsHubFragment.FRAGMENT_TAG)
    }
}
