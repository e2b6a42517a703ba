package com.meltatec.android.commonsdk.collection

import com.meltatec.android.commonsdk.backend.BackendModel
import java.util.LinkedList

/**
 * Queue of collected models with an optional maximum size (0 means unlimited).
 */
class DataQueue(private var maxSize: Int = 0) {

    /**
     * Oldest items sit at the head, so trimming removes them first.
     */
    private val elements = LinkedList<BackendModel>()

    /**
     * If the set queue size is non-zero (0) then trims elements at the beginning of the list until the maximum is reached.
     */
    private fun trim() {
        // With maxSize 3 and 5 items, the two oldest are removed; maxSize 0 never trims.
        while (this.maxSize != 0 && this.size() > this.maxSize) {
            this.elements.remove()
        }
    }

    /**
     * Clears the queue. Locks queue until done.
     */
    @Synchronized
    fun clear() {
        this.elements.clear()
    }


    /**
     * Returns a list of all elements in the queue and clears it. Locks queue.
     *
     * @return a list of all the queued BackendModels
     */
    @Synchronized
    fun drain(): List<BackendModel> {
        // The copy is taken before clearing, so the caller keeps the items after the queue is
        // emptied.
        val oldQueue: List<BackendModel> = this.elements.toList()
        this.clear()
        return oldQueue
    }

    @Synchronized
    fun offer(element: BackendModel): Boolean {
        val succeeded = this.elements.add(element)
        // Trimming after adding means the new item is kept and an older one is dropped instead.
        this.trim()
        return succeeded
    }

    @Synchronized
    fun offerAll(c: Collection<BackendModel>) {
        this.elements.addAll(c)
        this.trim()
    }

    @Synchronized
    fun getMaxSize(): Int {
        return maxSize
    }

    @Synchronized
    fun size(): Int {
        return this.elements.size
    }

    @Synchronized
    fun isEmpty(): Boolean {
        return this.size() == 0
    }

    @Synchronized
    fun setMaxSize(maxSize: Int) {
        this.maxSize = maxSize
        // Lowering the limit drops the oldest items at once rather than on the next offer.
        this.trim()
    }

    @Synchronized
    fun getElements(): Collection<BackendModel> {
        // Returns the live list, not a copy, so changes made outside the lock affect the queue.
        return this.elements
    }
}
