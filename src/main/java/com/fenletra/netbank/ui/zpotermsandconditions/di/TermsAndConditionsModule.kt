package com.fenletra.netbank.ui.zpotermsandconditions.di

import com.fenletra.netbank.business.zpotermsandconditions.TermsAndConditionsModel
import com.fenletra.netbank.business.zpotermsandconditions.TermsAndConditionsModelImpl

/** Module binding the TermsAndConditionsModel implementation. */
abstract class TermsAndConditionsModule {

    /**
     * Lets callers depend on TermsAndConditionsModel while this binding alone decides that
     * TermsAndConditionsModelImpl is the instance supplied.
     */
    abstract fun bindTermsAndConditionsModel(model: TermsAndConditionsModelImpl): TermsAndConditionsModel
}
