/*
 * Passes the Fragment from each FragmentChangedEvent to ElementsService.processFragment, on
 * Android's main thread as EventBus delivers it.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.collection.collectors.elements.ElementsService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentChangedEventHandler(private val elementsService: ElementsService) : IEventHandler<FragmentChangedEvent>{

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handle(event: FragmentChangedEvent) {
        Log.getLogger().debug("Fragment has changed")
        // Throwable, not just Exception, is caught and logged, so even errors from processing
        // never propagate to EventBus.
        try {
            elementsService.processFragment(event.fragment)
        }
        catch (t: Throwable) {
            Log.getLogger().error("An error occurred while proccessing fragment elements.", t)
        }
    }
}
