package com.fenletra.utils.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics

/**
 * Tells accessibility services this element is a collection of [rowCount] rows by [columnCount]
 * columns, so they can announce positions such as "2 of 5".
 */
fun Modifier.semanticsCollectionInfo(rowCount: Int = 1, columnCount: Int = 1): Modifier =
    semantics { collectionInfo = CollectionInfo(rowCount, columnCount) }

/**
 * Tells accessibility services this element is the item at [rowIndex], [columnIndex] of the
 * collection around it.
 */
fun Modifier.semanticsCollectionItemInfo(rowIndex: Int = 0, columnIndex: Int = 0): Modifier =
    semantics { collectionItemInfo = CollectionItemInfo(rowIndex, 1, columnIndex, 1) }
