/*
 * Holds the tag IconSnapshotProductModule sets on its icon, to find and remove it on rebind.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.module

internal const val ICON_IMAGEVIEW_TAG = "iconImageViewTag"
