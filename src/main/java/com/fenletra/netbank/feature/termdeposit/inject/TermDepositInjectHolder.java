/*
 * An empty final class with no members, so it holds no state and has no behaviour.
 */
package com.fenletra.netbank.feature.termdeposit.inject;

public final class TermDepositInjectHolder {
}
