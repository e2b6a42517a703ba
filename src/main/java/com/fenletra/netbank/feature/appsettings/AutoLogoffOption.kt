/*
 * Lists the auto-logoff choices, each pairing a display string resource with a timeout copied from
 * the matching AutoLogoffTimeout entry.
 */
package com.fenletra.netbank.feature.appsettings

import com.fenletra.netbank.R
import com.fenletra.netbank.business.login.model.AutoLogoffTimeout

enum class AutoLogoffOption(val displayValueRes: Int, val timeoutMilliseconds: Int) {
  Immediately(R.string.auto_logoff_immediately, AutoLogoffTimeout.Immediately.timeoutMilliseconds),
  After2Minutes(R.string.auto_logoff_after_2_minutes, AutoLogoffTimeout.After2Minutes.timeoutMilliseconds),
  After5Minutes(R.string.auto_logoff_after_5_minutes, AutoLogoffTimeout.After5Minutes.timeoutMilliseconds),
  After15Minutes(R.string.auto_logoff_after_15_minutes, AutoLogoffTimeout.After15Minutes.timeoutMilliseconds);

  companion object {
    /**
     * Maps a timeout back to its option by exact match in declaration order; a timeout that
     * matches no option returns null.
     */
    fun fromTimeout(timoutMilliseconds: Int) =
      values().firstOrNull { autoLogoffOption -> autoLogoffOption.timeoutMilliseconds == timoutMilliseconds }
  }
}
