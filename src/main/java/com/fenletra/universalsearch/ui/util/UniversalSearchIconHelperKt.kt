/*
 * Declares a file-private constant holding the prefix text for pictogram resource names.
 */
@file:JvmName("UniversalSearchIconHelperKt")

package com.fenletra.universalsearch.ui.util

private const val PICTOGRAM_PREFIX = "pictogram"
