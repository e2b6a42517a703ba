/*
 * Final class that cannot be instantiated, because its only constructor is private.
 */
package com.fenletra.netbank.business.mbox;

public final class MboxResourceIds {

    private MboxResourceIds() {

    }
}
