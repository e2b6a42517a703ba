/*
 * Groups constant string tags, each spelled the same as its constant name, for labelling login
 * page elements.
 */
package com.fenletra.netbank.ui.login.view.pages

object TestTags {
  const val TEXT_FIELD: String = "TEXT_FIELD"

  const val FORGOT_BUTTON: String = "FORGOT_BUTTON"

  const val FORGOT_LABEL: String = "FORGOT_LABEL"

  const val ERROR_DIALOG_TEXT: String = "ERROR_DIALOG_TEXT"

  const val PAGE_TITLE: String = "PAGE_TITLE"
}
