/* Stand-in for Fragment Animations (com.labo.kaji.fragmentanimations): only the members this app calls. */
package com.labo.kaji.fragmentanimations;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Fragment transition that turns the old and new page like two faces of a cube. The direction is where the pages
 * move: UP means the new page comes in from below.
 */
public class CubeAnimation extends Animation {
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;

    private final int direction;
    private final boolean enter;
    private final Camera camera = new Camera();
    private int width;
    private int height;

    private CubeAnimation(int direction, boolean enter, long duration) {
        this.direction = direction;
        this.enter = enter;
        setDuration(duration);
    }

    public static CubeAnimation create(int direction, boolean enter, long duration) {
        return new CubeAnimation(direction, enter, duration);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.width = width;
        this.height = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The entering page turns from 90 degrees to 0, the leaving one from 0 to -90, about their shared edge.
        float angle = enter ? 90f * (1f - interpolatedTime) : -90f * interpolatedTime;
        boolean vertical = direction == UP || direction == DOWN;
        boolean forward = direction == UP || direction == LEFT;
        float sign = forward ? 1f : -1f;
        float translate = enter ? (1f - interpolatedTime) : -interpolatedTime;
        float pivotX;
        float pivotY;
        if (vertical) {
            pivotX = width / 2f;
            pivotY = (enter == forward) ? 0f : height;
        } else {
            pivotX = (enter == forward) ? 0f : width;
            pivotY = height / 2f;
        }
        Matrix matrix = t.getMatrix();
        camera.save();
        if (vertical) {
            camera.rotateX(sign * angle);
        } else {
            camera.rotateY(-sign * angle);
        }
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
        if (vertical) {
            matrix.postTranslate(0, sign * translate * height);
        } else {
            matrix.postTranslate(sign * translate * width, 0);
        }
    }
}
