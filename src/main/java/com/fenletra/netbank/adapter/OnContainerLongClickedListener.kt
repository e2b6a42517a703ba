/*
 * Callback for a long click on a container, carrying no arguments.
 */
package com.fenletra.netbank.adapter

interface OnContainerLongClickedListener {

    fun onLongClicked()

}
