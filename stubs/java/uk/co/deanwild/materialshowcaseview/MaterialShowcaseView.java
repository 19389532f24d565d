// Stand-in for the MaterialShowcaseView library, not served here: a real overlay that masks the
// screen but for a hole over its target, with the content text, a dismiss button and a skip button.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {
    static final String PREFS_NAME = "material_showcaseview_prefs";

    View target;
    CharSequence contentText, dismissText, skipText;
    int maskColour = Color.argb(150, 0, 0, 0);
    boolean rectangle;
    final TextView contentView;
    final Button dismissButton, skipButton;
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] targetLocation = new int[2], ownLocation = new int[2];

    MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(18);
        dismissButton = new Button(context);
        skipButton = new Button(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(skipButton);
        buttons.addView(dismissButton);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(contentView);
        content.addView(buttons);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static void resetSingleUse(Context context, String showcaseID) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(showcaseID).apply();
    }

    void show(Activity activity, OnClickListener onDismiss, OnClickListener onSkip) {
        contentView.setText(contentText);
        dismissButton.setText(dismissText);
        skipButton.setText(skipText);
        dismissButton.setOnClickListener(onDismiss);
        skipButton.setOnClickListener(onSkip);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        target.getLocationInWindow(targetLocation);
        boolean targetInUpperHalf = targetLocation[1] + target.getHeight() / 2 < decor.getHeight() / 2;
        ((LayoutParams) getChildAt(0).getLayoutParams()).gravity = targetInUpperHalf ? Gravity.BOTTOM : Gravity.TOP;
        decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(maskColour);
        target.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        float left = targetLocation[0] - ownLocation[0], top = targetLocation[1] - ownLocation[1];
        float right = left + target.getWidth(), bottom = top + target.getHeight();
        if (rectangle) {
            canvas.drawRect(left, top, right, bottom, holePaint);
        } else {
            canvas.drawCircle((left + right) / 2, (top + bottom) / 2,
                    Math.max(target.getWidth(), target.getHeight()) / 2f, holePaint);
        }
    }

    public static class Builder {
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            view.dismissText = text;
            return this;
        }

        public Builder setSkipText(CharSequence text) {
            view.skipText = text;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.contentText = text;
            return this;
        }

        public Builder setMaskColour(int colour) {
            view.maskColour = colour;
            return this;
        }

        public Builder withRectangleShape(boolean fullWidth) {
            view.rectangle = true;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
