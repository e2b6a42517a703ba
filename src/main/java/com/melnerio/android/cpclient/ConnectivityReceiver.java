/*
 * A broadcast receiver that, on each broadcast it receives, asks its owning ConnectivityMonitor
 * whether the network is connected and passes that answer back through setConnected.
 */
package com.melnerio.android.cpclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver
{

    public ConnectivityReceiver(ConnectivityMonitor owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        owner.isNetworkConnected();
        owner.setConnected(owner.isNetworkConnected());
    }

    public final ConnectivityMonitor owner;
}
