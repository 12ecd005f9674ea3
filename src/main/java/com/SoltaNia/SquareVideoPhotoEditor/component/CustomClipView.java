/*
 * Clips a FrameLayout's content to a shape. When the Frame carries an SVG path string, the
 * constructor parses it once, and each onDraw fits it into the view, strokes it and clips to it.
 * Otherwise the canvas is clipped to a rounded rectangle of radius RADIUS_IN_PIXELS.
 * isSelected(boolean) stores the selection flag and invalidates, and onDraw turns that flag into a
 * red outline: scale() draws it in path mode, and a GradientDrawable foreground shows it in
 * rectangle mode. The clip is left on the canvas after onDraw, so drawing that follows in the same
 * pass stays inside the shape.
 */
package com.SoltaNia.SquareVideoPhotoEditor.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.SoltaNia.SquareVideoPhotoEditor.model.Frame;
import com.SoltaNia.SquareVideoPhotoEditor.utility.SvgPathParser;

import java.text.ParseException;

/**
 * Custom FrameLayout for clip the CameraView/IMageView into different shape and size
 */
public class CustomClipView extends FrameLayout {

    public float RADIUS_IN_PIXELS = 0;   // ShapeDrawable radius
    private Rect rect;
    private RectF rectF;     // current clip bounds
    private Path clipPath;
    public Region region;
    private Path path;
    private Frame frame;
    private boolean isSelected;

    /**
     * Parses frame.path into the shape once. On a ParseException the stack trace is printed and
     * path stays null, so onDraw falls back to the rounded rectangle. Only this constructor sets
     * frame, which scale() reads, so the path branch depends on it.
     */
    public CustomClipView(Frame frame, Context context) {
        this(context);
        this.frame = frame;
        if (frame.path != null) {
            try {
                path = new SvgPathParser().parsePath(frame.path);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public CustomClipView(Context context) {
        this(context, null);
    }

    public CustomClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomClipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setWillNotDraw(false);  //to call onDraw() in ViewGroup
        rect = new Rect();
        clipPath = new Path();
        rectF = new RectF();
        region = new Region();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (path != null) {
            // Color value 0 is fully transparent, so an unselected shape gets an invisible stroke
            // and scale() reserves no outline margin.
            int outlineColor = 0;
            if (isSelected) {
                outlineColor = Color.RED;
            }
            // scale() also leaves a translation on the canvas, which is still in effect when the
            // clip below and super.onDraw are applied.
            clipPath = scale(canvas, getWidth(), getHeight(), outlineColor);
            canvas.clipPath(clipPath);
        } else {
            // Rectangle mode rebuilds the clip from the canvas's current clip bounds on every
            // draw, so it follows size changes; a RADIUS_IN_PIXELS of 0 gives square corners.
            canvas.getClipBounds(rect);  //get current layout bounds
            rectF.set(rect);
            clipPath.reset();
            clipPath.addRoundRect(rectF, RADIUS_IN_PIXELS, RADIUS_IN_PIXELS, Path.Direction.CW);  //create new clip bounds
            canvas.clipPath(clipPath);

            //set the foreground of the imageView in selection mode
            if (isSelected) {
                // The border is a 5 px red stroke with the same corner radius, set as foreground
                // so it sits over the children; the radius is truncated to int.
                setForeground(createShapeDrawable((int) (RADIUS_IN_PIXELS)));
            } else {
                setForeground(null);
            }
        }
        super.onDraw(canvas);
    }

    private Drawable createShapeDrawable(int radius) {
        // Create the Shape...
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.TRANSPARENT);
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(radius);
        shape.setStroke(5, Color.RED);

        return shape;
    }

    /**
     * @param b true to draw the selection border
     */
    public void isSelected(boolean b) {
        isSelected = b;//recreate clip area
        // Redraws so that onDraw picks up the new flag and rebuilds the clip and outline.
        invalidate();
    }


    /**
     * Fits the SVG path into the view, draws its outline in the given color and returns the scaled path.
     */
    private Path scale(Canvas canvas, float width, float height, int outlineColor) {
        Path p = new Path(this.path);
        float offset = 0;
        int outlineWidth = 0;
        // When selected, a 10 px outline is reserved on every side, which shrinks the area the
        // path is fitted into by 20 px in each direction.
        if (outlineColor == Color.RED) {
            outlineWidth = 10;
        }
        width -= outlineWidth * 2;
        height -= outlineWidth * 2;

        float scale;

        // The smaller ratio keeps the whole path visible and preserves its aspect. Example: a
        // selected 400x300 view leaves 380x280; with a 100x50 path the ratios are 3.8 and 5.6, so
        // scale is 3.8.
        float widthScale = width / frame.widthPath;
        float heightScale = height / frame.heightPath;
        if (widthScale < heightScale)
            scale = widthScale;
        else {
            scale = heightScale;
        }

        canvas.save();
        // Centres the scaled path in the leftover space. Continuing the example, x = (380 - 380) /
        // 2 + 10 = 10 and y = (280 - 190) / 2 + 10 = 55.
        canvas.translate((width - frame.widthPath * scale) / 2 + offset + outlineWidth, (height - frame.heightPath * scale) / 2 + offset + outlineWidth);

        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.setTranslate(((width - frame.widthPath * scale) / 2 + offset) + outlineWidth, ((height - frame.heightPath * scale) / 2 + offset) + outlineWidth);
        matrix.setScale(scale, scale);
        canvas.save();
        p.transform(matrix);

        Paint strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(outlineColor);
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        strokePaint.setStrokeWidth(outlineWidth);
        canvas.drawPath(p, strokePaint);

        return p;
    }


}
