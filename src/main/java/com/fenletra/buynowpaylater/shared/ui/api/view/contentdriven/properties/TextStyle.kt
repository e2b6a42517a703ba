/*
 * Names the text styles available at size 20, each combining an alignment (left, center or right)
 * with optional variants such as emphasis, alt, light static or action.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties

/**
 * Properties defines a list of [TextStyle] Constants.
 *
 */
internal enum class TextStyle {
  Text20Left,
  Text20Center,
  Text20EmphasisCenter,
  Text20EmphasisLeft,
  Text20EmphasisRight,
  Text20AltCenter,
  Text20AltLeft,
  Text20LightStaticCenter,
  Text20LightStaticLeft,
  Text20EmphasisActionCenter,
  Text20EmphasisActionLeft,
  Text20EmphasisAltCenter,
  Text20EmphasisAltLeft
}
