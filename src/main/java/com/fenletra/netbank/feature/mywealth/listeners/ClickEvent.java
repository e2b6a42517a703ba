/*
 * Base for click events, holding the tapped view, which is null when an event is built without
 * one.
 */
package com.fenletra.netbank.feature.mywealth.listeners;

import android.view.View;

public abstract class ClickEvent
{
    protected View mView;

    public ClickEvent(View view)
    {
        mView = view;
    }

    public View getView()
    {
        return mView;
    }
}
