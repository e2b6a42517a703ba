package com.fenletra.creditcard.appstatustracker.business.di

import com.fenletra.creditcard.appstatustracker.business.StatusTrackerMapper
import com.fenletra.creditcard.appstatustracker.business.StatusTrackerMapperImpl
import com.fenletra.creditcard.appstatustracker.business.StatusTrackerModel
import com.fenletra.creditcard.appstatustracker.business.StatusTrackerModelImpl

/**
 * Each method maps an implementation to the interface it returns, so callers depend only on
 * StatusTrackerModel and StatusTrackerMapper.
 */
interface StatusTrackerBusinessModule {

    fun bindStatusTrackerModel(statusTrackerModel: StatusTrackerModelImpl): StatusTrackerModel

    fun bindStatusTrackerMapper(statusTrackerModel: StatusTrackerMapperImpl): StatusTrackerMapper
}
