/*
 * Represents loading a client number as Loading, Error, or Success carrying the loaded number.
 */
package com.fenletra.profile.ui.profile.viewitem

sealed class ClientNumberItemState {

    data object Loading : ClientNumberItemState()

    data object Error : ClientNumberItemState()

    data class Success(
        val netbankClientNumber: String
    ) : ClientNumberItemState()
}
