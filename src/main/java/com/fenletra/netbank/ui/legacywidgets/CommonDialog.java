/*
 * Builds an AlertDialog inside a DialogFragment from a Config holder that callers fill through
 * chained setters and pass to create(). When the fragment makes its dialog, onCreateDialog reads
 * the Config through package-level static accessors to set the title, message, icon, and either a
 * custom layout or list content. loadClickInfo then turns the SparseArray of ClickInfo entries
 * into builder buttons and view click listeners, and view clicks route back through onClick. When
 * shown from a Fragment, the dialog watches that fragment's manager and dismisses itself once the
 * fragment's back-stack entry is no longer on top. onDestroyView clears the Config and drops it,
 * so its listeners are released along with the view.
 */
package com.fenletra.netbank.ui.legacywidgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.R;
import com.fenletra.screenshareprotect.ui.api.di.ScreenShareEntryPoint;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * A {@link DialogFragment} that builds an {@link AlertDialog} from a single {@link Config} object.
 * <br><p>The dialog definition and behaviour are defined in the {@link Config} object.</p>
 * <br><p>Inside the {@link CommonDialog}, the dialog is created
 *         using {@link AlertDialog.Builder}, adding listeners and layout according
 *         to the definition and behaviour defined in the {@link Config}.
 *     </p>
 * @see Config
 */
