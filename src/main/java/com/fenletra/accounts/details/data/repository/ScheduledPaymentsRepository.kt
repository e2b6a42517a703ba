package com.fenletra.accounts.details.data.repository

import io.reactivex.Single
import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentsResponse

/**
 * Provides access to the user's scheduled payments.
 */
interface ScheduledPaymentsRepository {
  /**
   * Retrieve scheduled payments for the user.
   */
  fun getScheduledPayments(): Single<ScheduledPaymentsResponse>
}
