/*
 * Declares no members, so it carries no behavior of its own.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.success.di;

public final class HiltWrapper_SuccessModule {
}
