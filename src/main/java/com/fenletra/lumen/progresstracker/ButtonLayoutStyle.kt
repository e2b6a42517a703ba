package com.fenletra.lumen.progresstracker

/**
 * Represents the various styles of button layouts for a progress step.
 *
 * This sealed interface provides two options:
 * - [Default]: The standard button layout.
 * - [Center]: A button layout with an additional space distributed to the edges, centering the primary button.
 *
 * Use [ButtonLayoutStyle] to define the layout style for a progress step's actions.
 *
 */
public sealed interface ButtonLayoutStyle {

  /**
   * Primary button keeps the standard arrangement.
   */
  public data object Default : ButtonLayoutStyle

  /**
   * Extra space goes to the edges so the primary button sits centred.
   */
  public data object Center : ButtonLayoutStyle
}
