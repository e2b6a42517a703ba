/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.fenletra.netbank.business.essentialsuper.di;

public final class HiltWrapper_NonESCustomerAccountModule {}
