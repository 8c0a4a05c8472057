// Stand-in for the ColorSeekBar library view (com.rtugeek.android.colorseekbar), which is not
// served: a horizontal bar in a gradient of the colour seeds with a thumb at the progress (0..100,
// 75 at first); touching or setProgress moves the thumb and reports the progress to the listener.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int progress);
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = {Color.GRAY, Color.DKGRAY};
    private int progress = 75;
    private OnColorChangeListener listener;

    /**
     * This stub reads no XML attributes from attrs, unlike the library view, which can take
     * settings such as its colour seeds from them, so a bar declared in a layout keeps the grey
     * seeds and progress 75 until code calls setColorSeeds or setProgress.
     */
    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorSeeds(int[] colors) {
        int one = colors.length == 1 ? colors[0] : Color.GRAY;
        this.colors = colors.length >= 2 ? colors.clone() : new int[] {one, one};
        updateShader();
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener l) {
        listener = l;
    }

    public int getProgress() {
        return progress;
    }

    /** Clamps p to 0..100, redraws and reports the progress to the listener. */
    public void setProgress(int p) {
        progress = Math.max(0, Math.min(100, p));
        invalidate();
        if (listener != null) listener.onColorChangeListener(progress);
    }

    private float radius() {
        return getHeight() / 2f;
    }

    private void updateShader() {
        float r = radius();
        barPaint.setShader(getWidth() - 2 * r <= 0 ? null
                : new LinearGradient(r, 0, getWidth() - r, 0, colors, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (28 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(), left = r, right = getWidth() - r, half = r / 3;
        canvas.drawRoundRect(left, r - half, right, r + half, half, half, barPaint);
        float x = left + (right - left) * progress / 100f;
        thumbPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(x, r, r - 1, thumbPaint);
        thumbPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, r, r * 0.7f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        float r = radius(), span = getWidth() - 2 * r;
        setProgress(span <= 0 ? progress : Math.round((event.getX() - r) * 100 / span));
        if (action == MotionEvent.ACTION_UP) performClick();
        return true;
    }
}
