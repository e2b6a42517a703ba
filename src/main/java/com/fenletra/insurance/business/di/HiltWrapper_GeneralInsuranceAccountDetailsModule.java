package com.fenletra.insurance.business.di;

/**
 * GeneralInsuranceAccountDetails module Hilt wrapper.
 */
public final class HiltWrapper_GeneralInsuranceAccountDetailsModule {
}
