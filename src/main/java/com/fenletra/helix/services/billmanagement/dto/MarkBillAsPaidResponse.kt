package com.fenletra.helix.services.billmanagement.dto

import com.fenletra.helix.services.dto.BaseHelixDto

/**
 * For marking bill as paid response.
 */
class MarkBillAsPaidResponse : BaseHelixDto()
