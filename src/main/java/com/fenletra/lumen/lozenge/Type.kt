package com.fenletra.lumen.lozenge

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Sealed interface defining visual types for lozenge status indicators.
 * Each type corresponds to a specific semantic meaning and associated UI states.
 */
sealed interface Type {
  /**
   * Info type, represents neutral or informational status.
   * Uses the 'info16' icon and base container surface color.
   */
  data object Info : Type {
    /**
     * Reads the theme's colour set, so this can only be called during composition and follows
     * whichever LumenTheme is currently provided.
     */
    @Composable
    override fun getBackground(): Color = LumenTheme.colors.surfaceContainerBase

    /**
     * Returns a drawable resource id rather than a painter, so the caller decides how to load and
     * size the icon.
     */
    @Composable
    @DrawableRes
    override fun getIconRes(): Int = R.drawable.icon_info16

    /**
     * This is not composable, so it can be read outside composition, but it gives a string
     * resource id that the caller must still resolve to text.
     */
    @StringRes
    override fun defaultIconContentDescription(): Int = R.string.info_icon_accessibility
  }

  /**
   * Warning type, represents a caution or attention-needed status.
   * Uses the 'warning16' icon and warning container surface color.
   */
  data object Warning : Type {
    @Composable
    override fun getBackground(): Color = LumenTheme.colors.surfaceContainerWarning

    @Composable
    @DrawableRes
    override fun getIconRes(): Int = R.drawable.icon_warning16

    @StringRes
    override fun defaultIconContentDescription(): Int = R.string.warning_icon_accessibility
  }

  /**
   * Critical type, represents an error or urgent status.
   * Uses the 'critical16' icon and critical container surface color.
   */
  data object Critical : Type {
    @Composable
    override fun getBackground(): Color = LumenTheme.colors.surfaceContainerCritical

    @Composable
    @DrawableRes
    override fun getIconRes(): Int = R.drawable.icon_critical16

    @StringRes
    override fun defaultIconContentDescription(): Int = R.string.critical_icon_accessibility
  }

  /**
   * Success type, represents a positive or successful status.
   * Uses the 'success16' icon and success container surface color.
   */
  data object Success : Type {
    @Composable
    override fun getBackground(): Color = LumenTheme.colors.surfaceContainerSuccess

    @Composable
    @DrawableRes
    override fun getIconRes(): Int = R.drawable.icon_success16

    @StringRes
    override fun defaultIconContentDescription(): Int = R.string.success_icon_accessibility
  }

  /**
   * Container color for this type, taken from the Lumen theme colors.
   */
  @Composable
  fun getBackground(): Color

  /**
   * Each subtype returns a fixed drawable id, so the icon never depends on theme state even though
   * the call is composable.
   */
  @Composable
  @DrawableRes
  fun getIconRes(): Int

  /**
   * Callers get a default description for each type and can still pass their own; a new subtype
   * needs its own string resource.
   */
  @StringRes
  fun defaultIconContentDescription(): Int
}
