/*
 * Flow collector that calls the presenter's refreshScreen once for every Unit value the collected
 * flow emits.
 */
package com.fenletra.profile.ui.legacy.main

import kotlinx.coroutines.flow.FlowCollector

private class ProfileDeletedCollector(
    private val presenter: ProfileFragmentPresenter
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        presenter.refreshScreen()
    }
}
