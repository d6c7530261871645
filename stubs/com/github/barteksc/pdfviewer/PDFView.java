// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer.PDFView, not served): a renderer, so a plain
// stand-in. fromFile(...).load() opens the file with the platform's PdfRenderer where the file is a PDF
// and keeps its page count; pages are not drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

public class PDFView extends RelativeLayout {
    private File file;
    private int pageCount;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public File getFile() {
        return file;
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final File source;

        private Configurator(File source) {
            this.source = source;
        }

        public void load() {
            file = source;
            pageCount = 0;
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                pageCount = renderer.getPageCount();
            } catch (Exception e) {
                pageCount = 0;
            }
        }
    }
}
