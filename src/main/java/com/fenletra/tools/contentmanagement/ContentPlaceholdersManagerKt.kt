/*
 * The lazy group makes "${a}-${b}" match two keys, a and b.
 */
@file:JvmName("ContentPlaceholdersManagerKt")

package com.fenletra.tools.contentmanagement

import java.util.regex.Pattern

internal val PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}").toRegex()
