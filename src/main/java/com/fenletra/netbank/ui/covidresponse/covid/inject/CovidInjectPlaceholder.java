/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.fenletra.netbank.ui.covidresponse.covid.inject;

public final class CovidInjectPlaceholder { }
