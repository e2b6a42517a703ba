/*
 * Stores a single composable lambda that draws AppointmentTile from hard-coded sample content, and
 * the same instance is returned by every getLambda_1 call until the field is reassigned.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CancelCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ConfirmationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ErrorContent

public object `ComposableSingletons$AppointmentTileKt` {
  /**
   * Passes false as the second argument and a callback that does nothing; in the cancel content
   * only the last string is non-empty, and the confirmation and error parts use empty defaults.
   */
  @JvmField
  public var lambda_1: @Composable () -> Unit = {
    AppointmentTile(AppointmentTileMappedContent("In person meeting with ", "Alex Morgan", "12 Example St Sampletown Branch, ACT", "9 am - 10 am", "Monday", CancelCtaContent(ConfirmationContent(CtaContent(), "", CtaContent()), ErrorContent(CtaContent(), "", ""), "", "Cancel appointment"), "https://images.example/content/dam/assets/home-buying/lender-photos/00163954.jpg"), false, { -> })
  }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
