/* Stand-in for MPAndroidChart's LineChart (not served by any registry here): draws each data set as
 * a plain black line with dots and the x labels of its formatter, and reports a tapped point through
 * OnChartValueSelectedListener, found with the app's ChartHighlighter. The styling setters the app
 * calls are taken and not drawn. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.teldatro.checkcarowner.ChartHighlighter;
import com.teldatro.checkcarowner.ChartView;
import com.teldatro.checkcarowner.Highlight;
import com.teldatro.checkcarowner.IDataSet;
import com.teldatro.checkcarowner.LineData;
import com.teldatro.checkcarowner.OnChartValueSelectedListener;
import com.teldatro.checkcarowner.PixelPoint;
import com.teldatro.checkcarowner.Transformer;

public class LineChart extends View implements ChartView {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The description and legend are kept only so that setEnabled calls work; this chart never
     * draws them, unlike MPAndroidChart.
     */
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final Transformer transformer = new Transformer();
    private final ChartHighlighter<LineChart> highlighter = new ChartHighlighter<>(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private LineData data;
    private OnChartValueSelectedListener listener;
    private boolean drawGridBackground;
    private boolean touchEnabled;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    public LineData getData() {
        return data;
    }

    public void clear() {
        setData(null);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** This plain chart does not scroll. */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * This does nothing here, whereas MPAndroidChart sets the lowest zoom scale the viewport may
     * take.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
    }

    /**
     * This is ignored, whereas the library zooms the viewport by these factors around the given
     * point; this chart always shows all data at one scale.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
    }

    /**
     * This is ignored, so the chart appears at once instead of animating in over the given
     * milliseconds as in the library.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    /** Maps the data's range onto the view less a margin for the labels (one mapping for both axes). */
    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0, yMax = 0;
        for (int i = 0; data != null && i < data.getDataSetCount(); i++) {
            for (Entry e : data.getDataSetByIndex(i).getEntries()) {
                xMin = Math.min(xMin, e.x);
                xMax = Math.max(xMax, e.x);
                yMin = Math.min(yMin, e.y);
                yMax = Math.max(yMax, e.y);
            }
        }
        float margin = 24 * density;
        transformer.set(new RectF(margin, margin, getWidth() - margin, getHeight() - margin), xMin, xMax, yMin, yMax);
        return transformer;
    }

    @Override
    public float getMaxHighlightDistance() {
        return 500 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        Transformer trans = getTransformer(YAxis.AxisDependency.LEFT);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(trans.content, paint);
        }
        // Every line and dot is black, because the data sets' colour setters are ignored, whereas
        // the library draws each set in its own colours.
        paint.setColor(Color.BLACK);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            Path path = new Path();
            for (Entry e : data.getDataSetByIndex(i).getEntries()) {
                PixelPoint p = trans.getPixelForValues(e.x, e.y);
                if (path.isEmpty()) {
                    path.moveTo((float) p.x, (float) p.y);
                } else {
                    path.lineTo((float) p.x, (float) p.y);
                }
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle((float) p.x, (float) p.y, 3 * density, paint);
                // A label is drawn under each point at its x, instead of at intervals set by the
                // axis granularity and label count as in the library.
                if (xAxis.enabled && xAxis.formatter != null) {
                    canvas.drawText(xAxis.formatter.getFormattedValue(e.x, xAxis), (float) p.x, getHeight() - 8 * density, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            canvas.drawPath(path, paint);
        }
    }

    /** A tap selects the nearest point (or nothing) and tells the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            Highlight h = highlighter.getHighlight(event.getX(), event.getY());
            if (h == null) {
                listener.onNothingSelected();
            } else {
                IDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
                listener.onValueSelected(set.getEntryForXValue(h.getX(), h.getY(), DataSet.Rounding.CLOSEST), h);
            }
        }
        return true;
    }
}
