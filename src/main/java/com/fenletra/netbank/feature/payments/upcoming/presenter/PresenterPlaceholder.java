/*
 * Declares a final class with no members, holding no state or behaviour.
 */
package com.fenletra.netbank.feature.payments.upcoming.presenter;

public final class PresenterPlaceholder
{
}
