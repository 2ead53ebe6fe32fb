// Stand-in for the parkingwang plate keyboard's input listener (com.parkingwang.keyboard), a
// library not served by any registry here.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {
    /** Called after every key that changed the number; isCompleted once it has 7 or more characters. */
    void onChanged(String number, boolean isCompleted);

    /**
     * Called when the number is complete: isAutoCompleted true when a key filled the last required
     * (or the optional eighth) cell, false when the OK key confirmed it.
     */
    void onCompleted(String number, boolean isAutoCompleted);
}
