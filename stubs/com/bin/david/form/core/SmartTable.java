// Stand-in for SmartTable 2.2 (com.github.huangyanbin:SmartTable, served only by JitPack):
// the table View. It keeps the TableData it is given (getTableData()), reads each column's
// cells from the rows, and draws a plain grid of text: table name, column letters (if shown),
// column titles, one line per row (row numbers at the left if shown) and a totals line if
// the data asks for one. Larger than the view, it scrolls by drag; pinch zoom when enabled.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;

import java.util.List;

/**
 * Draws a TableData as a text grid. setTableData has each column read its cells from the rows.
 * measureTable then sizes every column to its widest title or cell plus padding, and widens all
 * columns evenly up to the configured minimum width; onMeasure, scrolling and onDraw all use those
 * sizes. The rows are the data rows plus a totals line when the data asks for one, and each totals
 * cell sums that column's numeric values. Dragging scrolls within the scaled table size, clamped
 * at both ends. While the table is larger than the view, the parent is kept from taking the touch
 * stream until the finger lifts or the gesture is cancelled. Pinch zoom, when enabled, keeps the
 * scale between 1 and 5.
 */
public class SmartTable<T> extends View {

    private final TableConfig config = new TableConfig();
    private TableData<T> tableData;
    private boolean zoom = false;
    private float scale = 1f;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private float[] columnWidths = new float[0];
    private float sequenceWidth;
    private float tableTitleHeight;
    private float xSequenceHeight;
    private float titleRowHeight;
    private float rowHeight;
    private float tableWidth;
    private float tableHeight;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;

