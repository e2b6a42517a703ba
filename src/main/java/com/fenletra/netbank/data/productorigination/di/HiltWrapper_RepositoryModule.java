/*
 * Empty marker class with no members and no behaviour.
 */
package com.fenletra.netbank.data.productorigination.di;

public final class HiltWrapper_RepositoryModule {
}
