/*
 * Holds a detected document's bounds as a Rect, starting at all zeros.
 */
package com.fenletra.netbank.vision.detector

import android.graphics.Rect

class Document {
    val rect: Rect = Rect(0, 0, 0, 0)
}
