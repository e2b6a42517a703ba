/*
 * Chooses list item spacing; previews pass Default or Compact.
 */
package com.fenletra.lumen.listitem

public enum class Density {
  Default,

  Compact,
}
