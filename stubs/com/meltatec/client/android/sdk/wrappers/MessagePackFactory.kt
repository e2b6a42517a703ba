// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its wrapper over msgpack-core's
// MessagePack, which makes the packers its messages are encoded with.
package com.meltatec.client.android.sdk.wrappers

import org.msgpack.core.MessageBufferPacker
import org.msgpack.core.MessagePack

class MessagePackFactory {
    fun newDefaultBufferPacker(): MessageBufferPacker = MessagePack.newDefaultBufferPacker()
}
