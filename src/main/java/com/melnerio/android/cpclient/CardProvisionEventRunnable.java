package com.melnerio.android.cpclient;

/**
 * Delivers one provisioning event to the request's listener and invalidates the request once the
 * event is terminal.
 */
public final class CardProvisionEventRunnable implements Runnable
{
   public final NativeProvisioningEngine request;
   public final int eventIndex;

   /**
    * Call the cardProvisionEvent() callback on the request's listener.
    * 
    * @param request
    *           request for which to call cardProvisionEvent().
    * @param eventIndex
    *           event code to be supplied to cardProvisionEvent().
    */
   public CardProvisionEventRunnable(NativeProvisioningEngine request, int eventIndex)
   {
      this.request = request;
      this.eventIndex = eventIndex;
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Runnable#run()
    */
   @Override
   public void run()
   {

      // eventIndex is an ordinal into Event; out-of-range values throw before the listener is
      // called.
      final CPCardProvisionRequest.Event event = CPCardProvisionRequest.Event.values()[eventIndex];

      // A null listener skips notification, but invalidation still happens.
      final CPCardProvisionRequestListener p = request.listener;
      if (p != null)
      {
         p.onCardProvisionEvent(event, request.request);
      }
      // Only COMPLETED_SUCCESS and ERROR_ABORTED end the request. It is invalidated after the
      // listener has seen the event.
      if ((event == CPCardProvisionRequest.Event.COMPLETED_SUCCESS) || (event == CPCardProvisionRequest.Event.ERROR_ABORTED))
      {
         request.request.invalidate();
      }
   }
}
