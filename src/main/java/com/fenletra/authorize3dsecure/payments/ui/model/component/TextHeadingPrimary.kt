package com.fenletra.authorize3dsecure.payments.ui.model.component

import com.fenletra.authorize3dsecure.payments.ui.model.color.Color
import com.fenletra.authorize3dsecure.payments.ui.model.spacing.Spacing

/**
 * TextHeadingPrimary
 *
 * Simple model for the primary heading.
 *
 *  @property text      The text for the heading.
 * @property accessibilityTalkback   the accessibilityTalkback for the text.
 * @property padding    Padding to be applied to the heading
 */
data class TextHeadingPrimary(
  val text: String,
  val accessibilityTalkback: String,
  val padding: Spacing?,
  val color: Color?
  ): Component
