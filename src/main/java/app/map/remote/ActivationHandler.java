/*
 * Binder contract to register a ready callback or deactivate; either call may fail remotely.
 */
package app.map.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface ActivationHandler extends IInterface {
    void setReadyCallback(ReadyCallback readyCallback) throws RemoteException;

    void deactivate() throws RemoteException;
}
