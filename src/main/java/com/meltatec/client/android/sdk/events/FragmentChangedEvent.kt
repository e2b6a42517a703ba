/*
 * Message implementing CollectEventMessage that carries a single androidx Fragment.
 */
package com.meltatec.client.android.sdk.events

import messages.CollectEventMessage
import androidx.fragment.app.Fragment

class FragmentChangedEvent(val fragment: Fragment) : CollectEventMessage
