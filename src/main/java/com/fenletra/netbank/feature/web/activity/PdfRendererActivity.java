/*
 * Hosts a fragment that renders the PDF whose URI arrives as the launching intent's data;
 * DocumentViewerHelixActivity starts it with a file URI in develop builds. Each overridden method
 * first hands the activity, plus any event, configuration or saved state, to a static method on c
 * and only then runs the framework behaviour.
 */
package com.fenletra.netbank.feature.web.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.web.fragment.PdfRendererBasicFragment;

public class PdfRendererActivity extends Activity {
    /**
     * Tag for PDF renderer basic
     */
    public static final String FRAGMENT_PDF_RENDERER_BASIC = "pdf_renderer_basic";

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        c.a(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        c.f(this, configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) { c.g(this, savedInstanceState);
super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_renderer);
        // Adding only on a fresh start avoids stacking a second renderer, since the fragment
        // manager restores the first one under the same tag after recreation.
        if (null == savedInstanceState) {
            PdfRendererBasicFragment fragment = PdfRendererBasicFragment.newInstance(getIntent().getData());
            getFragmentManager().beginTransaction().add(R.id.container, fragment,
                    FRAGMENT_PDF_RENDERER_BASIC).commit();
        }
    }

    @Override
    protected void onDestroy() {
        c.h(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        c.j(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        c.l(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        c.m(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        c.o(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        c.r(this);
        super.onStop();
    }
}
