/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.fenletra.netbank.feature.onboarding.manager;

public final class OnboardingEmptyHolder {
}
