/*
 * Static helpers shared across the app: resource and display lookups, dp/px/sp conversions, click
 * throttling, text spans, masking of phone and ID numbers, number formatting, and a few system
 * calls. Every helper that reads the static context needs setApplication to have been called first
 * with the Application; until then context is null and those helpers throw NullPointerException.
 * Each fast-click check keeps its own last-accepted timestamp in a static field, so the throttling
 * applies to the whole process, not to a single view.
 */
package cn.cydarel.edriver.qc;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import cn.cydarel.edriver.MyApplication;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainUtil {

    /**
     * Three fixed decimals, so 1.5 formats as "1.500"; PRICE_FORMAT gives two ("3.10"), and
     * PERCENT_FORMAT gives up to two with trailing zeros dropped (12.50 gives "12.5").
     */
    public static final String GOODS_VALUE_FORMAT = "0.000";
    public static final String INTEGER_FORMAT = "0";
    /**
     * Groups thousands and keeps two decimals: 1234567.891 formats as "1,234,567.89" in a locale
     * that groups with commas.
     */
    private static final String AMOUNT_FORMAT = "###,##0.00";
    private static final String PRICE_FORMAT = "0.00";
    private static final String PERCENT_FORMAT = "0.##";
    public static final int INT_NULL = -1;
    /**
     * Application context stored by setApplication; it stays null until that call.
     */
    private static Context context;
    /**
     * Last accepted click time for each throttle, in epoch milliseconds; because it starts at 0,
     * the first call of each check returns false.
     */
    private static long lastMinuteClickTime;
    private static long lastSecondClickTime;
    private static long lastThirdSecondClickTime;
    private static final double MAX_TON = 200;

    public static void setApplication(Application app) {
        context = app.getApplicationContext();
    }

    /**
     * Makes the view focusable, also in touch mode, before asking the input method to hide the
     * keyboard for its window.
     */
    public static void hideKeyboard(final View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        hideSoftInput(view);
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at density
     * 2.75 gives 27.5 + 0.5, truncated to 28. dip2px reaches the same result through Math.round.
     */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * getDisplayMetrics().density + 0.5f);
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call; NEW_TASK lets a
     * non-activity context, such as the application context, start it. An empty or null number
     * does nothing.
     */
    public static void callPhone(Context context, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns false and records the time when at least 60 s have passed since the last accepted
     * click. Otherwise it returns true without updating, so the window is measured from the last
     * accepted click, not the last attempt. The 1 s and 300 ms variants below work the same way.
     */
    public static boolean isFastClickInMinute() {
        if (System.currentTimeMillis() - lastMinuteClickTime >= 60000) {
            lastMinuteClickTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    public static boolean isFastClickInSecond() {
        if (System.currentTimeMillis() - lastSecondClickTime >= 1000) {
            lastSecondClickTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    public static boolean isFastClickInThirdSecond() {
        if (System.currentTimeMillis() - lastThirdSecondClickTime >= 300) {
            lastThirdSecondClickTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    public static Context getContext() {
        return context;
    }

    public static String getString(int id) {
        return context.getString(id);
    }

    public static String getString(final int id, Object ... args) {
        return context.getResources().getString(id, args);
    }

    public static String[] getStringArray(int id) {
        return context.getResources().getStringArray(id);
    }

    public static int[] getIntArray(int id) {
        return context.getResources().getIntArray(id);
    }

    public static Drawable getDrawable(final int id) {
        return context.getResources().getDrawable(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(context , id);
    }

    public static ColorStateList getColorStateList(final int id) {
        return context.getResources().getColorStateList(id);
    }

    /**
     * Rounds the float dimension to the nearest pixel, whereas getDimensionPixelSize below uses
     * the framework's own rounding.
     */
    public static int getDimension(final int id) {
        return Math.round(context.getResources().getDimension(id));
    }

    public static int getDimensionPixelSize(int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    public static int dip2px(float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return Math.round(dipValue * scale);
    }

    /**
     * Returns a fractional dp value: 100 px at density 3 gives 33.33.
     */
    public static float px2dip(int pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale;
    }

    /**
     * Rounds volume up to the next multiple of minVolume by raising i until i * minVolume exceeds
     * volume. For example, 7 with step 3 tries 3 and 6, stops at 9 and returns 9; exact multiples
     * come back unchanged. A minVolume of 0 throws ArithmeticException from the modulo.
     */
    public static int formatVolume(int volume, int minVolume) {
        if (volume % minVolume == 0) {
            return volume;
        } else {
            int i = 1;
            while (i * minVolume <= volume) {
                i++;
            }
            return i * minVolume;
        }
    }

    /**
     * The size is in pixels because the span is built without the dip flag; empty or null text
     * returns null.
     */
    public static SpannableString getTextSizeSpannableSting(String text, int textSize) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableString ss = new SpannableString(text);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize);
        ss.setSpan(ass, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableStringBuilder getColorSpanner(String content, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan, 0, content.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Unlike getTextSizeSpannableSting, textSize here is in dp, because the dip flag is true.
     */
    public static SpannableStringBuilder getTextSpannableBuilder(String content, int color, int textSize) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan, 0, content.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(textSize, true), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Counts each CJK ideograph in U+4E00 to U+9FA5 as two and every other char as one, so "ab"
     * followed by one ideograph gives 4; empty or null gives 0.
     */
    public static int getStringLength(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int valueLength = 0;
        for (int i = 0; i < str.length(); i++) {
            // 获取一个字符
            String temp = str.substring(i, i + 1);
            // 判断是否为中文字符
            if (temp.matches("[\u4E00-\u9FA5]")) {
                // 中文字符长度为2
                valueLength += 2;
            } else {
                // 其他字符长度为1
                valueLength += 1;
            }
        }
        return valueLength;
    }

    /**
     * Sums the same weighted length as getStringLength. Once the sum reaches validSize, it returns
     * the chars before the current one plus "...": "abcd" with validSize 2 reaches 2 at index 1
     * and returns "a...". A string that never reaches validSize comes back unchanged, and empty or
     * null is returned as is.
     */
    public static String getValidString(String str, int validSize) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int valueLength = 0;
        for (int i = 0; i < str.length(); i++) {
            String temp = str.substring(i, i + 1);

            if (temp.matches("[\u4E00-\u9FA5]")) {

                valueLength += 2;
            } else {

                valueLength += 1;
            }
            if (valueLength >= validSize) {
                return str.substring(0, i) + "...";
            }
        }
        return str;
    }

    /**
     * For every run of eleven consecutive digits, keeps the first three and last four and replaces
     * the middle four with asterisks; empty or null gives "".
     */
    public static String phoneHide(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        } else {
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
    }

    /**
     * In each match, keeps the first six digits and the last four word chars and replaces the
     * eight digits between them with five asterisks; text with no match is returned unchanged.
     */
    public static String idCardHide(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return "";
        } else {
            return idCard.replaceAll("(\\d{6})\\d{8}(\\w{4})", "$1*****$2");
        }
    }

    /**
     * Strings shorter than two chars give "" rather than a lone asterisk.
     */
    public static String hideFirstChar(String str) {
        if (TextUtils.isEmpty(str) || str.length() < 2) {
            return "";
        } else {
            return "*" + str.substring(1);
        }
    }

    public static String formatAmount(Double amount) {
        return new DecimalFormat(AMOUNT_FORMAT).format(amount);
    }

    public static String formatPrice(Double amount) {
        return formatData(amount, PRICE_FORMAT);
    }

    public static String formatPrice(Double amount, String formatType) {
        return formatData(amount, formatType);
    }

    /**
     * DecimalFormat uses the default locale's symbols and HALF_EVEN rounding, so 0.125 with "0.00"
     * gives "0.12".
     */
    public static String formatData(Double data, String formatType) {
        return new DecimalFormat(formatType).format(data);
    }

    public static String formatPercent(Double amount) {
        return formatData(amount, PERCENT_FORMAT);
    }

    /**
     * Inserts a space at every position divisible by five in the growing buffer, starting at 0,
     * then deletes the leading space. For "12345678", addSize is 8/4 + 8 = 10, spaces go in at 0
     * and 5, and the result is "1234 5678". Nine digits get another space at 10, giving "1234 5678
     * 9".
     */
    public static String formatBankCard(String param) {
        if (TextUtils.isEmpty(param)) {
            return "";
        }
        final int formatAmount = 4;
        StringBuilder sb = new StringBuilder(param);
        int addSize = param.length() / formatAmount + param.length();
        for (int i = 0; i < addSize; ++i) {
            if (i % (formatAmount + 1) == 0) {
                sb.insert(i, " ");
            }
        }
        sb.deleteCharAt(0);
        return sb.toString();
    }

    /**
     * replaceString is compiled as a case-insensitive regex, so any metacharacters in it take
     * effect. Every match is colored and, when a listener is given, also made clickable without an
     * underline; the TextView needs LinkMovementMethod for those clicks to fire.
     */
    public static SpannableString getHighlightString(String rawString, String replaceString, final int color, final View.OnClickListener listener) {
        SpannableString spString = new SpannableString(rawString);
        Pattern pattern = Pattern.compile(replaceString, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(spString);
        int start, end;
        while (matcher.find()) {
            start = matcher.start();
            end = matcher.end();
            spString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (listener != null) {
                spString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spString;
    }

    public static String roundHalfUp(String param, int scale) {
        try {
            // For example, "2.345" at scale 2 gives "2.35". Null or unparsable input returns "0".
            BigDecimal bigDecimal = new BigDecimal(param);
            bigDecimal = bigDecimal.setScale(scale, RoundingMode.HALF_UP);
            return String.valueOf(bigDecimal);
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Maps the EXIF orientation tag to clockwise rotation degrees. Normal, missing, flipped or
     * transposed orientations all give 0, and so does an unreadable file, whose IOException is
     * printed.
     */
    public static int getBitmapDegree(String path){
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);

            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation){
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * The pattern is anchored and uses *, so the empty string also counts as Chinese; any other
     * char makes the result false.
     */
    public static boolean isChinese(String str){
        Pattern p = Pattern.compile("^[\\u4e00-\\u9fa5]*$");
        Matcher m = p.matcher(str);
        return  m.find();
    }

    /**
     * Removes every whitespace char, because \s also covers tab, CR and LF; null or empty input
     * gives "".
     */
    public static String replaceWithString(String content){
        if(!TextUtils.isEmpty(content)){
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(content);
            return m.replaceAll("");
        }

        return "";
    }

    public static int getScreenWidth(){
        return ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    public static int getScreenHeight(){
        return ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    /**
     * Looks up the framework dimen by name. If the platform lacks it, getIdentifier returns 0 and
     * the lookup throws Resources.NotFoundException.
     */
    public static int getStatusHeight() {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    /**
     * Checks only whether the config_showNavigationBar bool exists, not its value. When it exists,
     * the framework navigation_bar_height dimen is returned; otherwise the result is 0.
     */
    public static int getNavigationBarHeight() {
        int navigationBarHeight = 0;
        int rid = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (rid != 0) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            navigationBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return navigationBarHeight;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(View view) {
        // Gets the input method service from MyApplication's instance rather than from the static
        // context. Any exception, including one from a null view, is caught and printed, so
        // callers never see it.
        try {
            WeakReference<View> weakReference = new WeakReference<View>(view);
            InputMethodManager imm = (InputMethodManager) MyApplication.Companion.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(weakReference.get().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The px value is truncated to int before conversion, and the dp result is truncated again:
     * 100.9 px at density 3 gives 100 / 3, truncated to 33.
     */
    public static int getDp(float pxValue) {
        return (int) px2dip((int) pxValue);
    }

    /**
     * Uses the static context, so setApplication must have been called first.
     */
    public static int getSp(float pxValue) {
        return px2sp(context, pxValue);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */

    public static int px2sp(Context context, final float pxValue) {

        // scaledDensity includes the user's font scale, so larger font settings give smaller sp
        // results. Adding 0.5 rounds positive values to the nearest whole number: 45 px at
        // scaledDensity 2 gives 22.5 + 0.5, truncated to 23.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;

        return (int) (pxValue / scale + 0.5f);

    }



    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp

     */

    public static int px2dp(Context context, final float pxValue) {

        // Rounds the same way as px2sp but divides by density, so the font scale is ignored.
        float scale = context.getResources().getDisplayMetrics().density;

        return (int) (pxValue / scale + 0.5f);

    }


}
