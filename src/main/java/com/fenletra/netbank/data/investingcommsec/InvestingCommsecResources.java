/*
 * Holds no members; its private constructor blocks any instantiation.
 */
package com.fenletra.netbank.data.investingcommsec;

public final class InvestingCommsecResources {
    private InvestingCommsecResources() {
    }
}
