/*
 * The three progress states a step can report.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

enum class StepStateProgress {
    IN_PROGRESS, COMPLETED, NOT_STARTED
}
