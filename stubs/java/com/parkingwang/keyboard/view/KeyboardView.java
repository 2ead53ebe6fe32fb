// Stand-in for the parkingwang plate keyboard's keyboard view (com.parkingwang.keyboard), a
// library not served by any registry here. It shows the keys the KeyboardEngine gives for the
// selected plate position as rows of buttons and reports each pressed key.
package com.parkingwang.keyboard.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.engine.KeyboardEngine;

import java.util.List;

public class KeyboardView extends LinearLayout {

    public interface OnKeyPressedListener {
        void onTextKey(String text);

        void onDeleteKey();

        void onConfirmKey();
    }

    private final KeyboardEngine keyboardEngine = new KeyboardEngine();
    private boolean showBubble = true;
    private int position;
    private OnKeyPressedListener onKeyPressedListener;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#E3E5E9"));
        keyboardEngine.setOnChanged(() -> update(this.position));
        update(0);
    }

    public KeyboardEngine getKeyboardEngine() {
        return keyboardEngine;
    }

    /** With the bubble on, a pressed key is shown enlarged until it is released. */
    public void setShowBubble(boolean showBubble) {
        this.showBubble = showBubble;
    }

    public void setOnKeyPressedListener(OnKeyPressedListener listener) {
        onKeyPressedListener = listener;
    }

    /** Shows the keys for the plate character at position. */
    @SuppressLint("ClickableViewAccessibility")
    public void update(int position) {
        this.position = position;
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int margin = (int) (3 * density);
        int height = (int) (42 * density);
        List<List<String>> rows = keyboardEngine.keysFor(position);
        for (List<String> row : rows) {
            LinearLayout rowView = new LinearLayout(getContext());
            rowView.setOrientation(HORIZONTAL);
            rowView.setGravity(Gravity.CENTER);
            for (String key : row) {
                TextView keyView = new TextView(getContext());
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                keyView.setTextColor(Color.BLACK);
                GradientDrawable background = new GradientDrawable();
                background.setColor(Color.WHITE);
                background.setCornerRadius(4 * density);
                keyView.setBackground(background);
                keyView.setOnClickListener(v -> onKey(key));
                keyView.setOnTouchListener((v, event) -> {
                    if (showBubble) {
                        boolean pressed = event.getActionMasked() == MotionEvent.ACTION_DOWN;
                        v.setScaleX(pressed ? 1.4f : 1f);
                        v.setScaleY(pressed ? 1.4f : 1f);
                    }
                    return false;
                });
                // Function keys are twice as wide as character keys.
                boolean function = KeyboardEngine.KEY_DELETE.equals(key) || KeyboardEngine.KEY_OK.equals(key);
                LayoutParams params = new LayoutParams(0, height, function ? 2f : 1f);
                params.setMargins(margin, margin, margin, margin);
                rowView.addView(keyView, params);
            }
            // Short rows keep the key width of full rows.
            rowView.setWeightSum(Math.max(10f, rowView.getChildCount()));
            addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public int getPosition() {
        return position;
    }

    private void onKey(String key) {
        if (onKeyPressedListener == null) {
            return;
        }
        if (KeyboardEngine.KEY_DELETE.equals(key)) {
            onKeyPressedListener.onDeleteKey();
        } else if (KeyboardEngine.KEY_OK.equals(key)) {
            onKeyPressedListener.onConfirmKey();
        } else {
            onKeyPressedListener.onTextKey(key);
        }
    }
}
