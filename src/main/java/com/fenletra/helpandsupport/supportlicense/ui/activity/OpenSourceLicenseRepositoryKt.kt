/*
 * Holds the asset folder prefix under which license files are read.
 */
@file:JvmName("OpenSourceLicenseRepositoryKt")

package com.fenletra.helpandsupport.supportlicense.ui.activity

const val OPEN_SOURCE_LICENSES_SUBFOLDER = "open_source_licenses/"
