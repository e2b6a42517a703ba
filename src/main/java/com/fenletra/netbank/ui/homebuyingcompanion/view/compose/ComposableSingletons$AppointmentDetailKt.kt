/*
 * Holds a shared composable lambda that renders AppointmentDetail from fixed, hard-coded
 * appointment data, so the screen can be drawn without loading anything.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentCategoryType
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentDetailsMapped
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CancelCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ConfirmationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ErrorContent

public object `ComposableSingletons$AppointmentDetailKt` {
  /**
   * The cancel content is filled with empty strings and default CtaContent values for its
   * confirmation and error parts, and the two-argument callback ignores both arguments, so calling
   * it does nothing.
   */
  @JvmField
  public var lambda_1: @Composable () -> Unit = {
    AppointmentDetail(AppointmentDetailsMapped("1", "Jordan Reed",
        AppointmentCategoryType.PHYSICAL, "In-person meeting", "Friday, 23rd of June, 2023",
        "8:30am - 9:30am", CtaContent("Appointment Details"),
        CancelCtaContent(ConfirmationContent(CtaContent(), "", CtaContent()),
        ErrorContent(CtaContent(), "", ""), "", "cancel appointment")),
        { _, _ -> })
  }

  /**
   * Returns the field as it is now, so assigning a new lambda to it changes what later callers
   * get.
   */
  internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
