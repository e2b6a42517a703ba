package com.fenletra.authorize3dsecure.payments.ui.model.component

import com.fenletra.authorize3dsecure.payments.ui.model.color.Color
import com.fenletra.authorize3dsecure.payments.ui.model.spacing.Spacing

/**
 * TextCaption
 *
 * Model for a small caption text.
 *
 *  @property accessibilityTalkback    the accessibilityTalkback for the text.
 * @property padding                    Padding applied to the caption.
 */
data class TextCaption(
  val text: String,
  val accessibilityTalkback: String,
  val padding: Spacing?,
  val color: Color?
  ): Component
