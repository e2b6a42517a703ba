/*
 * Holds one file-private version string constant, visible only within this file.
 */
package com.fenletra.netbank.feature.appsettings.ui

private const val CUTOFF_VERSION_IMT = "5.12"
