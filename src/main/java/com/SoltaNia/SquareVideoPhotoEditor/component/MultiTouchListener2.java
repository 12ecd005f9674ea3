/*
 * Lets the user drag a view up and down inside the bounds of imageView. onTouch tracks one active
 * pointer from ACTION_DOWN through ACTION_MOVE and hands tracking to another finger on
 * ACTION_POINTER_UP. adjustTranslation applies each vertical step only while the result stays
 * within the allowed range. Clearing isTranslateEnabled stops the dragging, but events are still
 * consumed.
 */
package com.SoltaNia.SquareVideoPhotoEditor.component;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class MultiTouchListener2 implements View.OnTouchListener {

    private static final int INVALID_POINTER_ID = -1;
    public boolean isTranslateEnabled = true;
    public ImageView imageView;
    private float mPrevX;
    private float mPrevY;
    private int mActivePointerId = INVALID_POINTER_ID;


    public MultiTouchListener2(ImageView iv) {

        imageView = iv;
    }

    /**
     * Maps the delta through the view's own matrix into parent coordinates, and only the Y part is
     * applied. The new translationY must lie in [-paddingTop, imageView height - view height +
     * paddingBottom). For example, with heights 1000 and 400 and no padding it may range from 0 up
     * to but not including 600. A step that would leave the range is dropped whole, not clamped.
     */
    private void adjustTranslation(View view, float deltaX, float deltaY) {
        float[] deltaVector = {deltaX, deltaY};
        view.getMatrix().mapVectors(deltaVector); //transform to parent's coordinates
        if (view.getTranslationY() + deltaVector[1] >= -view.getPaddingTop() && view.getTranslationY() + deltaVector[1] < imageView.getHeight() - view.getHeight() + view.getPaddingBottom())   //restrict top & bottom
            view.setTranslationY(view.getTranslationY() + deltaVector[1]);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (isTranslateEnabled) {
            int action = event.getAction();
            int actionCode = action & MotionEvent.ACTION_MASK;
            switch (actionCode) {
                case MotionEvent.ACTION_DOWN: {
                    // The reference point is set only here and on a pointer hand-over. Because
                    // getX/getY are relative to the view being moved, the distance from this start
                    // point is the step still needed after earlier moves.
                    mPrevX = event.getX();
                    mPrevY = event.getY();
                    mActivePointerId = event.getPointerId(0);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    int pointerIndex = event.findPointerIndex(mActivePointerId);
                    // An index of -1 means the tracked pointer is not in this event, for example
                    // after ACTION_UP reset the id, so the move is ignored.
                    if (pointerIndex != -1) {
                        float currX = event.getX(pointerIndex);
                        float currY = event.getY(pointerIndex);
                        adjustTranslation(view, currX - mPrevX, currY - mPrevY);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    mActivePointerId = INVALID_POINTER_ID;
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == mActivePointerId) {
                        // Switches to the other of the first two pointers and takes its position
                        // as the new reference, so the drag continues without a jump.
                        int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        mPrevX = event.getX(newPointerIndex);
                        mPrevY = event.getY(newPointerIndex);
                        mActivePointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    mActivePointerId = INVALID_POINTER_ID;
                    break;
                }
            }
        }
        // Returns true even when dragging is disabled, so the view always consumes the gesture.
        return true;
    }
}
