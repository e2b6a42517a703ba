/*
 * Closed set of caption styles, Default or Critical, each a singleton object.
 */
package com.fenletra.lumen.progresstracker

public sealed interface CaptionStyle {

  public data object Default : CaptionStyle

  public data object Critical : CaptionStyle
}
