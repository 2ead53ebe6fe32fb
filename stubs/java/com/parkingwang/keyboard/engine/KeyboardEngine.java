// Stand-in for the parkingwang plate keyboard's key engine (com.parkingwang.keyboard), a library
// not served by any registry here. It decides which keys the keyboard shows for a plate position:
// provinces for the first character, letters for the second, letters and digits after that.
package com.parkingwang.keyboard.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyboardEngine {
    public static final String KEY_DELETE = "删除";
    public static final String KEY_OK = "确定";

    private static final int KEYS_PER_ROW = 10;
    private static final List<String> PROVINCES = Arrays.asList(
            "京", "津", "晋", "冀", "蒙", "辽", "吉", "黑", "沪", "苏",
            "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂",
            "琼", "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "宁", "新");
    private static final String DIGITS = "0123456789";
    // I and O are not used on plates.
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";

    private boolean hideOKKey;
    private Runnable onChanged;

    /** Called when the keys change, so the keyboard showing them can redraw. */
    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public void setHideOKKey(boolean hideOKKey) {
        this.hideOKKey = hideOKKey;
        if (onChanged != null) {
            onChanged.run();
        }
    }

    public boolean isHideOKKey() {
        return hideOKKey;
    }

    /** The rows of keys for the plate character at position; the last row holds the function keys. */
    public List<List<String>> keysFor(int position) {
        List<String> keys = new ArrayList<>();
        if (position == 0) {
            keys.addAll(PROVINCES);
        } else {
            String chars = position == 1 ? LETTERS : DIGITS + LETTERS;
            for (int i = 0; i < chars.length(); i++) {
                keys.add(String.valueOf(chars.charAt(i)));
            }
        }
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < keys.size(); i += KEYS_PER_ROW) {
            rows.add(new ArrayList<>(keys.subList(i, Math.min(i + KEYS_PER_ROW, keys.size()))));
        }
        List<String> last = new ArrayList<>();
        last.add(KEY_DELETE);
        if (!hideOKKey) {
            last.add(KEY_OK);
        }
        rows.add(last);
        return rows;
    }
}
