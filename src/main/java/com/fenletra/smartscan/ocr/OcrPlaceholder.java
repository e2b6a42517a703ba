/*
 * Final class with no members.
 */
package com.fenletra.smartscan.ocr;

public final class OcrPlaceholder {
    
}
