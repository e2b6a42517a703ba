/*
 * Feature switch the model consults before the tracker replaces the statement tile.
 */
package com.fenletra.personalloan.repaymenttracker.business.api.featureflagging

interface PersonalLoanRepaymentSwitch {

    fun isPersonalLoanRepaymentTrackerEnabled(): Boolean
}
