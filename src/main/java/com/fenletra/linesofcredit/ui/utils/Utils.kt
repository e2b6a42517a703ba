package com.fenletra.linesofcredit.ui.utils

// Next id for a list: one past its current size.
internal fun <T> List<T>.getId() = if (isNotEmpty()) size + 1 else 1
