/*
 * Holds nothing and cannot be instantiated: its only constructor is private and empty.
 */
package com.fenletra.netbank.ui.mbox;

public final class MboxResourceIds {
    private MboxResourceIds() {

    }
}
