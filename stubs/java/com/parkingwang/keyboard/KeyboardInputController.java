// Stand-in for the parkingwang plate keyboard's controller (com.parkingwang.keyboard), a library
// not served by any registry here. It binds a KeyboardView to an InputView: each key edits the
// selected cell, the keyboard follows the selected cell, and the listeners hear every change.
package com.parkingwang.keyboard;

import android.widget.Toast;

import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {

    public interface MessageHandler {
        void onMessage(String message);
    }

    private final KeyboardView keyboardView;
    private final InputView inputView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private MessageHandler messageHandler;

    private KeyboardInputController(KeyboardView keyboardView, InputView inputView) {
        this.keyboardView = keyboardView;
        this.inputView = inputView;
        inputView.setOnFieldViewSelectedListener(keyboardView::update);
        keyboardView.setOnKeyPressedListener(new KeyboardView.OnKeyPressedListener() {
            @Override
            public void onTextKey(String text) {
                int filled = inputView.getSelectedIndex();
                inputView.setSelectedText(text);
                String number = inputView.getNumber();
                boolean completed = inputView.isCompleted();
                for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                    listener.onChanged(number, completed);
                }
                // Filling the seventh or the eighth cell completes the number by itself.
                if (completed && filled >= InputView.COMPLETED_LENGTH - 1) {
                    for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                        listener.onCompleted(number, true);
                    }
                }
            }

            @Override
            public void onDeleteKey() {
                inputView.removeSelectedText();
                String number = inputView.getNumber();
                boolean completed = inputView.isCompleted();
                for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                    listener.onChanged(number, completed);
                }
            }

            @Override
            public void onConfirmKey() {
                if (inputView.isCompleted()) {
                    for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                        listener.onCompleted(inputView.getNumber(), false);
                    }
                } else if (messageHandler != null) {
                    messageHandler.onMessage("请输入完整的车牌号码");
                }
            }
        });
        keyboardView.update(inputView.getSelectedIndex());
    }

    public static KeyboardInputController with(KeyboardView keyboardView, InputView inputView) {
        return new KeyboardInputController(keyboardView, inputView);
    }

    /** Shows the controller's messages (an incomplete number confirmed) as a Toast. */
    public KeyboardInputController useDefaultMessageHandler() {
        messageHandler = message -> Toast.makeText(keyboardView.getContext(), message, Toast.LENGTH_SHORT).show();
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    /** Shows number in the input view and selects its first empty cell. */
    public void updateNumber(String number) {
        inputView.updateNumber(number);
        inputView.performNextFieldView();
    }
}
