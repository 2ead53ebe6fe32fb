package com.core.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.core.ui.R

/**
 * Builds a loading dialog from a layout whose image plays an animation. The animation starts when
 * the dialog is shown and is cleared when it is dismissed, so it does not keep running while the
 * dialog is hidden.
 */
object LoadingDialog {

    /**
     * 得到自定义的progressDialog
     */
    fun createLoadingDialog(context: Context, msg: String? = null): Dialog {
        val v: View = View.inflate(context, R.layout.dialog_loading, null)

        val layout: LinearLayout? = v.findViewById(R.id.dialog_view)
        val spaceshipImage: ImageView? = v.findViewById(R.id.img)
        val tipTextView: TextView? = v.findViewById(R.id.tipTextView)

        val hyperspaceJumpAnimation: Animation = AnimationUtils.loadAnimation(
            context, R.anim.dialog_load_animation
        )
        // Without msg, the tip text from the layout stays as it is.
        if (msg != null && tipTextView != null) {
            tipTextView.text = msg
        }

        val loadingDialog = Dialog(context, R.style.loading_dialog)
        // The back button can cancel the dialog, but a tap outside it cannot.
        loadingDialog.setCancelable(true)
        loadingDialog.setCanceledOnTouchOutside(false)
        // Only the dialog_view container is set as the content, sized to fill the dialog.
        loadingDialog.setContentView(layout, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        // Each show restarts the same Animation instance, and dismiss clears it, so showing the
        // returned dialog again animates it again.
        loadingDialog.setOnShowListener {
            if (spaceshipImage != null) {
                spaceshipImage.startAnimation(hyperspaceJumpAnimation)
            }
        }
        loadingDialog.setOnDismissListener {
            if (spaceshipImage != null) {
                spaceshipImage.clearAnimation()
            }
        }
        return loadingDialog

    }
}