    public SmartTable(Context context) {
        super(context);
        init();
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        gridPaint.setColor(Color.parseColor("#dddddd"));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1f);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy((int) distanceX, (int) distanceY);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(5f, scale * detector.getScaleFactor()));
                scrollBy(0, 0);
                invalidate();
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    /** Shows the given data: each column reads its cells from the rows. */
    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        if (tableData != null) {
            for (Column<?> column : tableData.getColumns()) {
                column.fillData(tableData.getT());
            }
        }
        measureTable();
        requestLayout();
        invalidate();
    }

    /** Turns pinch zoom on or off; off also returns to the unzoomed size. */
    public void setZoom(boolean zoom) {
        this.zoom = zoom;
        if (!zoom) {
            scale = 1f;
        }
        invalidate();
    }

    private static float textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Letters for the column sequence: A .. Z, AA, AB ... */
    private static String letters(int index) {
        StringBuilder sb = new StringBuilder();
        int n = index + 1;
        while (n > 0) {
            n--;
            sb.insert(0, (char) ('A' + n % 26));
            n /= 26;
        }
        return sb.toString();
    }

    private int rowCount() {
        if (tableData == null) {
            return 0;
        }
        return tableData.getT().size() + (tableData.isShowCount() ? 1 : 0);
    }

    /** The totals-line text of a column: the sum of its numbers, or "" if it has none. */
    private static String countText(Column<?> column) {
        double sum = 0;
        boolean numeric = false;
        for (Object value : column.getDatas()) {
            if (value instanceof Number) {
                sum += ((Number) value).doubleValue();
                numeric = true;
            }
        }
        if (!numeric) {
            return "";
        }
        return sum == Math.rint(sum) ? String.valueOf((long) sum) : String.valueOf(sum);
    }

    private String cellText(Column<?> column, int row) {
        int dataRows = tableData.getT().size();
        return row < dataRows ? column.format(row) : countText(column);
    }

    private void measureTable() {
        List<Column> columns = tableData == null ? null : tableData.getColumns();
        int n = columns == null ? 0 : columns.size();
        columnWidths = new float[n];
        config.getColumnTitleStyle().fillPaint(textPaint);
        float titleText = textHeight(textPaint);
        float titlePadX = config.getColumnTitleHorizontalPadding();
        float titlePadY = config.getColumnTitleVerticalPadding();
        for (int i = 0; i < n; i++) {
            String name = columns.get(i).getColumnName();
            columnWidths[i] = (name == null ? 0f : textPaint.measureText(name)) + 2 * titlePadX;
        }
        boolean showName = tableData != null && config.isShowTableTitle()
                && tableData.getTableName() != null && !tableData.getTableName().isEmpty();
        tableTitleHeight = showName ? titleText + 2 * titlePadY : 0f;
        titleRowHeight = n > 0 ? titleText + 2 * titlePadY : 0f;

        config.getContentStyle().fillPaint(textPaint);
        float contentText = textHeight(textPaint);
        float padX = config.getHorizontalPadding();
        float padY = config.getVerticalPadding();
        int rows = rowCount();
        for (int i = 0; i < n; i++) {
            for (int r = 0; r < rows; r++) {
                columnWidths[i] = Math.max(columnWidths[i], textPaint.measureText(cellText(columns.get(i), r)) + 2 * padX);
            }
        }
        rowHeight = contentText + 2 * padY;
        sequenceWidth = config.isShowYSequence() && n > 0 ? textPaint.measureText(String.valueOf(rows)) + 2 * padX : 0f;
        xSequenceHeight = config.isShowXSequence() && n > 0 ? rowHeight : 0f;

        float width = sequenceWidth;
        for (float w : columnWidths) {
            width += w;
        }
        if (n > 0 && config.getMinTableWidth() > width) {
            float extra = (config.getMinTableWidth() - width) / n;
            for (int i = 0; i < n; i++) {
                columnWidths[i] += extra;
            }
            width = config.getMinTableWidth();
        }
        tableWidth = width;
        tableHeight = tableTitleHeight + xSequenceHeight + titleRowHeight + rows * rowHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) Math.ceil(tableWidth), widthMeasureSpec),
                resolveSize((int) Math.ceil(tableHeight), heightMeasureSpec));
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return (int) Math.ceil(tableWidth * scale);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return (int) Math.ceil(tableHeight * scale);
    }

    @Override
    public void scrollTo(int x, int y) {
        int maxX = Math.max(0, computeHorizontalScrollRange() - getWidth());
        int maxY = Math.max(0, computeVerticalScrollRange() - getHeight());
        super.scrollTo(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoom) {
            scaleDetector.onTouchEvent(event);
        }
        boolean wider = computeHorizontalScrollRange() > getWidth();
        boolean taller = computeVerticalScrollRange() > getHeight();
        if ((wider || taller) && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        gestureDetector.onTouchEvent(event);
        return wider || taller || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        List<Column> columns = tableData.getColumns();
        int rows = rowCount();
        canvas.save();
        canvas.scale(scale, scale);
        float y = 0f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (tableTitleHeight > 0) {
            config.getColumnTitleStyle().fillPaint(textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            drawCentered(canvas, tableData.getTableName(), tableWidth / 2f, y + tableTitleHeight / 2f);
            y += tableTitleHeight;
        }
        float tableTop = y;
        if (xSequenceHeight > 0) {
            config.getContentStyle().fillPaint(textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float x = sequenceWidth;
            for (int i = 0; i < columnWidths.length; i++) {
                drawCentered(canvas, letters(i), x + columnWidths[i] / 2f, y + xSequenceHeight / 2f);
                x += columnWidths[i];
            }
            y += xSequenceHeight;
        }
        config.getColumnTitleStyle().fillPaint(textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float x = sequenceWidth;
        for (int i = 0; i < columnWidths.length; i++) {
            drawCentered(canvas, columns.get(i).getColumnName(), x + columnWidths[i] / 2f, y + titleRowHeight / 2f);
            x += columnWidths[i];
        }
        y += titleRowHeight;
        config.getContentStyle().fillPaint(textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int r = 0; r < rows; r++) {
            if (sequenceWidth > 0) {
                drawCentered(canvas, String.valueOf(r + 1), sequenceWidth / 2f, y + rowHeight / 2f);
            }
            x = sequenceWidth;
            for (int i = 0; i < columnWidths.length; i++) {
                drawCentered(canvas, cellText(columns.get(i), r), x + columnWidths[i] / 2f, y + rowHeight / 2f);
                x += columnWidths[i];
            }
            y += rowHeight;
        }
        // grid
        float lineY = tableTop;
        canvas.drawLine(0, lineY, tableWidth, lineY, gridPaint);
        if (xSequenceHeight > 0) {
            lineY += xSequenceHeight;
            canvas.drawLine(0, lineY, tableWidth, lineY, gridPaint);
        }
        lineY += titleRowHeight;
        canvas.drawLine(0, lineY, tableWidth, lineY, gridPaint);
        for (int r = 0; r < rows; r++) {
            lineY += rowHeight;
            canvas.drawLine(0, lineY, tableWidth, lineY, gridPaint);
        }
        x = 0f;
        canvas.drawLine(x, tableTop, x, y, gridPaint);
        if (sequenceWidth > 0) {
            x += sequenceWidth;
            canvas.drawLine(x, tableTop, x, y, gridPaint);
        }
        for (float w : columnWidths) {
            x += w;
            canvas.drawLine(x, tableTop, x, y, gridPaint);
        }
        canvas.restore();
    }

    private void drawCentered(Canvas canvas, String text, float cx, float cy) {
        if (text == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
