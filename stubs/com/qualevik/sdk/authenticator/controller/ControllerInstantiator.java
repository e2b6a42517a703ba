// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): makes a capture controller of the given class through its no-argument constructor and initialises it with the arguments.
package com.qualevik.sdk.authenticator.controller;

import android.content.Context;
import android.os.Bundle;

public class ControllerInstantiator {
	public CaptureControllerProtocol initializeFromClass(Class<?> controllerClass, Context context, Bundle arguments) throws Exception {
		Object controller = controllerClass.getDeclaredConstructor().newInstance();
		if (controller instanceof InitializableController) {
			((InitializableController) controller).initialize(context, arguments);
		}
		return (CaptureControllerProtocol) controller;
	}
}
