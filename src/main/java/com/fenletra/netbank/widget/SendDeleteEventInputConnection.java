/*
 * Input connection that replaces an editor's delete-surrounding-text request with a synthetic
 * delete key press sent to the target view. For the next, done, send and go actions it dismisses
 * the soft keyboard itself when the target is a CustomInputConnectionWebView. Other actions, and
 * targets of any other type, go to BaseInputConnection's handling.
 */
package com.fenletra.netbank.widget;

import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

public class SendDeleteEventInputConnection extends BaseInputConnection 
{
	View targetView;
	
	public SendDeleteEventInputConnection(View targetView, boolean fullEditor) 
	{
		super(targetView, fullEditor);		
		this.targetView = targetView;
	}

	/**
	 * Both lengths are ignored: each call sends one delete key down and up pair and reports
	 * success, leaving the target's key handling to decide what is removed.
	 */
	@Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) 
	{
		final long eventTime = SystemClock.uptimeMillis();
        sendKeyEvent(new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, 
        		KeyEvent.KEYCODE_DEL, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 
        		KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE | KeyEvent.FLAG_EDITOR_ACTION));
        // The up event keeps the down event's time as its down time, which pairs the two into one
        // key press.
        sendKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), eventTime, KeyEvent.ACTION_UP, 
        		KeyEvent.KEYCODE_DEL, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 
        		KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE | KeyEvent.FLAG_EDITOR_ACTION));
        
        return true;
    }
	
	@Override
	public boolean performEditorAction(int actionCode)
	{
		switch (actionCode)
		{
		case EditorInfo.IME_ACTION_NEXT:
		case EditorInfo.IME_ACTION_DONE:
		case EditorInfo.IME_ACTION_SEND:
		case EditorInfo.IME_ACTION_GO:
		{
			
			// Manually dismiss the soft keyboard
			if(targetView instanceof CustomInputConnectionWebView)
			{
				((CustomInputConnectionWebView)targetView).hideSoftKeyboard();
				// We're done here, don't continue
				return true;
			}
			
			// Targets of other types fall through to the base handling below.
			break;
		}
		}
		
		return super.performEditorAction(actionCode);
	}
	
	
}
