/*
 * Checks DataMergingHelper's placeholder replacement, both in plain strings and across an account
 * details footer. mergeString swaps each map key in the text for its value, and mergeFooter
 * applies the same merge to the footer's text parts while other fields pass through.
 */
package com.fenletra.partnerships.ui.viewmodel.shared

import com.fenletra.partnerships.business.accounts.AccountDetailsFooter
import com.fenletra.partnerships.business.accounts.ButtonStyle
import com.fenletra.partnerships.business.accounts.HeroModuleButton
import com.fenletra.partnerships.business.accounts.HeroModuleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DataMergingHelperTest {

    @Test
    fun `every occurrence of a key is replaced and a null value removes it`() {
        // Both "{{name}}" occurrences become "Sam". "{{amount}}" maps to null, so it leaves
        // nothing, and the space before the full stop remains.
        val merged = DataMergingHelper.mergeString(
            "Hi {{name}}, {{name}} owes {{amount}}.",
            mapOf("{{name}}" to "Sam", "{{amount}}" to null),
        )

        assertEquals("Hi Sam, Sam owes .", merged)
    }

    @Test
    fun `text with no opening marker is returned unchanged even when it holds a key`() {
        // The text holds the key "name" but no opening marker, so it comes back as is; a matching
        // key alone does not trigger replacement.
        assertEquals("name only", DataMergingHelper.mergeString("name only", mapOf("name" to "Sam")))
    }

    @Test
    fun `footer merges heading, paragraphs and button text and keeps a missing heading null`() {
        val map = mapOf("{{partner}}" to "Acme")
        val footer = AccountDetailsFooter(
            logoImage = null,
            heading = null,
            paragraphs = listOf(HeroModuleText("Run by {{partner}}", accessibilityLabel = "label")),
            button = HeroModuleButton(HeroModuleText("Open {{partner}}"), "app://x", ButtonStyle.PRIMARY, null),
        )

        // Only text is merged: the paragraph keeps its accessibility label, and the button keeps
        // its deeplink URL.
        val merged = DataMergingHelper.mergeFooter(footer, map)

        // A null heading stays null instead of becoming an empty merged text.
        assertNull(merged.heading)
        assertEquals(HeroModuleText("Run by Acme", accessibilityLabel = "label"), merged.paragraphs.single())
        assertEquals("Open Acme", merged.button!!.buttonText.text)
        assertEquals("app://x", merged.button!!.deeplinkUrl)
    }
}
