/*
 * Combines an EditText and a counter TextView, inflated from view_count_edit, into one FrameLayout
 * for typing a remark with a length cap. A TextWatcher rewrites the counter after every edit,
 * using the current length and maxInputLength. setMaxInputLength replaces the LengthFilter and
 * resets the counter to zero. The other methods pass hint, text, enabled state, minimum height,
 * background, visibility and cursor position through to the inner views.
 */
package com.common.frameworklib.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.commonlibrary.R;

public class CountEditView extends FrameLayout {
    private Context context;
    private EditText markEditView;
    private TextView markCountView;
    /**
     * The default cap is 50 characters. The watcher reads this field at each edit, so a later
     * setMaxInputLength changes both the filter and the total shown.
     */
    private int maxInputLength = 50;

    public CountEditView(@NonNull Context context) {
        this(context, null);
    }

    public CountEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_count_edit, this);
        this.context = context;
        markEditView = findViewById(R.id.mark_edit);
        markCountView = findViewById(R.id.tv_mark_count);

        markEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The current length comes first and the cap second, e.g. 12 typed characters out
                // of 50 are passed as (12, 50) to format_mark_count.
                markCountView.setText(String.format(context.getString(R.string.format_mark_count), editable != null ? editable.length() : 0, maxInputLength));
            }
        });

        markEditView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});
        // Repeats the filter set just above, and also writes the starting 0-of-cap counter text,
        // because the watcher only fires after an edit.
        setMaxInputLength(maxInputLength);
    }

    public void setMark(String mark) {
        markEditView.setText(mark);
    }

    public void setHintMarkText(String hintMarkText) {
        markEditView.setHint(hintMarkText);
    }

    public void setMaxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
        // Writes 0 as the current count without reading the field; the watcher replaces it on the
        // next edit.
        markCountView.setText(String.format(context.getString(R.string.format_mark_count), 0, maxInputLength));
        markEditView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});
    }

    public String getRemarkText() {
        return markEditView.getText() != null ? markEditView.getText().toString() : "";
    }

    public void setMarkEditAble(boolean markEditAble) {
        markEditView.setEnabled(markEditAble);
    }

    public void setMarkViewMinHeight(int minHeight) {
        markEditView.setMinHeight(minHeight);
    }

    public void setMarkCountViewVisible(int visibility) {
        markCountView.setVisibility(visibility);
    }

    public void setMarkEditHint(int markEditHint) {
        // The integer is passed as a format argument to the remark string, not used as a resource
        // id.
        markEditView.setHint(context.getString(R.string.remark, markEditHint));
    }

    public void setMarkEditHint(String markEditHint) {
        markEditView.setHint(markEditHint);
    }

    public void setMarkViewBackgroundColor(int color) {
        markEditView.setBackgroundColor(color);
    }

    public void requestCousor(String text) {
        if (TextUtils.isEmpty(text))
            return;
        // Places the cursor at the length of the given text, not of the field's own content. Null
        // or empty text leaves the cursor where it is.
        markEditView.setSelection(text.length());
    }

    public void resetMinHeight(int height) {
        markEditView.setMinHeight(height);
    }
}
