/*
 * Durations in milliseconds for the logo slide and the text fade.
 */
@file:JvmName("TransferBackToCebaViewHolderKt")

package com.fenletra.chat.ceba.ui.viewholder

const val LOGO_ANIMATION_DURATION_MS = 1000L

const val TEXT_ANIMATION_DURATION_MS = 1000L
