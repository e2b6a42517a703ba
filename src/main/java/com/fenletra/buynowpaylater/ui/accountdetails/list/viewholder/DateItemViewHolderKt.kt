/*
 * Largest day gap that DateItemViewHolder still shows as relative.
 */
@file:JvmName("DateItemViewHolderKt")

package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

const val DAYS_MAX = 30
