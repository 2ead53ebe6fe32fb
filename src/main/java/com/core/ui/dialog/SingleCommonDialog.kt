/*
 * One-button notice dialog fragment. show stores the message and the button text in the arguments
 * and shows the fragment with the tag "common". initView copies both into the views, and the
 * button dismisses the dialog and then calls onEnsure.
 */
package com.core.ui.dialog

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.core.ui.BaseDialog
import com.core.ui.R

class SingleCommonDialog : BaseDialog() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_single
    }

    override fun initView() {
        arguments?.run {
            if (containsKey("msg")) {
                // getString has no default here, so a stored null sets empty text.
                requireView().findViewById<TextView>(R.id.tvMessage)?.apply {
                    text = getString("msg")
                }
            }
            if (containsKey("button")) {
                requireView().findViewById<TextView>(R.id.tvEnsure)?.apply {
                    text = getString("button")
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tvEnsure)?.setOnClickListener {
            dialog?.dismiss()
            listener?.onEnsure()
        }
    }

    override fun onStart() {
        super.onStart()
        initWindowSize()
    }

    /**
     * Public, so it can be assigned directly as well as through setOnClickListener.
     */
    var listener: OnSingleClickListener? = null
    fun setOnClickListener(listener: OnSingleClickListener) {
        this.listener = listener
    }

    interface OnSingleClickListener {
        fun onEnsure()
    }

    companion object {
        fun show(
            manager: FragmentManager,
            msg: String,
            button: String? = "确定"
        ): SingleCommonDialog {
            return SingleCommonDialog().also {
                val bundle = Bundle()
                bundle.putString("msg", msg)
                bundle.putString("button", button)
                it.arguments = bundle
                // CommonDialog also uses this tag, so looking up the tag "common" can return
                // either dialog.
                it.show(manager, "common")
            }
        }
    }
}
