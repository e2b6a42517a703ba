package com.fenletra.helpandsupport.help.ui.viewholder

import android.view.View

/**
 * ViewHolder for a sub-header in the accessibility list
 */
internal class SubHeaderViewHolder(view: View) : AccessibilityViewHolder(view)
