/*
 * A single callback that delivers an action, its selector and the position given in
 * cardAddPostion.
 */
package com.fenletra.chat.ceba.ui

import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActionSelector

interface SelectedAccountDataUpdateListener {

    fun onUpdate(action: Action, actionSelector: ActionSelector, cardAddPostion: Int)

}
