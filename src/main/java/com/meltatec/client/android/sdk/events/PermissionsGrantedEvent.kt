/*
 * Message implementing CollectEventMessage that carries the permissionsGranted list of strings.
 */
package com.meltatec.client.android.sdk.events

import messages.CollectEventMessage

class PermissionsGrantedEvent(val permissionsGranted: List<String>) : CollectEventMessage {

}
