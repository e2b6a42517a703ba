/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.fenletra.netbank.feature.homeinsurancehub.inject;

public final class InsuranceHubPlaceholder {

}
