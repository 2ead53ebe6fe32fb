package cn.cydarel.edriver.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

/**
 * Hands navigation over to the AMap app.
 */
object MapUtils {

    private const val GAODE_PACKAGE_NAME = "com.autonavi.minimap"

    /**
     * Opens AMap's route planning from the current position to the given point by car. The
     * destination is labelled with [name], or with [address] when the name is empty. Without the
     * AMap app installed, only a toast is shown.
     */
    fun gotoGaoDeMap(
        context: Context?,
        lat: Double,
        lon: Double,
        name: String?,
        address: String?
    ) {
        context ?: return
        if (!isInstalled(context, GAODE_PACKAGE_NAME)) {
            Toast.makeText(context, "请先安装高德地图", Toast.LENGTH_SHORT).show()
            return
        }
        val dname = if (name.isNullOrEmpty()) address.orEmpty() else name
        // No start point is given, so AMap starts from the current position; dev=0 means the
        // coordinates are already in AMap's system, t=0 asks for driving.
        val uri = Uri.parse(
            "amapuri://route/plan/?dlat=$lat&dlon=$lon&dname=${Uri.encode(dname)}&dev=0&t=0"
        )
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setPackage(GAODE_PACKAGE_NAME)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
