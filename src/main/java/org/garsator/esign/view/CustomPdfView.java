/*
 * Wraps PDFView so that loadFile opens a local PDF at page 0 with vertical swiping, double-tap
 * zoom, annotation rendering and no password.
 */
package org.garsator.esign.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

/**
 * 自定义pdfView
 */
public final class CustomPdfView extends PDFView {


    public CustomPdfView(Context context, AttributeSet set) {
        super(context, set);
    }


    /**
     * Sets no page or error callbacks, so callers are not told whether loading succeeded.
     */
    public final void loadFile(File file) {
        this.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .password(null)
                .load();
    }

    public final void setOnLoadErrorListener(OnLoadErrorListener listener) {}

    public final void setOnLoadSuccessListener(OnLoadSuccessListener listener) {}

    public interface OnLoadErrorListener {
    }

    public interface OnLoadSuccessListener {
    }

}
