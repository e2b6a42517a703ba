/*
 * Declares an empty final class that has no members or behaviour.
 */
package com.fenletra.netbank.feature.mywealth.adapters;

public final class AdapterPlaceholder {

}