public class CommonDialog extends DialogFragment implements View.OnClickListener,
        DialogInterface.OnShowListener,
        FragmentManager.OnBackStackChangedListener {
    /**
     * Set once by initialise and read by every lifecycle callback; onDestroyView sets it to null,
     * and after that every callback that checks it does nothing.
     */
    private Config mConfig;
    /**
     * Holds the host fragment given to show(Fragment, ...) weakly, so an open dialog does not keep
     * a removed fragment alive; onBackStackChanged compares that fragment's tag with the top
     * back-stack entry.
     */
    private WeakReference<Fragment> mReference;

    /**
     * Creates a dialog from the given {@link Config}.
     */
    public static CommonDialog create(final Config config) {
        // The Config lives only in this field and is never put into a Bundle, so a fragment the
        // system recreates with the no-arg constructor has a null mConfig and gets the empty
        // self-dismissing dialog from onCreateDialog.
        final CommonDialog dialog = new CommonDialog();
        dialog.initialise(config);
        return dialog;
    }

    public void show(final FragmentActivity activity, final String tag) {
        // Defaults to allowStateLoss true, so a call made after the activity saved its state does
        // not throw.
        show(activity, tag, true);
    }

    public void show(final FragmentActivity activity, final String tag,
                     final boolean allowStateLoss) {
        // A null or finishing activity shows nothing and reports nothing to the caller.
        if (activity != null
                && !activity.isFinishing()) {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // A destroyed manager cannot run transactions, so the call returns without showing.
            final boolean blocked = fragmentManager.isDestroyed();
            if (blocked) {
                return;
            }
            // commitAllowingStateLoss uses its own transaction, which tolerates saved state; the
            // other branch uses DialogFragment's own show, which commits in the normal way.
            if (allowStateLoss) {
                commitAllowingStateLoss(fragmentManager, tag);
            } else {
                show(fragmentManager, tag);
            }
        }
    }

    /**
     * A simple dialog with a title, a message and a positive button.
     * Created using {@link #create(Config)}.
     */
    public static CommonDialog create(final String title, final String message, final String positive) {
        // The positive button gets a null listener; the AlertDialog button still closes the dialog
        // when pressed.
        final Config config = new Config();
        config.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, null);
        return create(config);
    }

    public void show(final Fragment fragment, final String tag) {
        show(fragment, tag, true);
    }

    public void show(final Fragment fragment, final String tag, final boolean allowStateLoss) {
        if (fragment == null) {
            return;
        }
        // The dialog is added to the host fragment's parent manager, which is the same manager
        // whose back stack onBackStackChanged inspects.
        final FragmentManager fm = fragment.getParentFragmentManager();

        if ((fm != null)
                && !fm.isDestroyed()) {
            mReference = new WeakReference<>(fragment);
            // Removing before adding keeps the listener registered once, even when show is called
            // on the same instance more than once.
            fm.removeOnBackStackChangedListener(this);
            fm.addOnBackStackChangedListener(this);
            if (allowStateLoss) {
                commitAllowingStateLoss(fm, tag);
            } else {
                show(fm, tag);
            }
        } else {
            // Only logs; no dialog is shown and the caller gets no signal.
            Timber.tag(getClass().getSimpleName()).i("FragmentManager is already destroyed from somewhere!!!");
        }
    }

    private void applyButtonTextColor(final AlertDialog dialog, final int id) {
        // obtainClickArray creates the array when it is missing, so this lookup cannot hit a null
        // array.
        final SparseArray<ClickInfo> array = Config.obtainClickArray(mConfig);
        final ClickInfo info = array.get(id);
        if (info != null) {
            // A color of 0 means none was set, so the button keeps its theme color.
            if (info.mTextColor != 0) {
                // id is one of the DialogInterface.BUTTON_ constants, and getButton returns the
                // button of that kind.
                final Button button = dialog.getButton(id);
                button.setTextColor(info.mTextColor);
            }
        }
    }

    private void commitAllowingStateLoss(final FragmentManager fm, final String tag) {
        // The transaction is not added to the back stack, so the back key does not pop the dialog
        // fragment as a separate entry.
        final FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Static bridge used by the anonymous show listener in onCreateDialog; it returns null once
     * onDestroyView has run.
     */
    static Config getConfig(final CommonDialog dialog) {
        return dialog.mConfig;
    }

    /**
     * Does two jobs from the same click entries. First, every entry whose id matches a view inside
     * the custom layout gets this fragment as its click listener. Second, the positive, negative
     * and neutral entries become builder buttons. Button entries are keyed by the
     * DialogInterface.BUTTON_ constants, and view entries by view ids.
     */
    private void loadClickInfo(final AlertDialog.Builder builder, final View root) {
        final SparseArray<ClickInfo> array = Config.getClickInfo(mConfig);
        // A null array gives a size of 0, and the dialog is then built with no buttons and no view
        // listeners.
        final int size = (array != null) ? array.size() : 0;

        if (size > 0) {
            // root is null when the dialog has no custom layout, so view listeners are only wired
            // for custom layouts.
            if (root != null) {
                for (int i = 0; i < size; i++) {
                    // The lookup goes by each entry's stored view id. Entries made by
                    // setViewClickListener carry the id of a view in the layout.
                    final View view = root.findViewById(ClickInfo.getViewId(array.valueAt(i)));
                    if (view != null) {
                        c.C(view, this);
                    }
                }
            }

            // Plain text wins over a resource. setPositiveButton("OK", l) stores the text "OK", so
            // this branch is skipped and the string is used. setPositiveButton(R.string.x, l)
            // stores null text, so the resource id is used.
            ClickInfo info = array.get(DialogInterface.BUTTON_POSITIVE);
            if (info != null) {
                if (TextUtils.isEmpty(ClickInfo.getText(info))) {
                    // The listener goes straight to the builder. AlertDialog calls it and then
                    // closes the dialog itself, so builder buttons do not pass through onClick or
                    // the ClickInfo auto-dismiss flag.
                    builder.setPositiveButton(ClickInfo.getTextRes(info), ClickInfo.getDialogListener(info));
                } else {
                    builder.setPositiveButton(ClickInfo.getText(info), ClickInfo.getDialogListener(info));
                }
            }

            info = array.get(DialogInterface.BUTTON_NEGATIVE);
            if (info != null) {
                if (TextUtils.isEmpty(ClickInfo.getText(info))) {
                    builder.setNegativeButton(ClickInfo.getTextRes(info), ClickInfo.getDialogListener(info));
                } else {
                    builder.setNegativeButton(ClickInfo.getText(info), ClickInfo.getDialogListener(info));
                }
            }

            info = array.get(DialogInterface.BUTTON_NEUTRAL);
            if (info != null) {
                if (TextUtils.isEmpty(ClickInfo.getText(info))) {
                    builder.setNeutralButton(ClickInfo.getTextRes(info), ClickInfo.getDialogListener(info));
                } else {
                    builder.setNeutralButton(ClickInfo.getText(info), ClickInfo.getDialogListener(info));
                }
            }
        }

    }

    /**
     * Static bridge so the anonymous show listener can reach the private applyButtonTextColor.
     */
    static void applyTextColorTo(final CommonDialog dialog, final AlertDialog alertDialog, final int id) {
        dialog.applyButtonTextColor(alertDialog, id);
    }

    /**
     * Any exception thrown while dismissing is logged at debug level and swallowed, so
     * auto-dismiss paths and back-stack handling do not crash the caller.
     */
    private void performDismiss() {
        try {
            super.dismiss();
        } catch (final Exception e) {
            Timber.tag(getClass().getSimpleName()).d(e);
        }
    }

    /**
     * Nothing happens for a null view or empty talkback text. Otherwise the delegate overrides the
     * content description only on TYPE_WINDOW_STATE_CHANGED, so the screen reader speaks the
     * talkback text when the dialog window appears, and other events keep their normal
     * description.
     */
    private void setAccessibilityInfo(final View view, final CharSequence talkback) {
        if ((view != null)
                && !TextUtils.isEmpty(talkback)) {
            view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onPopulateAccessibilityEvent(final View host, final AccessibilityEvent event) {
                    super.onPopulateAccessibilityEvent(host, event);
                    if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                        event.setContentDescription(talkback);
                    }
                }
            });
        }
    }

    /**
     * Assigns the {@link Config}; called from {@link #create(Config)} instead of using the constructor.
     */
    protected void initialise(final Config config) {
        // A null Config is rejected here, before any lifecycle callback could run with it.
        if (config == null) {
            throw new IllegalArgumentException();
        }
        mConfig = config;
    }

    /**
     * Keeps the dialog tied to its host fragment. The dialog stays only while the host is still
     * reachable and the newest back-stack entry is named after the host's tag. For example, with
     * the host tagged "home" on an entry named "home", pushing an entry named "detail" makes the
     * names differ, and the dialog dismisses itself.
     */
    @Override
    public void onBackStackChanged() {
        // mReference is set only by show(Fragment, ...), so a dialog shown from an activity
        // ignores back-stack changes.
        if (mReference != null) {
            final Fragment fragment = mReference.get();
            // An empty back stack or a host fragment that has been garbage-collected falls to the
            // else branch, which dismisses the dialog.
            if ((fragment != null) && (getParentFragmentManager().getBackStackEntryCount() >= 1)) {
                final FragmentManager.BackStackEntry entry = getParentFragmentManager().getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1);
                final String backName = entry.getName();
                // An entry with no name also counts as a different fragment and dismisses the
                // dialog.
                if ((backName == null) || !backName.equals(fragment.getTag())) {
                    Timber.tag(getClass().getSimpleName()).i("Auto dismiss: Parent removed from backStack");
                    performDismiss();
                }
            } else {
                Timber.tag(getClass().getSimpleName()).i("Auto dismiss: Already destroy somewhere else");
                performDismiss();
            }
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // The framework's cancel handling runs first, then the Config cancel listener, if any.
        super.onCancel(dialog);
        if ((mConfig != null) && (Config.getCancelListener(mConfig) != null)) {
            Config.getCancelListener(mConfig).onCancel(dialog);
        }
    }

    @Override
    public void onClick(final View view) {
        // The clicked view's id is the key into the click array, so the id must match the one
        // stored by setViewClickListener or setButtonClickListener.
        final int id = view.getId();
        final SparseArray<ClickInfo> array = Config.getClickInfo(mConfig);
        if (array != null) {
            final ClickInfo info = array.get(id);
            if (info != null) {
                // A dialog listener takes priority over a view listener and receives the entry's
                // event id, not the view id. For example, setButtonClickListener(R.id.retry, 7, l)
                // makes a click on retry call l.onClick(dialog, 7).
                if (ClickInfo.getDialogListener(info) != null) {
                    ClickInfo.getDialogListener(info).onClick(getDialog(), ClickInfo.getEventId(info));
                } else if (ClickInfo.getViewListener(info) != null) {
                    ClickInfo.getViewListener(info).onClick(view);
                }
                // Dismissing happens after the callback, so the listener still sees the dialog
                // open.
                if (ClickInfo.isAutoDismiss(info)) {
                    performDismiss();
                }
            }
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 leaves DialogFragment's default style in place.
        if ((mConfig != null) && (Config.getTheme(mConfig) != 0)) {
            setStyle(DialogFragment.STYLE_NORMAL, Config.getTheme(mConfig));
        }
    }

    /**
     * Builds the {@link AlertDialog} from the {@link Config}; without a config an empty dialog
     * is returned that dismisses itself once shown.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The activity serves as the context; it is null when the fragment is detached, and the
        // empty dialog is then returned instead.
        final Context context = getActivity();
        if ((context != null) && (mConfig != null)) {
            // A theme of 0 lets the builder resolve the default alert dialog theme from the
            // context.
            final AlertDialog.Builder builder = new AlertDialog.Builder(context, Config.getTheme(mConfig));
            // Text wins over a resource id. The setters clear each other, so usually only one of
            // the two is set.
            if (!TextUtils.isEmpty(Config.getTitle(mConfig))) {
                builder.setTitle(Config.getTitle(mConfig));
            } else if (Config.getTitleRes(mConfig) != 0) {
                builder.setTitle(Config.getTitleRes(mConfig));
            }
            if (!TextUtils.isEmpty(Config.getMessage(mConfig))) {
                builder.setMessage(Config.getMessage(mConfig));
            } else if (Config.getMessageRes(mConfig) != 0) {
                builder.setMessage(Config.getMessageRes(mConfig));
            }
            // For the icon the priority is reversed: the resource id wins over the drawable.
            if (Config.getIconRes(mConfig) != 0) {
                builder.setIcon(Config.getIconRes(mConfig));
            } else if (Config.getIcon(mConfig) != null) {
                builder.setIcon(Config.getIcon(mConfig));
            }
            // A ready view is used as given. A layout id is inflated once and stored back through
            // assignLayout, so loadClickInfo and the inflate listener both work on the same view
            // instance.
            if (Config.getLayout(mConfig) != null) {
                builder.setView(Config.getLayout(mConfig));
            } else if (Config.getLayoutId(mConfig) != 0) {
                final LayoutInflater inflater = LayoutInflater.from(context);
                // The layout is inflated with a null parent because the dialog attaches it itself
                // through setView.
                Config.assignLayout(mConfig, inflater.inflate(Config.getLayoutId(mConfig), null));
                builder.setView(Config.getLayout(mConfig));
                if (Config.getListener(mConfig) != null) {
                    // The inflate listener runs before loadClickInfo wires click listeners and
                    // before the dialog is created; it does not run for a view passed in
                    // ready-made.
                    Config.getListener(mConfig).onCustomViewInflate(this, Config.getLayout(mConfig));
                }
            } else {
                if (!TextUtils.isEmpty(Config.getMessage(mConfig))) {
                    builder.setMessage(Config.getMessage(mConfig));
                } else if (Config.getMessageRes(mConfig) != 0) {
                    builder.setMessage(Config.getMessageRes(mConfig));
                }
                // List content is used only when there is no custom layout. An adapter wins over
                // an items array, which wins over an items array resource. AlertDialog closes
                // after an item click.
                if (Config.getAdapter(mConfig) != null) {
                    builder.setAdapter(Config.getAdapter(mConfig), Config.getItemsListener(mConfig));
                } else if ((Config.getItems(mConfig) != null) && (Config.getItems(mConfig).length > 0)) {
                    builder.setItems(Config.getItems(mConfig), Config.getItemsListener(mConfig));
                } else if (Config.getItemsId(mConfig) != 0) {
                    // The resource array is loaded at creation time and cached in the Config, so
                    // later reads see the loaded items.
                    Config.assignItems(mConfig, getResources().getTextArray(Config.getItemsId(mConfig)));
                    builder.setItems(Config.getItems(mConfig), Config.getItemsListener(mConfig));
                }
            }
            // The layout is null when no custom view is set, and view click wiring is then
            // skipped.
            loadClickInfo(builder, Config.getLayout(mConfig));

            // Both the fragment and the builder receive the flag, because DialogFragment applies
            // its own cancelable state to the dialog it shows.
            setCancelable(Config.isCancelable(mConfig));
            builder.setCancelable(Config.isCancelable(mConfig));
            final AlertDialog dialog = builder.create();
            // A null key listener is allowed and leaves default key handling in place.
            dialog.setOnKeyListener(Config.getKeyListener(mConfig));
            // Button colors are applied in onShow because AlertDialog.getButton can return null
            // until the dialog is shown. Afterwards the event is forwarded to this fragment's
            // onShow and from there to the Config show listener.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialogInterface) {
                    // Once onDestroyView has cleared the Config, a late show event is ignored.
                    if (CommonDialog.getConfig(CommonDialog.this) != null) {
                        CommonDialog.applyTextColorTo(CommonDialog.this, dialog, DialogInterface.BUTTON_POSITIVE);
                        CommonDialog.applyTextColorTo(CommonDialog.this, dialog, DialogInterface.BUTTON_NEGATIVE);
                        CommonDialog.applyTextColorTo(CommonDialog.this, dialog, DialogInterface.BUTTON_NEUTRAL);
                        CommonDialog.this.onShow(dialogInterface);
                    }
                }
            });

            final Window window = dialog.getWindow();
            if (window != null) {
                // The window and this fragment are handed to the screen-share handler, which is
                // obtained through a Hilt entry point on the application context. Whatever it
                // applies is decided by that handler.
                ScreenShareEntryPoint screenShareEntryPoint =
                        dagger.hilt.android.EntryPointAccessors.fromApplication(context.getApplicationContext(), ScreenShareEntryPoint.class);
                screenShareEntryPoint.getScreenShareHandler().handleScreenShareControl(this, window);
            }
            return dialog;
        } else {

            // Without an activity or a Config, a plain dialog is returned that dismisses itself as
            // soon as it shows, so the fragment does not leave an empty dialog on screen.
            final Dialog emptyDlg = super.onCreateDialog(savedInstanceState);
            emptyDlg.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialog) {
                    emptyDlg.dismiss();
                }
            });

            return emptyDlg;
        }
    }

    @Override
    public void onDestroyView() {
        // clearConfig drops the click entries, stored objects and all listeners. Nulling the field
        // then makes later callbacks skip the Config.
        if (mConfig != null) {
            Config.clearConfig(mConfig);
            mConfig = null;
        }
        if (mReference != null) {
            // Undoes the registration made in show(Fragment, ...) and releases the weak reference
            // to the host.
            getParentFragmentManager().removeOnBackStackChangedListener(this);
            mReference.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The framework's dismiss handling runs first, then the Config dismiss listener, if any.
        super.onDismiss(dialog);
        if ((mConfig != null) && (Config.getDismissListener(mConfig) != null)) {
            Config.getDismissListener(mConfig).onDismiss(dialog);
        }
    }

    @Override
    public void onPause() {
        c.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        c.n(this);
        super.onResume();
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        // Reached from the show listener set in onCreateDialog, after the button colors have been
        // applied.
        if ((mConfig != null) && (Config.getShowListener(mConfig) != null)) {
            Config.getShowListener(mConfig).onShow(dialog);
        }
    }

    @Override
    public void onStart() {
        c.q(this);
        super.onStart();
        // This runs after super.onStart, which shows the dialog, so the full-screen MATCH_PARENT
        // size replaces the size the window got when shown.
        if (mConfig != null) {
            final Dialog dialog = getDialog();
            final Window window = (dialog != null) ? dialog.getWindow() : null;
            if (window != null) {
                if (Config.isFullScreen(mConfig)) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // The accessibility delegate goes on the decor view, so the window-state event
                // raised for the dialog carries the talkback text.
                setAccessibilityInfo(window.getDecorView(), Config.getTalkback(mConfig));
            }
        }
    }

    @Override
    public void onStop() {
        c.t(this);
        super.onStop();
    }

    /**
     * The {@link Config} created to assign into the {@link CommonDialog},
     * any behaviour needed should defined in here then,
     * assign to {@link CommonDialog} through {@link CommonDialog#create(Config)}
     */
    public static final class Config {
        /**
         * Used only when there is no custom layout. In onCreateDialog it takes priority over
         * mItems and mItemsId.
         */
        private ListAdapter mAdapter;
        private boolean mCancelable;
        private DialogInterface.OnCancelListener mCancelListener;
        /**
         * Click entries keyed by a DialogInterface.BUTTON_ constant or a view id; putting a second
         * entry under the same key replaces the first.
         */
        private SparseArray<ClickInfo> mClickInfo;
        private DialogInterface.OnDismissListener mDismissListener;
        private boolean mFullScreen;
        private Drawable mIcon;
        private int mIconRes;
        /**
         * Filled either directly by setItems or from mItemsId when the dialog is created.
         */
        private CharSequence[] mItems;
        private int mItemsId;
        /**
         * Shared by setItems and setAdapter, so whichever of them is called last decides the
         * listener.
         */
        private DialogInterface.OnClickListener mItemsListener;
        private DialogInterface.OnKeyListener mKeyListener;
        /**
         * A ready layout view or one inflated from mLayoutId; the setters keep only one of mLayout
         * and mLayoutId set.
         */
        private View mLayout;
        private int mLayoutId;
        private OnInflateListener mListener;
        private CharSequence mMessage;
        private int mMessageRes;
        /**
         * Arbitrary objects that callers store under int ids and read back through getObject;
         * dropped by clear.
         */
        private SparseArray<Object> mObjects;
        private DialogInterface.OnShowListener mShowListener;
        private CharSequence mTalkback;
        /**
         * 0 means the default theme; used both by onCreate's setStyle and by the builder.
         */
        private int mTheme;
        private String mTitle;
        private int mTitleRes;

        /**
         * Defaults to theme 0 and a cancelable dialog.
         */
        public Config() {
            this(0, true);
        }

        /**
         * Set the button Definition and behaviour for positive, negative or neutral.
         * <br>The value of <code>id</code> must be
         * {@link DialogInterface#BUTTON_POSITIVE}, {@link DialogInterface#BUTTON_NEGATIVE},
         * or {@link DialogInterface#BUTTON_NEUTRAL}.<br>
         * *<br><b>[AUTO DISMISS]</b>The dialog will be auto dismissed when clicked.</>
         * <br><b>[CALLBACK EVENT]</b>The {@link CommonDialog} will notify the callback.
         *
         * @param id       the identifier for the button.
         * @param resId    the resource to reference the text of the button.
         * @param listener the click listener for the button.
         */
        public Config setButtonInfo(final int id, final int resId, final DialogInterface.OnClickListener listener) {
            // The key doubles as the view id and the event id, and the entry auto-dismisses. A
            // null listener is stored as is.
            final ClickInfo info = new ClickInfo(id, id, resId, listener, true);
            getClickArray().put(id, info);
            return this;
        }

        public Config setCustomView(final int resId, final OnInflateListener listener) {
            // Clears any ready view, so onCreateDialog inflates the id and calls the given
            // listener.
            mLayout = null;
            mLayoutId = resId;
            mListener = listener;
            return this;
        }

        /**
         * @param resId for icon resource id. <b>[priority top].</b>
         * @see Config#setIcon(Drawable)
         */
        public Config setIcon(final int resId) {
            // Setting the resource clears the drawable; onCreateDialog checks the resource first
            // anyway.
            mIconRes = resId;
            mIcon = null;
            return this;
        }

        /**
         * Assign the text as list items and item click listener.
         * <br><b>[AUTO DISMISS]</b>The dialog will be auto dismissed when an item is clicked.</>
         */
        public Config setItems(final CharSequence[] items, final DialogInterface.OnClickListener listener) {
            // The item listener is shared with setAdapter, and an adapter, if set, wins over these
            // items.
            mItems = items;
            mItemsListener = listener;
            return this;
        }

        /**
         * @param resId for message resource id. <b>[priority bottom].</b>
         * @see Config#setMessage(CharSequence)
         */
        public Config setMessage(final int resId) {
            mMessageRes = resId;
            mMessage = null;
            return this;
        }

        /**
         * The shortcut created NegativeButton.
         * @see #setButtonInfo(int, int, DialogInterface.OnClickListener)
         */
        public Config setNegativeButton(final int resId, final DialogInterface.OnClickListener listener) {
            return setButtonInfo(DialogInterface.BUTTON_NEGATIVE, resId, listener);
        }

        /**
         * The shortcut created NeutralButton.
         * @see #setButtonInfo(int, int, DialogInterface.OnClickListener)
         */
        public Config setNeutralButton(final int resId, final DialogInterface.OnClickListener listener) {
            return setButtonInfo(DialogInterface.BUTTON_NEUTRAL, resId, listener);
        }

        /**
         * The shortcut created PositiveButton.
         * @see #setButtonInfo(int, int, DialogInterface.OnClickListener)
         */
        public Config setPositiveButton(final int resId, final DialogInterface.OnClickListener listener) {
            return setButtonInfo(DialogInterface.BUTTON_POSITIVE, resId, listener);
        }

        /**
         * @param resId for title resource id. <b>[priority bottom].</b>
         * @see Config#setTitle(String)
         */
        public Config setTitle(final int resId) {
            mTitleRes = resId;
            mTitle = null;
            return this;
        }

        /**
         * Set view click listener to the view that inside the custom layout in {@link CommonDialog}.
         * <br>The <code>id</code> must equal the view's id.
         * <br><b>[AUTO DISMISS]</b>The dialog will be dismissed on click when <code>dismiss</code> is true.</>
         */
        public Config setViewClickListener(final int id, final View.OnClickListener listener, final boolean dismiss) {
            // Stores a view entry with no dialog listener, so onClick calls the view listener and
            // dismisses only when dismiss is true.
            final ClickInfo info = new ClickInfo(id, listener, dismiss);
            getClickArray().put(id, info);
            return this;
        }

        public Config(final int theme) {
            this(theme, true);
        }


        /**
         * The text overloads store a String, which loadClickInfo prefers over a resource id.
         */
        public Config setNegativeButton(final String text, final DialogInterface.OnClickListener listener) {
            return setButtonInfo(DialogInterface.BUTTON_NEGATIVE, text, listener);
        }

        public Config setNeutralButton(final String text, final DialogInterface.OnClickListener listener) {
            return setButtonInfo(DialogInterface.BUTTON_NEUTRAL, text, listener);
        }

        public Config setPositiveButton(final String text, final DialogInterface.OnClickListener listener) {
            return setButtonInfo(DialogInterface.BUTTON_POSITIVE, text, listener);
        }

        public Config(final boolean cancelable) {
            this(0, cancelable);
        }

        /**
         * Set the button Definition and behaviour for positive, negative or neutral.
         * <br>The value of <code>id</code> must be
         * {@link DialogInterface#BUTTON_POSITIVE}, {@link DialogInterface#BUTTON_NEGATIVE},
         * or {@link DialogInterface#BUTTON_NEUTRAL}.<br>
         * *<br><b>[AUTO DISMISS]</b>The dialog will be auto dismissed when clicked.</>
         * <br><b>[CALLBACK EVENT]</b>The {@link CommonDialog} will notify the callback.
         *
         * @param id       the identifier for the button.
         * @param text     the string to reference the text of the button.
         * @param listener the click listener for the button.
         */
        public Config setButtonInfo(final int id, final String text, final DialogInterface.OnClickListener listener) {
            // Same as the resource overload, but the string is stored and the resource id stays 0;
            // the entry auto-dismisses.
            final ClickInfo info = new ClickInfo(id, id, text, listener, true);
            getClickArray().put(id, info);
            return this;
        }

        /**
         * @param icon for icon drawable. <b>[priority bottom].</b>
         * @see Config#setIcon(int)
         */
        public Config setIcon(final Drawable icon) {
            mIcon = icon;
            mIconRes = 0;
            return this;
        }

        /**
         * Assign the text array resource as list items and item click listener.
         * <br><b>[AUTO DISMISS]</b>The dialog will be auto dismissed when an item is clicked.</>
         */
        public Config setItems(final int resId, final DialogInterface.OnClickListener listener) {
            // The array is resolved at dialog creation, and only if no non-empty items array is
            // set.
            mItemsId = resId;
            mItemsListener = listener;
            return this;
        }

        /**
         * @param message for message text. <b>[priority top].</b>
         * @see Config#setMessage(int)
         */
        public Config setMessage(final CharSequence message) {
            // Clears the resource id so the text wins, and onCreateDialog falls back to the id
            // only when the text is empty.
            mMessageRes = 0;
            mMessage = message;
            return this;
        }

        /**
         * @param title for title string. <b>[priority top].</b>
         * @see Config#setTitle(int)
         */
        public Config setTitle(final String title) {
            mTitle = title;
            mTitleRes = 0;
            return this;
        }

        /**
         * Set view click listener to the view that inside the custom layout in {@link CommonDialog}.
         * <br>The <code>id</code> must equal the view's id.
         * <br><b>[AUTO DISMISS]</b>The dialog will auto dismiss when the view is clicked.</>
         */
        public Config setViewClickListener(final int id, final View.OnClickListener listener) {
            return setViewClickListener(id, listener, true);
        }

        /**
         * Main constructor; every other constructor delegates here with theme 0 or cancelable true
         * as defaults.
         */
        public Config(final int theme, final boolean cancelable) {
            mTheme = theme;
            mCancelable = cancelable;
        }

        public Config setCustomView(final int resId) {
            return setCustomView(resId, null);
        }

        public Config setViewClickListener(final View view, final View.OnClickListener listener, final boolean dismiss) {
            // A null view leaves the Config unchanged. Otherwise the view's current id becomes the
            // key, which must match a view inside the custom layout.
            return (view != null) ? setViewClickListener(view.getId(), listener, dismiss) : this;
        }

        public Config setCustomView(final View layout) {
            // Clears the layout id so no inflation happens. The inflate listener is not called for
            // a ready view.
            mLayout = layout;
            mLayoutId = 0;
            return this;
        }

        public Config setViewClickListener(final View view, final View.OnClickListener listener) {
            return setViewClickListener(view, listener, true);
        }

        /* package */ static ListAdapter getAdapter(final Config config) {
            return config.mAdapter;
        }

        /* package */ static DialogInterface.OnCancelListener getCancelListener(final Config config) {
            return config.mCancelListener;
        }

        /* package */ static boolean isCancelable(final Config config) {
            return config.mCancelable;
        }

        /**
         * Releases click entries, stored objects and every listener. Content fields such as title,
         * message and layout are kept.
         */
        private void clear() {
            if (mClickInfo != null) {
                mClickInfo.clear();
                mClickInfo = null;
            }
            if (mObjects != null) {
                mObjects.clear();
                mObjects = null;
            }
            mListener = null;
            mKeyListener = null;
            mCancelListener = null;
            mShowListener = null;
            mDismissListener = null;
            mItemsListener = null;
        }

        /* package */ static SparseArray getClickInfo(final Config config) {
            return config.mClickInfo;
        }

        /* package */ static DialogInterface.OnDismissListener getDismissListener(final Config config) {
            return config.mDismissListener;
        }

        /* package */ static boolean isFullScreen(final Config config) {
            return config.mFullScreen;
        }

        /* package */ static Drawable getIcon(final Config config) {
            return config.mIcon;
        }

        /**
         * Creates the array lazily, so a Config with no buttons or view listeners keeps mClickInfo
         * null.
         */
        private SparseArray<ClickInfo> getClickArray() {
            if (mClickInfo == null) {
                mClickInfo = new SparseArray<>();
            }
            return mClickInfo;
        }

        /* package */ static int getIconRes(final Config config) {
            return config.mIconRes;
        }

        /* package */ static CharSequence[] getItems(final Config config) {
            return config.mItems;
        }

        /* package */ static int getItemsId(final Config config) {
            return config.mItemsId;
        }

        /* package */ static DialogInterface.OnClickListener getItemsListener(final Config config) {
            return config.mItemsListener;
        }

        /* package */ static DialogInterface.OnKeyListener getKeyListener(final Config config) {
            return config.mKeyListener;
        }

        /* package */ static View getLayout(final Config config) {
            return config.mLayout;
        }

        /* package */ static int getLayoutId(final Config config) {
            return config.mLayoutId;
        }

        /* package */ static OnInflateListener getListener(final Config config) {
            return config.mListener;
        }

        /* package */ static CharSequence getMessage(final Config config) {
            return config.mMessage;
        }

        /* package */ static int getMessageRes(final Config config) {
            return config.mMessageRes;
        }

        /**
         * Returns null when nothing was stored or no object has this id.
         */
        public Object getObject(final int id) {
            return (mObjects != null) ? mObjects.get(id) : null;
        }

        /* package */ static DialogInterface.OnShowListener getShowListener(final Config config) {
            return config.mShowListener;
        }

        /* package */ static CharSequence getTalkback(final Config config) {
            return config.mTalkback;
        }

        /* package */ static int getTheme(final Config config) {
            return config.mTheme;
        }

        /* package */ static String getTitle(final Config config) {
            return config.mTitle;
        }

        /* package */ static int getTitleRes(final Config config) {
            return config.mTitleRes;
        }

        /* package */ static void assignItems(final Config config, final CharSequence[] items) {
            config.mItems = items;
        }

        /* package */ static void assignLayout(final Config config, final View layout) {
            config.mLayout = layout;
        }

        /* package */ static void clearConfig(final Config config) {
            config.clear();
        }

        /* package */ static SparseArray obtainClickArray(final Config config) {
            // Unlike getClickInfo, this creates the array when missing, so its callers never
            // receive null.
            return config.getClickArray();
        }

        /**
         * An adapter wins over items in onCreateDialog, and it shares mItemsListener with
         * setItems.
         */
        public Config setAdapter(final ListAdapter adapter, final DialogInterface.OnClickListener listener) {
            mAdapter = adapter;
            mItemsListener = listener;
            return this;
        }

        public Config setButtonClickListener(final int id, final int eventId, final DialogInterface.OnClickListener listener) {
            // Stores an entry whose dialog listener gets eventId instead of the key, with no text
            // and auto-dismiss on. For example, setButtonClickListener(R.id.retry, 7, l) makes a
            // click on the retry view in the custom layout call l.onClick(dialog, 7) and then
            // dismiss.
            final ClickInfo info = new ClickInfo(id, eventId, 0, listener, true);
            getClickArray().put(id, info);
            return this;
        }

        public Config setButtonTextColorCritical(final Context context, final int buttonType) {
            // Requires that a button entry of this type already exists in this Config, so the
            // matching setButton call must come first.
            final ClickInfo okInfo = getClickArray().get(buttonType);
            // The color resolved here is stored on that button's entry and applied by
            // applyButtonTextColor when the dialog is shown.
            final int criticalColor = context.getResources().getColor(R.color.critical);
            okInfo.mTextColor = criticalColor;
            return this;
        }

        public Config setCancelable(final boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * Read in onStart, where the window is resized to MATCH_PARENT in both directions.
         */
        public Config setFullScreen(final boolean fullScreen) {
            mFullScreen = fullScreen;
            return this;
        }

        public Config setObject(final int id, final Object object) {
            if (mObjects == null) {
                mObjects = new SparseArray<>();
            }
            mObjects.put(id, object);
            return this;
        }

        public Config setOnCancelListener(final DialogInterface.OnCancelListener listener) {
            mCancelListener = listener;
            return this;
        }

        public Config setOnDismissListener(final DialogInterface.OnDismissListener listener) {
            mDismissListener = listener;
            return this;
        }

        public Config setOnKeyListener(final DialogInterface.OnKeyListener listener) {
            mKeyListener = listener;
            return this;
        }

        public Config setOnShowListener(final DialogInterface.OnShowListener listener) {
            mShowListener = listener;
            return this;
        }

        /**
         * Read in onStart; null or empty text leaves the accessibility delegate unset.
         */
        public Config setTalkback(final CharSequence talkback) {
            mTalkback = talkback;
            return this;
        }

        /**
         * Used both by onCreate's setStyle, where 0 is skipped, and by the AlertDialog.Builder in
         * onCreateDialog.
         */
        public Config setTheme(final int theme) {
            mTheme = theme;
            return this;
        }
    }

    /**
     * Callback run by onCreateDialog right after a layout id is inflated, with this dialog and the
     * new view, before click listeners are wired and before the dialog is created.
     */
    public interface OnInflateListener {
        void onCustomViewInflate(CommonDialog dialog, View view);
    }

    /**
     * One click entry of one of three kinds: a button with resource text, a button with plain
     * text, or a view with a view listener. Each kind sets either a dialog listener or a view
     * listener, never both. Only mTextColor can change after construction; 0 means no color.
     */
    private static final class ClickInfo {
        private final boolean mAutoDismiss;
        private final int mEventId;
        private final DialogInterface.OnClickListener mDialogListener;
        private final int mTextRes;
        private final String mText;
        private final View.OnClickListener mViewListener;
        private final int mViewId;
        /**
         * Left mutable so setButtonTextColorCritical can set it after the entry is created; 0
         * means no color.
         */
        public int mTextColor;

        /**
         * Button entry with resource text; mText is null, so loadClickInfo uses mTextRes.
         */
        private ClickInfo(final int viewId, final int eventId, final int textRes,
                          final DialogInterface.OnClickListener listener,
                          final boolean autoDismiss) {
            mViewId = viewId;
            mEventId = eventId;
            mTextRes = textRes;
            mDialogListener = listener;
            mViewListener = null;
            mAutoDismiss = autoDismiss;
            mText = null;
            mTextColor = 0;
        }

        /**
         * Button entry with plain text; mTextRes is 0, and the text wins whenever it is non-empty.
         */
        private ClickInfo(final int viewId, final int eventId, final String text,
                          final DialogInterface.OnClickListener listener,
                          final boolean autoDismiss) {
            mViewId = viewId;
            mEventId = eventId;
            mTextRes = 0;
            mDialogListener = listener;
            mViewListener = null;
            mAutoDismiss = autoDismiss;
            mText = text;
            mTextColor = 0;
        }

        /**
         * View entry; the event id is 0 and there is no dialog listener, so onClick calls
         * mViewListener.
         */
        private ClickInfo(final int viewId, final View.OnClickListener listener, final boolean autoDismiss) {
            mViewId = viewId;
            mEventId = 0;
            mTextRes = 0;
            mDialogListener = null;
            mViewListener = listener;
            mAutoDismiss = autoDismiss;
            mText = null;
            mTextColor = 0;
        }

        /* package */ static boolean isAutoDismiss(final ClickInfo info) {
            return info.mAutoDismiss;
        }

        /* package */ static DialogInterface.OnClickListener getDialogListener(final ClickInfo info) {
            return info.mDialogListener;
        }

        /* package */ static int getEventId(final ClickInfo info) {
            return info.mEventId;
        }

        /* package */ static String getText(final ClickInfo info) {
            return info.mText;
        }

        /* package */ static int getTextRes(final ClickInfo info) {
            return info.mTextRes;
        }

        /* package */ static int getViewId(final ClickInfo info) {
            return info.mViewId;
        }

        /* package */ static View.OnClickListener getViewListener(final ClickInfo info) {
            return info.mViewListener;
        }
    }

}
