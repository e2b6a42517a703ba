/*
 * Onboarding trigger stages that opt-out events set and state selection consumes.
 */
package com.fenletra.offershub.shoppinghub.ui.offerstab

enum class OnboardingTrigger { None, Pending, Ready }
