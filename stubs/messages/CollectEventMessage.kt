// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the mark of a message on its event bus.
package messages

interface CollectEventMessage
