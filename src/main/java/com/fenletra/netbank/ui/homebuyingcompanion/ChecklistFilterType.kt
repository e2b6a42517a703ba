/*
 * Declares four file-private ids, "1" to "4", visible only in this file.
 */
package com.fenletra.netbank.ui.homebuyingcompanion

private const val ID_ONE = "1"
private const val ID_TWO = "2"
private const val ID_THREE = "3"
private const val ID_FOUR = "4"
