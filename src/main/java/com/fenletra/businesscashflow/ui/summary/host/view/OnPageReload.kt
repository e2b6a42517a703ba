/*
 * Lets the summary host ask its current child page to reload.
 */
package com.fenletra.businesscashflow.ui.summary.host.view

interface OnPageReload {
    fun reloadData()
}
