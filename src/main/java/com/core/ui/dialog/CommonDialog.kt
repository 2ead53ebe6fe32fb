/*
 * Confirmation dialog fragment with a message and two buttons whose texts reach it through the
 * fragment arguments. The companion show stores the texts under the keys msg, left and right, then
 * shows the fragment with the tag "common". initView copies whichever keys are present into the
 * views and wires both buttons to the listener set through setOnClickListener.
 */
package com.core.ui.dialog

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.core.ui.BaseDialog
import com.core.ui.R

class CommonDialog : BaseDialog() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_common
    }

    override fun initView() {
        // Only keys present in the arguments replace the layout's text; a key stored with a null
        // value reads back as the "" default.
        arguments?.run {
            if (containsKey("msg")) {
                requireView().findViewById<TextView>(R.id.tvMessage)?.apply {
                    text = getString("msg", "")
                }
            }
            if (containsKey("left")) {
                requireView().findViewById<TextView>(R.id.tvCancel)?.apply {
                    text = getString("left", "")
                }
            }
            if (containsKey("right")) {
                requireView().findViewById<TextView>(R.id.tvOK)?.apply {
                    text = getString("right", "")
                }
            }
        }
        // Cancel dismisses before it notifies the listener, while OK only notifies it, so the
        // dialog stays open after onEnsure unless the listener dismisses it.
        requireView().findViewById<TextView>(R.id.tvCancel)?.setOnClickListener {
            dialog?.dismiss()
            listener?.onCancel()
        }
        requireView().findViewById<TextView>(R.id.tvOK)?.setOnClickListener {
            listener?.onEnsure()
        }
    }

    override fun onStart() {
        super.onStart()
        initWindowSize()
    }

    private var listener: OnCommonClickListener? = null
    fun setOnClickListener(listener: OnCommonClickListener) {
        this.listener = listener
    }

    interface OnCommonClickListener {
        fun onCancel()

        fun onEnsure()
    }

    companion object {
        /**
         * Passing null for left or right stores a null value, and that button then shows empty
         * text.
         */
        fun show(
            manager: FragmentManager,
            msg: String,
            left: String? = "取消",
            right: String? = "确定"
        ): CommonDialog {
            return CommonDialog().also {
                val bundle = Bundle()
                bundle.putString("msg", msg)
                bundle.putString("left", left)
                bundle.putString("right", right)
                it.arguments = bundle
                it.show(manager, "common")
            }
        }
    }
}
