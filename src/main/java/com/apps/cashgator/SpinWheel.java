/*
 * Draws a twelve-segment prize wheel and spins it on a tap. The animator in spin writes rotation
 * and invalidates on each frame, so onDraw repaints at the new angle. When the animation ends, the
 * final angle goes to the RewardListener. The rotating flag and the disabled state block new spins
 * while one runs.
 */
package com.apps.cashgator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Random;

/**
 * A wheel of 12 equal segments under a fixed pointer at the top. Segment i lies i to i+1 segments
 * anticlockwise from the pointer, so after the wheel has turned clockwise by d degrees the segment
 * under the pointer is floor(d / 30): the degree that it reports.
 */
public class SpinWheel extends View {

    public interface RewardListener {
        void onReward(float degree);
    }

    // The points WheelActivity.getReward pays for each position
    private static final int[] LABELS = {25, 5, 15, 5, 15, 5, 25, 15, 5, 100, 5, 15};
    /**
     * Four colours are cycled by i % 4, so neighbouring segments always differ and segments i, i+4
     * and i+8 share a colour.
     */
    private static final int[] COLOURS = {Color.rgb(0x2E, 0x7D, 0x32), Color.rgb(0xF9, 0xA8, 0x25),
            Color.rgb(0x15, 0x65, 0xC0), Color.rgb(0xC6, 0x28, 0x28)};
    private static final float SEGMENT = 360f / LABELS.length;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private RewardListener rewardListener;
    private Activity activity;
    /**
     * Clockwise turn in degrees. It grows past 360 during a spin and is taken modulo 360 where a
     * spin starts and ends.
     */
    private float rotation;
    private boolean rotating;

    public SpinWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRewardListener(RewardListener rewardListener, Activity activity) {
        this.rewardListener = rewardListener;
        this.activity = activity;
    }

    public boolean isRotating() {
        return rotating;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the wheel is disabled or spinning, the touch is refused, so a second tap cannot
        // start an overlapping animation.
        if (!isEnabled() || rotating) {
            return false;
        }
        // Returning true for the down event is what makes the view receive the later up event that
        // starts the spin.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            spin();
        }
        return true;
    }

    private void spin() {
        rotating = true;
        setEnabled(false);
        // The target is at least five full turns plus a random fraction of one. From rotation 400
        // the animation starts at 40; with nextFloat 0.5 it stops at 40 + 1800 + 180 = 2020, which
        // is 220 modulo 360, segment 7.
        float stop = rotation % 360 + 5 * 360 + random.nextFloat() * 360;
        ValueAnimator animator = ValueAnimator.ofFloat(rotation % 360, stop);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotating = false;
                // The reward is reported only when a listener is set and its activity is not
                // finishing.
                if (rewardListener != null && !activity.isFinishing()) {
                    rewardListener.onReward(rotation % 360);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = size / 2f * 0.9f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 7);
        canvas.save();
        // Only the segments and labels are rotated; restore brings the canvas back so the pointer
        // stays fixed.
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < LABELS.length; i++) {
            // drawn clockwise from three o'clock; the pointer stands at 270
            float start = 270 - (i + 1) * SEGMENT;
            paint.setColor(COLOURS[i % COLOURS.length]);
            canvas.drawArc(oval, start, SEGMENT, true, paint);
            // Labels sit at 70% of the radius on each segment's middle angle. Adding a third of
            // the text size lowers the baseline so the digits look vertically centred.
            double middle = Math.toRadians(start + SEGMENT / 2);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(LABELS[i]), cx + (float) Math.cos(middle) * radius * 0.7f,
                    cy + (float) Math.sin(middle) * radius * 0.7f + paint.getTextSize() / 3, paint);
        }
        canvas.restore();
        // A downward triangle radius/5 wide, reaching from just above the rim to radius/6 inside
        // it.
        Path pointer = new Path();
        pointer.moveTo(cx - radius / 10, cy - radius - size * 0.05f);
        pointer.lineTo(cx + radius / 10, cy - radius - size * 0.05f);
        pointer.lineTo(cx, cy - radius + radius / 6);
        pointer.close();
        paint.setColor(Color.BLACK);
        canvas.drawPath(pointer, paint);
    }
}
