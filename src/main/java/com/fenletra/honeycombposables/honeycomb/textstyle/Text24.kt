/*
 * Renders one string at the 24 text size, in centered, left or right alignment, in a regular or
 * emphasis style, and in a chosen color. Each base function wraps its content in HoneycombTheme.
 * It then passes the value, the modifier, the description and a style built by textStyle24 or
 * textStyle24Emphasis to TextCenter, TextLeft or TextRight. The Alt and LightStatic functions add
 * no layout of their own: they call a base function with textColor set to a fixed theme color. A
 * null contentDescription falls back to the displayed value, so the text is always announced with
 * some description.
 */
package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * The textColor default is a default argument, so it is read at the call site before the
 * HoneycombTheme wrapper in the body runs, not inside that wrapper.
 */
@Composable
public fun Text24Center(
  value: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  textColor: Color = HoneycombTheme.colors.text,
): Unit = HoneycombTheme {
  // Only null triggers the fallback: with value "Total" and no description, contentDescription ?:
  // value gives "Total" as the description.
  TextCenter(
      modifier = modifier,
      value = value,
      contentDescription = contentDescription ?: value,
      textStyle = textStyle24(color = textColor),
  )
}

/**
 * Same rules as Text24Center, except that it delegates to TextLeft.
 */
@Composable
public fun Text24Left(
  value: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  textColor: Color = HoneycombTheme.colors.text,
): Unit = HoneycombTheme {
  TextLeft(
      modifier = modifier,
      value = value,
      contentDescription = contentDescription ?: value,
      textStyle = textStyle24(color = textColor),
  )
}

/**
 * Right-aligned counterpart that delegates to TextRight, with the same color and description
 * handling.
 */
@Composable
public fun Text24Right(
  value: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  textColor: Color = HoneycombTheme.colors.text,
): Unit = HoneycombTheme {
  TextRight(
      modifier = modifier,
      value = value,
      contentDescription = contentDescription ?: value,
      textStyle = textStyle24(color = textColor),
  )
}

/**
 * Emphasis variants differ from the plain ones only in building the style with
 * textStyle24Emphasis. Alignment still comes from which Text* function is called.
 */
@Composable
public fun Text24EmphasisCenter(
  value: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  textColor: Color = HoneycombTheme.colors.text,
): Unit = HoneycombTheme {
  TextCenter(
      modifier = modifier,
      value = value,
      contentDescription = contentDescription ?: value,
      textStyle = textStyle24Emphasis(color = textColor),
  )
}

@Composable
public fun Text24EmphasisLeft(
  value: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  textColor: Color = HoneycombTheme.colors.text,
): Unit = HoneycombTheme {
  TextLeft(
      modifier = modifier,
      value = value,
      contentDescription = contentDescription ?: value,
      textStyle = textStyle24Emphasis(color = textColor),
  )
}

@Composable
public fun Text24EmphasisRight(
  value: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  textColor: Color = HoneycombTheme.colors.text,
): Unit = HoneycombTheme {
  TextRight(
      modifier = modifier,
      value = value,
      contentDescription = contentDescription ?: value,
      textStyle = textStyle24Emphasis(color = textColor),
  )
}

/**
 * Alt variants have no textColor parameter. They fix it to HoneycombTheme.colors.textAlt and
 * forward to Text24Center, which wraps its own body in HoneycombTheme again. The description
 * fallback is already applied here, so the inner call never receives null.
 */
@Composable
public fun Text24AltCenter(
  value: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
): Unit = HoneycombTheme {
  Text24Center(
      value = value,
      modifier = modifier,
      contentDescription = contentDescription ?: value,
      textColor = HoneycombTheme.colors.textAlt,
  )
}
/**
 * Left-aligned Alt form that forwards to Text24Left with the same fixed color.
 */
@Composable
public fun Text24AltLeft(
  value: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
): Unit = HoneycombTheme {
  Text24Left(
      value = value,
      modifier = modifier,
      contentDescription = contentDescription ?: value,
      textColor = HoneycombTheme.colors.textAlt,
  )
}

/**
 * Applies the Alt pattern to the emphasis style by forwarding to Text24EmphasisCenter with
 * textAlt.
 */
@Composable
public fun Text24EmphasisAltCenter(
  value: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
): Unit = HoneycombTheme {
  Text24EmphasisCenter(
      value = value,
      modifier = modifier,
      contentDescription = contentDescription ?: value,
      textColor = HoneycombTheme.colors.textAlt,
  )
}
@Composable
public fun Text24EmphasisAltLeft(
  value: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
): Unit = HoneycombTheme {
  Text24EmphasisLeft(
      value = value,
      modifier = modifier,
      contentDescription = contentDescription ?: value,
      textColor = HoneycombTheme.colors.textAlt,
  )
}

/**
 * The LightStatic forms use HoneycombTheme.colors.textLightStatic and forward in the same way.
 * This file defines the plain centered form and the emphasis left and centered forms.
 */
@Composable
public fun Text24LightStaticCenter(
  value: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
): Unit = HoneycombTheme {
  Text24Center(
      value = value,
      modifier = modifier,
      contentDescription = contentDescription ?: value,
      textColor = HoneycombTheme.colors.textLightStatic,
  )
}

@Composable
public fun Text24EmphasisLightStaticLeft(
  value: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
): Unit = HoneycombTheme {
  Text24EmphasisLeft(
      value = value,
      modifier = modifier,
      contentDescription = contentDescription ?: value,
      textColor = HoneycombTheme.colors.textLightStatic,
  )
}

@Composable
public fun Text24EmphasisLightStaticCenter(
  value: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
): Unit = HoneycombTheme {
  Text24EmphasisCenter(
      value = value,
      modifier = modifier,
      contentDescription = contentDescription ?: value,
      textColor = HoneycombTheme.colors.textLightStatic,
  )
}

/**
 * The previews pass a description that differs from the value, so the visible text and the
 * accessibility label can be told apart. The null fallback is not exercised by any of them.
 */
@TabletPreview
@Composable
internal fun Text24CenterExample() {
  HoneycombTheme {
    Text24Center(value = "Main header", contentDescription = "Text description")
  }
}

@TabletPreview
@Composable
internal fun Text24LeftExample() {
  HoneycombTheme {
    Text24Left(value = "Main header", contentDescription = "Text description")
  }
}

@TabletPreview
@Composable
internal fun Text24RightExample() {
  HoneycombTheme {
    Text24Right(value = "Main header", contentDescription = "Text description")
  }
}

@TabletPreview
@Composable
internal fun Text24EmphasisCenterExample() {
  HoneycombTheme {
    Text24EmphasisCenter(value = "Main header", contentDescription = "Text description")
  }
}

@TabletPreview
@Composable
internal fun Text24EmphasisLeftExample() {
  HoneycombTheme {
    Text24EmphasisLeft(value = "Main header", contentDescription = "Text description")
  }
}

@TabletPreview
@Composable
internal fun Text24EmphasisRightExample() {
  HoneycombTheme {
    Text24EmphasisRight(value = "Main header", contentDescription = "Text description")
  }
}
