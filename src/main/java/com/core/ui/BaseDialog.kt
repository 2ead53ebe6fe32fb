/*
 * A DialogFragment base whose lifecycle drives the subclass: onCreateView inflates getLayoutId,
 * onViewCreated then calls initView, and initWindowSize adjusts the dialog window once it exists,
 * so it only has an effect from onStart on.
 */
package com.core.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

/**
 * 对话框基类：子类给出布局 [getLayoutId]，在 [initView] 里取控件、设监听，在 onStart 里调用 [initWindowSize]
 */
abstract class BaseDialog : DialogFragment() {

    abstract fun getLayoutId(): Int

    /**
     * Called from onViewCreated, so requireView() is available.
     */
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme; only the title area is dropped.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * 设置窗口大小，在 onStart 之后调用（窗口已存在）。
     * type 0: 居中，宽为屏幕宽度的 80%，高随内容；
     * type 1: 底部弹出，铺满整个窗口（布局自己留出点击关闭的空白区域）。
     * The window background is made transparent so the layout's own background shows.
     */
    fun initWindowSize(type: Int = 0) {
        // Without a dialog or window, for example when the fragment is not shown as a dialog,
        // nothing changes.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        if (type == 1) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
        } else {
            // Worked example: a 1080-pixel-wide screen gives 864; any type other than 1 lands
            // here.
            params.width = (resources.displayMetrics.widthPixels * 0.8f).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
        }
        // Assigning the attributes back is what applies the changes to the window.
        window.attributes = params
    }
}
