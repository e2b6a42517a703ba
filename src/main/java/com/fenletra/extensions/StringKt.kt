package com.fenletra.extensions

import java.util.Locale

/** Upper-cases the first letter (title case, default locale); the rest is left as it is. */
fun String.capitalize(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
