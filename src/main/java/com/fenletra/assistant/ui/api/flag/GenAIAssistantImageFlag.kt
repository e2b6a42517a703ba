/*
 * Marker type that gives the image Boolean flag its own injectable identity.
 */
package com.fenletra.assistant.ui.api.flag

import com.fenletra.core.flag.Flag

interface GenAIAssistantImageFlag : Flag<Boolean>
