/*
 * Composite view for entering a vehicle licence plate. It inflates a layout holding a plate input
 * field, an on-screen keyboard and cancel and confirm buttons, then ties the keyboard to the field
 * through a KeyboardInputController. Confirm reads the field's current number and passes it to
 * onConfirm, and cancel calls onCancel; both are empty protected hooks for a subclass to override.
 * updateNumber pushes an outside value through the controller that links keyboard and field.
 */
package cn.cydarel.edriver.qc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.cydarel.edriver.R;

import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

public class CarNumberInputView extends FrameLayout implements OnInputChangedListener {

    private InputView inputView;
    private KeyboardInputController mController;

    public CarNumberInputView(Context context) {
        this(context, null);
    }

    public CarNumberInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarNumberInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_car_number, this);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancel();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read at click time, so it reflects whatever was typed or set
                // through updateNumber up to that moment.
                onConfirm(inputView.getNumber());
            }
        });
        inputView = findViewById(R.id.input_view);
        inputView.performNextFieldView();
        KeyboardView mKeyboardView = findViewById(R.id.keyboard_view);
        mKeyboardView.setShowBubble(false);
        mController = KeyboardInputController.with(mKeyboardView, inputView);
        // 设置默认完成消息处理器
        mController.useDefaultMessageHandler();
        // With the keyboard's OK key hidden, the tv_confirm button is the way to submit.
        mKeyboardView.getKeyboardEngine().setHideOKKey(true);
        // Registers this view for input callbacks, but onChanged and onCompleted below do nothing
        // with them.
        mController.addOnInputChangedListener(this);
    }

    public void updateNumber(String number) {
        mController.updateNumber(number);
    }

    public InputView getInputView() {
        return inputView;
    }

    protected void onCancel() {}

    protected void onConfirm(String carNumber) {}

    @Override
    public void onChanged(String number, boolean isCompleted) {

    }

    @Override
    public void onCompleted(String number, boolean isAutoCompleted) {

    }
}
