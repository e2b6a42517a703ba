package com.melnerio.android.cpclient;

/**
 * Any class implementing this listener needs to implement its methods.
 */
public interface CPCardProvisionRequestListener
{
    /**
    * This event will call the card provisioning request's delegate to report on any mobile push provisioning status change.
    * The precise semantics of each event can be found in the event type's description.
    *
    * @param event Specifies the provisioning event reported to the delegate. See CPCardProvisionRequest.Event for possible values
    * @param request Is a reference to the request that triggered the event.
    */
    public void onCardProvisionEvent(CPCardProvisionRequest.Event event, CPCardProvisionRequest request);

	/**
	* This callback reports an error of the Card Provisioning process.
	*
	* @param error Carries the error code reported by the mobile push provisioning process
	* @param errorDetails Carries a string with additional error information
	* @param request Is a reference to the Card Provisioning request that triggered the error
	*/
	public void onCardProvisionError(CPError error, String errorDetails, CPCardProvisionRequest request);
}
