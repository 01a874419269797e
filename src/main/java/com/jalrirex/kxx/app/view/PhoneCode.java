/*
 * A transparent, cursorless EditText fills the frame beneath a centred row of TextView boxes. The
 * EditText holds the real digits, limited to the box count by a LengthFilter. After each change,
 * its TextWatcher copies every character through showChar into the matching box and clears the
 * rest, then calls onInput and, at full length, onSucess. Tapping the row focuses the hidden box
 * and asks for the keyboard; showEmptyCode empties it, which runs the same watcher.
 */
package com.jalrirex.kxx.app.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.kxx.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * 验证码输入框: a row of boxes, one digit each, over a hidden edit box that takes the keyboard
 * input. Each change reports onInput; once every box is filled onSucess gets the whole code.
 */
public class PhoneCode extends FrameLayout {
    private final EditText input;
    /**
     * The array's length matches the LengthFilter's maximum, so the text never has more characters
     * than there are boxes.
     */
    private final TextView[] boxes;
    private OnInputListener onInputListener;

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /**
     * Protected so subclasses can choose the box count; the public constructors use 4.
     */
    protected PhoneCode(Context context, AttributeSet attrs, int length) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        input.setCursorVisible(false);
        input.setLongClickable(false);
        // Transparent text and no background mean the digits are seen only through the boxes.
        input.setTextColor(Color.TRANSPARENT);
        input.setBackground(null);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int size = ArmsUtils.dip2px(context, 44);
        int gap = ArmsUtils.dip2px(context, 5);
        boxes = new TextView[length];
        for (int i = 0; i < length; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.parseColor("#333333"));
            box.setBackgroundResource(R.mipmap.code_box);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(gap, 0, gap, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The row lies above the edit box and is now clickable, so taps on it never reach the edit
        // box. The row raises the keyboard itself instead.
        row.setOnClickListener(v -> showSoftInput());

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < boxes.length; i++) {
                    // For example, with 4 boxes and text "12", boxes 0 and 1 show 1 and 2, and
                    // boxes 2 and 3 are emptied.
                    boxes[i].setText(i < code.length() ? showChar(code.charAt(i)) : "");
                }
                if (onInputListener != null) {
                    onInputListener.onInput();
                    // onInput always comes first, and onSucess follows on every change that leaves
                    // the text full. Clearing through showEmptyCode also reports onInput.
                    if (code.length() == boxes.length) onInputListener.onSucess(code);
                }
            }
        });
    }

    /**
     * What a box shows for a typed character.
     */
    protected String showChar(char c) {
        // The default shows the typed digit itself; subclasses may mask it.
        return String.valueOf(c);
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Empties every box.
     */
    public void showEmptyCode() {
        input.setText("");
    }

    /**
     * Focuses the hidden edit box and brings up the keyboard for it.
     */
    public void showSoftInput() {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because the keyboard attaches to the focused view.
        // SHOW_IMPLICIT is only a request, which the input method may decline.
        if (imm != null) imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }
}
