@file:JvmName("TextFieldInputHelperQrBsbKt")

package com.fenletra.qrcardless.ui.view.common

/**
 * The length of each section of an Australian BSB number when it is written with a dash,
 * e.g. 123-456 is split into 2 sections, each with length 3.
 */
private const val SECTION_LENGTH = 3

/**
 * The length of the dash character between the sections of the Australian BSB number.
 */
private const val DASH_LENGTH = 1
