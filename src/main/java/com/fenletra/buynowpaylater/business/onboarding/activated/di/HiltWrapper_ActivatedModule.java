/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.fenletra.buynowpaylater.business.onboarding.activated.di;

public final class HiltWrapper_ActivatedModule {
}
