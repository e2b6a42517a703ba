/*
 * Lists three behaviours: DEEPLINK, SSO and EXTERNAL, in that order.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models

enum class CtaBehaviour {
    DEEPLINK, SSO, EXTERNAL
}
