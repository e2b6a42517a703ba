/*
 * Holds the optional header, title, accessibility text, icons and alert buttons for one action
 * entry. Each field defaults to null, and the class implements Serializable.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import java.io.Serializable

data class DynamicActionsContent(
    val header: String? = null,
    val title: String? = null,
    val accessibilityText: String? = null,
    val interactionKey: String? = null,
    val iconUrl: String? = null,
    val darkIconUrl: String? = null,
    val alertTitle: String? = null,
    val alertDescription: String? = null,
    val alertCta: List<CtaContent>? = null
) : Serializable
