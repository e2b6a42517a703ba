/*
 * Names the three kinds of update: ATMs, branches and ATM status.
 */
package com.fenletra.netbank.business.findus.model

enum class UpdateType {
	ATM,
	BRANCH,
	ATM_STATUS
}
