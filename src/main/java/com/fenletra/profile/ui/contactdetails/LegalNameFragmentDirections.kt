/*
 * Builds the action from the legal-name screen to the multiple-tile destination, carrying a title
 * and link; the private constructor leaves the companion factory as the only entry point.
 */
package com.fenletra.profile.ui.contactdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.profile.ui.R

class LegalNameFragmentDirections private constructor() {
  private data class LegalNameToMultipleTile(
    val title: String?,
    val link: String?
  ) : NavDirections {
    override val actionId: Int = R.id.legal_name_to_multiple_tile

    /**
     * A new Bundle is built on every read, and a null title or link is stored as null under its
     * key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("link", this.link)
        return result
      }
  }

  companion object {
    fun legalNameToMultipleTile(title: String?, link: String?): NavDirections =
        LegalNameToMultipleTile(title, link)
  }
}
