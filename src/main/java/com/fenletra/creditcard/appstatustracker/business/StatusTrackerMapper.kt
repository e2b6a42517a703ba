package com.fenletra.creditcard.appstatustracker.business

import com.fenletra.creditcard.appstatustracker.business.model.Action
import com.fenletra.creditcard.appstatustracker.business.model.ApplicationStatus
import com.fenletra.creditcard.appstatustracker.business.model.Category
import com.fenletra.creditcard.appstatustracker.business.model.Stage
import com.fenletra.creditcard.appstatustracker.business.model.State
import com.fenletra.creditcard.appstatustracker.business.model.Summary
import com.fenletra.creditcard.appstatustracker.data.model.Header

/**
 * Converts data-layer response models into business models; implementations may throw when a
 * required field is missing.
 */
public interface StatusTrackerMapper {
  public fun mapToStage(stage: com.fenletra.creditcard.appstatustracker.data.model.Stage): Stage

  public fun mapToCategory(category: com.fenletra.creditcard.appstatustracker.data.model.Category): Category

  /**
   * Header is nullable, but a summary is still required, so a null header cannot yield a usable
   * summary.
   */
  public fun mapToSummary(header: Header?): Summary

  /**
   * Returns null for a null input, so callers can pass optional actions straight through.
   */
  public fun mapToAction(action: com.fenletra.creditcard.appstatustracker.data.model.Action?): Action?

  public fun mapToStatus(status: String?): ApplicationStatus

  /**
   * Takes the raw status string from a stage or category.
   */
  public fun mapToState(state: String): State
}
