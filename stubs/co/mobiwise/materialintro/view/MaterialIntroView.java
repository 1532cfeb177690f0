// Stand-in for MaterialIntroView (co.mobiwise.materialintro), a first-run tour overlay no registry serves: a plain overlay
// with the info text near the target, shown once per usage id; a tap dismisses it and calls the listener.
package co.mobiwise.materialintro.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;

public class MaterialIntroView extends FrameLayout {

    private static final String PREFERENCES = "material_intro_preferences";

    private Activity activity;
    private final TextView infoText;
    private View target;
    private String usageId;
    private MaterialIntroListener listener;
    private boolean dotAnimation;
    private boolean icon;
    private boolean fadeAnimation;
    private boolean dismissOnTouch;
    private boolean performClick;
    private int delayMillis;
    private int targetPadding;
    private Focus focusType;
    private FocusGravity focusGravity;

    public MaterialIntroView(Context context) {
        super(context);
        // Only a translucent backdrop and the text are drawn. The library also cuts a focus shape
        // around the target, while here the focus type and gravity set on the builder are ignored.
        setBackgroundColor(0xB0000000);
        infoText = new TextView(context);
        infoText.setTextColor(Color.WHITE);
        infoText.setPadding(32, 16, 32, 16);
        addView(infoText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Here any tap dismisses, whatever dismissOnTouch says. The library dismisses on a touch
        // outside the target only when that flag is set.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (target == null) {
            return;
        }
        // The text goes below the target when the target is in the upper half, otherwise above it.
        int[] own = new int[2];
        int[] at = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(at);
        int targetTop = at[1] - own[1];
        int height = infoText.getMeasuredHeight();
        int y = targetTop + target.getHeight() / 2 < getHeight() / 2
                ? targetTop + target.getHeight() + targetPadding
                : targetTop - targetPadding - height;
        infoText.layout(infoText.getLeft(), y, infoText.getRight(), y + height);
    }

    private SharedPreferences preferences() {
        return activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The overlay is added at once. delayMillis and the fade and dot animations are stored but
     * never used, while the library waits for the delay and animates.
     */
    private void show() {
        if (preferences().getBoolean(usageId, false)) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        preferences().edit().putBoolean(usageId, true).apply();
        if (performClick && target != null) {
            target.performClick();
        }
        if (listener != null) {
            listener.onUserClicked(usageId);
        }
    }

    public static class Builder {

        private final MaterialIntroView view;

        public Builder(Activity activity) {
            view = new MaterialIntroView(activity);
            view.activity = activity;
        }

        public Builder enableDotAnimation(boolean dotAnimation) {
            view.dotAnimation = dotAnimation;
            return this;
        }

        public Builder enableIcon(boolean icon) {
            view.icon = icon;
            return this;
        }

        public Builder enableFadeAnimation(boolean fadeAnimation) {
            view.fadeAnimation = fadeAnimation;
            return this;
        }

        public Builder dismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder performClick(boolean performClick) {
            view.performClick = performClick;
            return this;
        }

        public Builder setDelayMillis(int delayMillis) {
            view.delayMillis = delayMillis;
            return this;
        }

        public Builder setTargetPadding(int targetPadding) {
            view.targetPadding = targetPadding;
            return this;
        }

        public Builder setInfoText(String infoText) {
            view.infoText.setText(infoText);
            return this;
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setFocusType(Focus focusType) {
            view.focusType = focusType;
            return this;
        }

        public Builder setFocusGravity(FocusGravity focusGravity) {
            view.focusGravity = focusGravity;
            return this;
        }

        public Builder setUsageId(String usageId) {
            view.usageId = usageId;
            return this;
        }

        public Builder setListener(MaterialIntroListener listener) {
            view.listener = listener;
            return this;
        }

        public MaterialIntroView show() {
            view.show();
            return view;
        }
    }
}
