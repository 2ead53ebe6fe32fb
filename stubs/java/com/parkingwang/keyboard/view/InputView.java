// Stand-in for the parkingwang plate keyboard's input view (com.parkingwang.keyboard), a library
// not served by any registry here. A row of 8 cells shows the plate number (7 characters, the
// eighth cell is for new-energy plates); one cell is selected and receives the next key.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {
    public static final int MAX_LENGTH = 8;
    public static final int COMPLETED_LENGTH = 7;

    public interface OnFieldViewSelectedListener {
        void onSelected(int index);
    }

    private final TextView[] cells = new TextView[MAX_LENGTH];
    private final StringBuilder number = new StringBuilder();
    private int selectedIndex;
    private OnFieldViewSelectedListener onFieldViewSelectedListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        for (int i = 0; i < MAX_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cell.setTextColor(Color.BLACK);
            if (i == MAX_LENGTH - 1) {
                cell.setHint("新");
            }
            LayoutParams params = new LayoutParams(0, height, 1f);
            params.setMargins(margin, margin, margin, margin);
            final int index = i;
            cell.setOnClickListener(v -> {
                // Only filled cells and the first empty one can be selected.
                if (index <= number.length()) {
                    select(index);
                }
            });
            addView(cell, params);
            cells[i] = cell;
        }
        refresh();
    }

    public void setOnFieldViewSelectedListener(OnFieldViewSelectedListener listener) {
        onFieldViewSelectedListener = listener;
    }

    public String getNumber() {
        return number.toString();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isCompleted() {
        return number.length() >= COMPLETED_LENGTH;
    }

    /** Selects the first empty cell, or the last cell when all are filled. */
    public void performNextFieldView() {
        select(Math.min(number.length(), MAX_LENGTH - 1));
    }

    /** Replaces the whole number, cut to 8 characters. */
    public void updateNumber(String newNumber) {
        number.setLength(0);
        if (newNumber != null) {
            number.append(newNumber, 0, Math.min(newNumber.length(), MAX_LENGTH));
        }
        refresh();
    }

    /** Puts text into the selected cell and selects the next one. */
    public void setSelectedText(String text) {
        if (selectedIndex < number.length()) {
            number.replace(selectedIndex, selectedIndex + 1, text);
        } else {
            number.append(text);
        }
        select(Math.min(selectedIndex + 1, MAX_LENGTH - 1));
    }

    /** Removes the character of the selected cell, or the one before it when the cell is empty. */
    public void removeSelectedText() {
        int index = selectedIndex < number.length() ? selectedIndex : selectedIndex - 1;
        if (index < 0) {
            return;
        }
        number.deleteCharAt(index);
        select(index);
    }

    private void select(int index) {
        selectedIndex = index;
        refresh();
        if (onFieldViewSelectedListener != null) {
            onFieldViewSelectedListener.onSelected(index);
        }
    }

    private void refresh() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < MAX_LENGTH; i++) {
            cells[i].setText(i < number.length() ? String.valueOf(number.charAt(i)) : "");
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setCornerRadius(4 * density);
            boolean selected = i == selectedIndex;
            border.setStroke((int) ((selected ? 2 : 1) * density),
                    selected ? Color.parseColor("#418AF9") : Color.parseColor("#CCCCCC"));
            cells[i].setBackground(border);
        }
    }
}
