/*
 * Groups the title, description, button label and tap style options shown for choosing a Cvm.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.viewitem

data class ChooseCvmViewItem(
    val title: String,
    val description: String,
    val buttonText: String,
    val tapStyleViewItems: List<TapStyleViewItem>
)
