/*
 * Lists the three kinds of CTA behaviour a value can take.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

enum class CtaBehaviourType {
    DEEPLINK,
    SSO,
    EXTERNAL
}
