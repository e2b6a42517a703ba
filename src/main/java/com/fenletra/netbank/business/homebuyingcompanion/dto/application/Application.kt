/*
 * Holds one home-buying application: the details are always present, while the broker, the lender
 * and both content blocks are optional.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

data class Application(
        val broker: Broker?,
        val details: ApplicationDetails,
        val lender: Lender?,
        val applicationContent: ApplicationContent?,
        val digitalApplicationContent: DigitalApplicationStatusContent?
) {
    companion object {
        /**
         * Builds the ineligible form, with every optional part null and the details taken from the
         * ineligible factory of ApplicationDetails.
         */
        fun createIneligibleState() = Application(
                broker = null,
                details = ApplicationDetails.createIneligibleState(),
                lender = null,
                applicationContent = null,
                digitalApplicationContent = null
        )
    }
}
