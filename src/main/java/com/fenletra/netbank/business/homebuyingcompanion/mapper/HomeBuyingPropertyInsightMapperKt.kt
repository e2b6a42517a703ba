/*
 * Separators joined between address parts by the property mapper.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

internal const val SLASH = "/"
internal const val COMMA = ","
internal const val SPACE = " "
