/*
 * Shortcuts that read strings and dimensions from the item view's resources; getDimension returns
 * unrounded float pixels.
 */
package com.fenletra.netbank.extensions

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.getString(@StringRes id: Int): String = itemView.resources.getString(id)

fun RecyclerView.ViewHolder.getString(@StringRes id: Int, vararg formatArgs: Any): String = itemView.resources.getString(id, *formatArgs)

fun RecyclerView.ViewHolder.getDimension(@DimenRes id: Int) = itemView.resources.getDimension(id)
