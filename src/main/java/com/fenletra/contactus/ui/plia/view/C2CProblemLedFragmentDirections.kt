/*
 * Builds navigation actions for leaving a fragment. Each companion factory wraps its arguments in
 * a private NavDirections that pairs a fixed action id with a Bundle built anew on each read of
 * arguments. The constructor and both data classes are private, so callers can reach them only
 * through the two factory functions and see only the NavDirections interface.
 */
package com.fenletra.contactus.ui.plia.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.contactus.data.repository.models.ClickToCallMenuItem
import com.fenletra.contactus.ui.R
import java.io.Serializable

class C2CProblemLedFragmentDirections private constructor() {
    private data class ActionToMoveL4StaticPage(
        val MenuTopic: ClickToCallMenuItem,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_move_l4_static_page

        override val arguments: Bundle
        	get() {
        		val result = Bundle()
        		// The type check runs on every read rather than at compile time. If
        		// ClickToCallMenuItem implements neither interface, navigating throws
        		// UnsupportedOperationException. Parcelable is tried first when both interfaces
        		// apply.
        		if (Parcelable::class.java.isAssignableFrom(ClickToCallMenuItem::class.java)) {
        			result.putParcelable("MenuTopic", this.MenuTopic as Parcelable)
        		} else if (Serializable::class.java.isAssignableFrom(ClickToCallMenuItem::class.java)) {
        			result.putSerializable("MenuTopic", this.MenuTopic as Serializable)
        		} else {
        			throw UnsupportedOperationException(ClickToCallMenuItem::class.java.name +
        		        " must implement Parcelable or Serializable or must be an Enum.")
        		}
        		return result
        	}
    }

    private data class ActionToMoveNextLevel(
        val topicName: String,
        val topicId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_move_next_level

        override val arguments: Bundle
        	get() {
        		val result = Bundle()
        		// These are the key names that C2CProblemLedFragmentArgs.fromBundle requires, so
        		// both values are present for it to read.
        		result.putString("topicName", this.topicName)
        		result.putString("topicId", this.topicId)
        		return result
        	}
    }

    companion object {
        fun actionToMoveL4StaticPage(MenuTopic: ClickToCallMenuItem): NavDirections =
                ActionToMoveL4StaticPage(MenuTopic)

        fun actionToMoveNextLevel(topicName: String, topicId: String): NavDirections =
                ActionToMoveNextLevel(topicName, topicId)
    }
}
