/*
 * Declares an empty final class that holds no members or behavior.
 */
package com.fenletra.netbank.feature.accountsmgr.inject;

public final class EmptyInjectHolderB {
}
