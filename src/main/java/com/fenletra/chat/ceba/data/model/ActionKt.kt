/*
 * Declares a top-level string constant, reachable from Java through the ActionKt class.
 */
@file:JvmName("ActionKt")

package com.fenletra.chat.ceba.data.model

const val VENDOR_EXTENSION_JUMP_ID_NAME = "vtz-jump"
