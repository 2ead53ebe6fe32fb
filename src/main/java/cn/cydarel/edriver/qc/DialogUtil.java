/*
 * Builds Dialog objects around a caller-supplied content view and sizes their windows. getDialog
 * only creates the dialog and sets its content. The bottom and full-screen variants then pass the
 * dialog to setDialogWindow, which sets the window to screen width and, for full-screen, to screen
 * height minus the status bar, plus a gravity. The centred variants wrap the view in a full-size
 * LinearLayout so the content sits in the middle and, optionally, taps on the surrounding area
 * reach a listener. Every public builder returns null when the view is null.
 */
package cn.cydarel.edriver.qc;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.cydarel.edriver.R;

public class DialogUtil {

    public static Dialog getDialog(Context context, View view) {
        // Theme id 0 lets the Dialog constructor fall back to the context's default dialog theme.
        return getDialog(context, view, 0);
    }

    public static Dialog getDialog(Context context, View view, int themeResId) {
        if (view == null) {
            return null;
        }
        Dialog dialog = new Dialog(context, themeResId);
        dialog.setContentView(view);
        return dialog;
    }

    public static Dialog getBottomDialog(Context context, View view, int themeResId) {
        if (view == null) {
            return null;
        }
        Dialog dialog = getDialog(context, view, themeResId);
        // Passing false means the width becomes the screen width but the height is left as the
        // theme and layout give it, and the window is pinned to the bottom edge.
        setDialogWindow(dialog, false, Gravity.BOTTOM);
        return dialog;
    }

    /**
     * 获取一个全屏显示Dialog
     */
    public static Dialog getFullScreenDialog(Context context, View view) {
        return getFullScreenDialog(context, view, R.style.fullScreenDialogStyle);
    }

    public static Dialog getFullScreenDialog(Context context, View view, int themeResId, int gravity) {
        if (view == null) {
            return null;
        }
        Dialog dialog = getDialog(context, view, themeResId);
        // -1 (the three-argument form) means no gravity was given: centred.
        setDialogWindow(dialog, true, gravity == -1 ? Gravity.CENTER : gravity);
        return dialog;
    }

    private static void setDialogWindow(Dialog dialog, boolean fillWidth, int gravity) {
        Window window = dialog.getWindow();
        // The window's own params are edited here and only take effect once they are passed back
        // through setAttributes at the end.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = MainUtil.getScreenWidth();
        // The flag decides the height, since width is set to the screen width either way. For
        // example, a 1920 px screen with a 72 px status bar gives a 1848 px tall window, and both
        // margins are zeroed.
        if (fillWidth) {
            lp.height = MainUtil.getScreenHeight() - MainUtil.getStatusHeight();
            lp.horizontalMargin = 0;
            lp.verticalMargin = 0;
        }
        window.setGravity(gravity);
        window.setAttributes(lp);
    }

    public static Dialog getFullScreenDialog(Context context, View view, int themeResId) {
        // -1 is the no-gravity marker that the four-argument overload turns into Gravity.CENTER.
        return getFullScreenDialog(context, view, themeResId, -1);
    }

    public static Dialog getFullScreenCenterDialog(Context context, View view) {
        if (view == null) {
            return null;
        }
        // The wrapper fills the dialog window and centres the given view inside it, so the view
        // appears in the middle of the full-screen window.
        LinearLayout parent = new LinearLayout(context);
        FrameLayout.LayoutParams parentLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        parent.setLayoutParams(parentLayoutParams);
        parent.setGravity(Gravity.CENTER);
        parent.addView(view);
        return getFullScreenDialog(context, parent, R.style.fullScreenDialogStyle);
    }

    public static Dialog getFullScreenCenterDialog(Context context, View view, View.OnClickListener outsideOnClick) {
        if (view == null) {
            return null;
        }
        LinearLayout parent = new LinearLayout(context);
        FrameLayout.LayoutParams parentLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        parent.setLayoutParams(parentLayoutParams);
        parent.setGravity(Gravity.CENTER);
        parent.addView(view);
        // The wrapper's listener fires for taps on the area around the content view, which lets
        // callers react to taps outside the content.
        parent.setOnClickListener(outsideOnClick);
        return getFullScreenDialog(context, parent, R.style.fullScreenDialogStyle);
    }

}
