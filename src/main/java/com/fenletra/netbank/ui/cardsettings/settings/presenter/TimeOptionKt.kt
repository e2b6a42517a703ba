/*
 * Constants behind TimeOption: period codes and names, the default time text and an hour range.
 */
@file:JvmName("TimeOptionKt")

package com.fenletra.netbank.ui.cardsettings.settings.presenter

import kotlin.ranges.IntRange

const val DEFAULT_TIME = "0"

const val DAY_CODE = "d"
const val DAY_VALUE = "day"

const val HOUR_CODE = "h"
const val HOUR_VALUE = "hour"

const val WEEK_CODE = "w"
const val WEEK_VALUE = "week"

const val ALWAYS_CODE = "a"
private const val ALWAYS_VALUE = "always"

private const val SPACE = " "
private const val PLURAL = "s"
private const val ALWAYS = "Always"

/**
 * The range is inclusive, so both 6 and 21 are in it.
 */
val WORKING_HOURS = IntRange(6, 21)
