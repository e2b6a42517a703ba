package com.fenletra.shortcuts.ui.data

/**
 * Page and section names shared by the shortcut analytics events in this file.
 */
private const val SHORTCUTS_PAGE = "edit-shortcuts"
private const val SHORTCUTS_SECTION = "dashboard"
private const val SHORTCUTS_REORDER = "reorder-shortcut"
private const val SHORTCUTS_REMOVE_PREFIX = "remove-"
private const val SHORTCUTS_ADD_PREFIX = "add-"
