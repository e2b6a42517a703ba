/*
 * Holds no members; the private constructor blocks instantiation from outside.
 */
package com.fenletra.netbank.business.commsec;

public final class CommSecResourceIds {
    private CommSecResourceIds() {

    }
}
