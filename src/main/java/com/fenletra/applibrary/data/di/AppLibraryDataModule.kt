/*
 * File-private names for the app library and secondary navigation preference stores.
 */
package com.fenletra.applibrary.data.di

private const val APP_LIBRARY_STORAGE_NAME = "AppLibraryStorageName"

private const val SECONDARY_NAV_STORAGE_NAME = "SecondaryNavStorageName"
