package com.fenletra.netbank.feature.web.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.appdynamics.eumagent.runtime.c_2;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.web.fragment.PdfRendererBasicFragment;

public class PdfRendererActivity extends Activity {
    /**
     * Tag for PDF renderer basic
     */
    public static final String FRAGMENT_PDF_RENDERER_BASIC = "pdf_renderer_basic";

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        c_2.a(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        c_2.f(this, configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) { c_2.g(this, savedInstanceState);
super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_renderer);
        if (null == savedInstanceState) {
            PdfRendererBasicFragment fragment = PdfRendererBasicFragment.newInstance(getIntent().getData());
            getFragmentManager().beginTransaction().add(R.id.container, fragment,
                    FRAGMENT_PDF_RENDERER_BASIC).commit();
        }
    }

    @Override
    protected void onDestroy() {
        c_2.h(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        c_2.j(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        c_2.l(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        c_2.m(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        c_2.o(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        c_2.r(this);
        super.onStop();
    }
}
