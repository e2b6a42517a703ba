/*
 * Maps each behaviour kind to the string value it carries.
 */
package com.fenletra.netbank.business.investmentnotification.model

enum class BehaviourType(val value: String) {
    DEEP_LINK("DeepLink"),
    LEARN_MORE("LearnMore")
}
