package com.fenletra.universalsearch.business

private const val DEFAULT_MAX_RESULTS = 9
private const val DEFAULT_SUGGESTION_RESULTS = 9
private const val TRANSACTIONS_PAGE_SIZE = 200
/**
 * Public so callers can wait this many milliseconds after typing stops before searching.
 */
const val DEFAULT_DEBOUNCE_DELAY = 300L
private const val MAX_TRANSACTIONS_TILE_ITEMS = 3
const val DATE_PATTERN = "d MMM yyyy"
private const val APP_NAME = "FenleTra app"
private const val DEVICE_TYPE = "ANDROID"
private const val APP_LOCALE = "en-au"
private const val DUMMY_PAGE_NUMBER = 1
private const val DEFAULT_DATE_INDEX = 10
private const val DEFAULT_DATE_YEAR_SUBTRACT = 2L
/**
 * Appended to date-only values so a range covers the whole final day.
 */
private const val TIME_END_OF_DAY = "T23:59:59"
private const val TIME_START_OF_DAY = "T00:00:00"
