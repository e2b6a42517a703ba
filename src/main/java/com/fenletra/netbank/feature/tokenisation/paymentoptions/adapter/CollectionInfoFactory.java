/*
 * Wraps the AccessibilityNodeInfo.CollectionInfo constructor in a static call that describes a
 * list or grid's row and column counts, and whether it is hierarchical, to accessibility services.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.adapter;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoFactory {

    public static AccessibilityNodeInfo.CollectionInfo createCollectionInfo(int rowCount, int columnCount, boolean hierarchical) {
        return new AccessibilityNodeInfo.CollectionInfo(rowCount, columnCount, hierarchical);
    }
}
