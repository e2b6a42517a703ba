/*
 * Settings screen showing auto-update information from page copy passed in its arguments; it hands
 * the store button press to the host activity. createInstance stores the copy in the argument
 * bundle. onCreateView inflates the binding and fills the text from that copy, including the
 * window and action bar titles. onViewCreated attaches the button handler, and onDestroyView drops
 * the binding. The host must implement OnNavigationListener, or onAttach throws.
 */
package com.fenletra.netbank.feature.settings.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.helix.services.content.AppVersionPageCopy;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.databinding.FragmentManageAutoUpdateBinding;

public class AutoUpdateInfoFragment
        extends BaseFragment
{
    private static final String PAGE_COPY = "pageCopy";
    private OnNavigationListener navigationListener;
    private FragmentManageAutoUpdateBinding viewBinding;

    public static Fragment createInstance( AppVersionPageCopy pageCopy )
    {
        Fragment fragment = new AutoUpdateInfoFragment();

        Bundle args = new Bundle();
        args.putSerializable( PAGE_COPY, pageCopy );
        fragment.setArguments( args );

        return fragment;
    }

    private void initView()
    {
        // Relies on the arguments set by createInstance; if the bundle holds no copy, the views
        // keep their layout text and the titles are left unchanged.
        AppVersionPageCopy pageCopy = (AppVersionPageCopy) getArguments().getSerializable( PAGE_COPY );

        if ( pageCopy != null )
        {
            viewBinding.title.setText( pageCopy.autoUpdatePageTitle );
            viewBinding.description.setText( pageCopy.autoUpdateInfo );
            viewBinding.description.setContentDescription( pageCopy.autoUpdateAccessibilityInfo );
            viewBinding.goToStore.setText( pageCopy.autoUpdateCallToAction );

            if ( getActivity() != null )
            {
                getActivity().setTitle( pageCopy.autoUpdateText );

                // The cast assumes the host is an AppCompatActivity; the support action bar gets
                // the same title as the window.
                ActionBar actionBar = ( (AppCompatActivity) getActivity() ).getSupportActionBar();

                if ( actionBar != null )
                {
                    actionBar.setTitle( pageCopy.autoUpdateText );
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach( Context context )
    {
        super.onAttach( context );

        if ( context instanceof OnNavigationListener )
        {
            navigationListener = (OnNavigationListener) context;
        }
        else
        {
            // Failing at attach time reveals a host that cannot receive the store callback before
            // any view is built.
            throw new ClassCastException( context.toString() + " must implement OnNavigationListener" );
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        viewBinding = FragmentManageAutoUpdateBinding.inflate( inflater, container, false );

        initView();

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Clearing the binding once the view is gone stops the fragment from holding the old view
        // hierarchy while it stays alive.
        viewBinding = null;
    }

    void onGoToPlayStore()
    {
        if ( navigationListener != null )
        {
            navigationListener.onGoToPlayStore();
        }
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );

        // Runs after onCreateView has set the binding; the handler goes through onGoToPlayStore,
        // which forwards only when a listener is attached.
        c.C( viewBinding.goToStore, view1 -> onGoToPlayStore() );
    }

    public interface OnNavigationListener {
        void onGoToPlayStore();
    }
}
