/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.fenletra.businesscashflowcoach.data.di;

public final class HiltWrapper_BusinessCashFlowCoachBindings {
}
