/*
 * Enumerates three kinds: a header, a footer and an account.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts

enum class ViewType {
  HEADER,
  FOOTER,
  ACCOUNT
}
