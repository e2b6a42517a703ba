/*
 * Holder class that cannot be instantiated and has no members besides its private constructor.
 */
package com.fenletra.repositoriy.accountdetails;

public final class AccountDetailsConstants {

    private AccountDetailsConstants() {}
}
