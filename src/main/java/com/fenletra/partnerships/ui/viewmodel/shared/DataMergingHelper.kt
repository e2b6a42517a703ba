package com.fenletra.partnerships.ui.viewmodel.shared

import com.fenletra.partnerships.business.accounts.AccountDetailsFooter
import com.fenletra.partnerships.business.accounts.DestinationElement
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.business.accounts.HeroModuleButton
import com.fenletra.partnerships.business.accounts.HeroModuleText

/**
 * Only this opening marker is checked; a string with no "{{" is returned unchanged without
 * scanning any map key.
 */
private const val AEM_DYNAMIC_VARIABLE_START_MASK = "{{"

/**
 * A helper object to hold the data merging logic for AEM content.
 */
internal object DataMergingHelper {

    /**
     * Only text fields are merged; the logo image is copied as is, and a null heading or button
     * stays null.
     */
    internal fun mergeFooter(footer: AccountDetailsFooter, map: Map<String, String?>) = AccountDetailsFooter(
        logoImage = footer.logoImage,
        heading = footer.heading?.let { mergeHeroText(it, map) },
        paragraphs = footer.paragraphs.map { mergeHeroText(it, map) },
        button = footer.button?.let { mergeHeroButton(it, map) },
    )

    // region Dynamic Text Replacement

    // Replaces every key of the map found in an AEM string with its value from the map, or with an empty string
    // when the value is null.
    internal fun mergeString(text: String, map: Map<String, String?>): String {
        var mutableString = text

        // Pre-check, if we have a dynamic variable
        if (mutableString.indexOf(AEM_DYNAMIC_VARIABLE_START_MASK) < 0) {
            // Returns before iterating the map, so a marker-free string costs one scan however
            // many keys there are.
            return mutableString
        }

        // For all keys in the map
        map.keys
            // Replace the AEM variables found in the mutable string
            .forEach {
                // Keys are matched literally, so each key must include its own braces, e.g.
                // "{{name}}"; replacements run in map iteration order and a later key can match
                // text inserted by an earlier value.
                if (mutableString.indexOf(it) >= 0) {
                    // Every occurrence of the key is replaced, and a null value removes the key
                    // from the text rather than inserting "null".
                    mutableString = mutableString.replace(it, map[it] ?: "")
                }
            }

        return mutableString
    }

    internal fun mergeHeroText(heroModuleText: HeroModuleText, map: Map<String, String?>) =
        HeroModuleText(
            text = mergeString(heroModuleText.text, map),
            accessibilityLabel = heroModuleText.accessibilityLabel
        )

    internal fun mergeHeroButton(button: HeroModuleButton, map: Map<String, String?>) =
        HeroModuleButton(
            buttonText = mergeHeroText(button.buttonText, map),
            deeplinkUrl = button.deeplinkUrl,
            buttonStyle = button.buttonStyle,
            buttonDestination = mergeButtonDestination(button.buttonDestination, map),
        )

    private fun mergeButtonDestination(buttonDestination: HeroButtonDestination?, map: Map<String, String?>) =
        buttonDestination?.let {
            // An empty element list gives a destination with no elements, not null.
            HeroButtonDestination(elements = it.elements.map { element -> mergeDestinationElement(element, map) })
        }

    private fun mergeDestinationElement(element: DestinationElement, map: Map<String, String?>) =
        DestinationElement(
            style = element.style,
            text = element.text?.let { mergeHeroText(it, map) },
            point = element.point,
            separator = element.separator,
            buttonGroupElement = element.buttonGroupElement
        )

    // endregion
}
