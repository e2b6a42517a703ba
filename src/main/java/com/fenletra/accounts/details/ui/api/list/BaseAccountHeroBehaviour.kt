/*
 * Declares two click callbacks: a share-icon tap given a Context, and a manage-button tap.
 */
package com.fenletra.accounts.details.ui.api.list

import android.content.Context

interface BaseAccountHeroBehaviour {
    fun onClickShareIcon(context: Context)

    fun onClickManageButton()
}
