/*
 * Base activity that watches every touch passing through dispatchTouchEvent. On each press it
 * posts the number 17 on the RxBus singleton and, if the focused view is an EditText and the press
 * falls outside it, hides the soft keyboard; the event is then dispatched as usual. Separately,
 * views registered through setGlobalTouchListener get a callback when a release lands inside their
 * visible screen rectangle, but only after supportGlobalTouchListener has installed the listener
 * on the root view.
 */
package com.common.frameworklib.base;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.common.frameworklib.rxbus.RxBus;
import com.common.frameworklib.util.CommonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * [Activity]重写dispatchTouchEvent方法，可以实现全局监听点击事件<p/>
 * 隐藏输入框事件的分发
 */
public class GlobalTouchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        CommonUtils.INSTANCE.immersiveStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * 按下时通过RxBus发送事件码17，点击位置不在当前焦点输入框内时收起软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            RxBus.getInstance().post(17);
            View v = getCurrentFocus();
            // isShouldHideInput returns true only for a non-null EditText, so v is never null when
            // getWindowToken is reached.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always forwarded, so hiding the keyboard does not swallow the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Bounds are exclusive: an EditText at left 100 and top 200, 300 wide and 50 high, gives right
     * 400 and bottom 250; a press at (250, 220) returns false, while one at (250, 300) or exactly
     * at x 100 returns true. A null or non-EditText focus returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 点击到输入框，是不需要隐藏键盘的
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击位置如果是EditText的区域，忽略它，不收起键盘
                return false;
            } else {
                return true;
            }
        }

        return false;
    }


    //=================监听输入框TouchEvent==================
    public interface OnGlobalTouchListener {
        //实现touch监听
        void onTouch(Rect rect, Point point); //rect 代表view的可见区域，point代表触摸的点
    }

    /**
     * Holds strong references to registered views until onDetachedFromWindow clears it; the
     * HashMap gives no iteration order.
     */
    final Map<View, OnGlobalTouchListener> globalTouchViews = new HashMap<>(); //存放view和Listener

    public void supportGlobalTouchListener() {
        //全局监听，抬起点落在已注册的view内返回true，否则false
        this.getWindow().getDecorView().getRootView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The first entry whose view contains the release wins and ends the loop, so with
                // overlapping views which listener fires depends on HashMap order.
                Iterator<Map.Entry<View, OnGlobalTouchListener>> iterator = globalTouchViews.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<View, OnGlobalTouchListener> next = iterator.next();
                    View view = next.getKey();
                    //判断触摸事件，并且判断是否在view内部
                    if (globalTouch(view, event)) {
                        Rect rect = new Rect();
                        view.getGlobalVisibleRect(rect);
                        OnGlobalTouchListener listener = next.getValue();
                        if (listener != null) {
                            listener.onTouch(rect, new Point((int) event.getRawX(), (int) event.getRawY()));
                        }
                        // A matched release returns true even when the stored listener is null,
                        // consuming it.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public void setGlobalTouchListener(View view, OnGlobalTouchListener l) {
        // Registering the same view again replaces its listener.
        this.globalTouchViews.put(view, l);
    }

    private boolean globalTouch(View view, MotionEvent event) {
        // Only ACTION_UP can match; raw screen coordinates are compared with the global visible
        // rect, whose right and bottom edges are exclusive.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            if (rect.contains((int) event.getRawX(), (int) event.getRawY()))
                return true;
            else
                return false;
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Emptying the map leaves the root listener installed but matching nothing.
        this.globalTouchViews.clear();
        super.onDetachedFromWindow();
    }
}
