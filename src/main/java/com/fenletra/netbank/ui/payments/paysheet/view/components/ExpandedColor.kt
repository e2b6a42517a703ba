/*
 * Enumerates four color choices: TRANSPARENT plus the same three background options as
 * CollapsedColor.
 */
package com.fenletra.netbank.ui.payments.paysheet.view.components

enum class ExpandedColor { TRANSPARENT, BACKGROUND, BACKGROUND_SECONDARY, BACKGROUND_BRAND }
