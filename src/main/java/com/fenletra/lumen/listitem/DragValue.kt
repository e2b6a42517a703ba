/*
 * Two internal states for whether a background is visible or hidden.
 */
package com.fenletra.lumen.listitem

internal enum class DragValue {
  BackgroundVisible,
  BackgroundHidden,
}
