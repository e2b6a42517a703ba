/*
 * These tests check isNbcOnboardingContentValid, an extension on a nullable NbcOnboardingContent
 * that is true only when the content exists and no field is blank.
 */
package com.fenletra.billsense.ui.common.utils

import com.fenletra.billsense.data.model.NbcOnboardingContent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentUtilsTest {

    // Every field filled, through the all-String primary constructor.
    private fun filled(): NbcOnboardingContent {
        // Picks the first constructor whose parameters are all Strings and fills each one with
        // "text", so a field added to that constructor is covered without editing the test.
        val ctor = NbcOnboardingContent::class.java.constructors
            .first { c -> c.parameterTypes.isNotEmpty() && c.parameterTypes.all { it == String::class.java } }
        return ctor.newInstance(*Array<Any?>(ctor.parameterCount) { "text" }) as NbcOnboardingContent
    }

    @Test
    fun `onboarding content with every field filled is valid`() {
        assertTrue(filled().isNbcOnboardingContentValid())
    }

    @Test
    fun `one blank field, even the last page's, makes the content invalid`() {
        // A single space counts as blank, and the copy changes that one field only.
        assertFalse(filled().copy(nbcOnboardingPage4Description = " ").isNbcOnboardingContentValid())
    }

    @Test
    fun `missing content is invalid`() {
        // The cast makes the extension run on a null receiver.
        assertFalse((null as NbcOnboardingContent?).isNbcOnboardingContentValid())
    }
}
