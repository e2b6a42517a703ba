/*
 * Holds the cache subfolder name used for stored documents.
 */
@file:JvmName("CachedDirectoryUtilsKt")

package com.fenletra.storage

const val CACHED_DIRECTORY_DOCUMENTS_SUB_FOLDER = "documents/"
