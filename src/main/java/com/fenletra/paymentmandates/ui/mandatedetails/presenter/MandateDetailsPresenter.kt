package com.fenletra.paymentmandates.ui.mandatedetails.presenter

/**
 * Presenter of the mandate details screen. Only its step-up action stands here, as the analytics
 * and the details view name it.
 */
class MandateDetailsPresenter {

    companion object {

        /** The action to perform after a successful step-up. */
        enum class Action {
            AUTHORISE,
        }
    }
}
