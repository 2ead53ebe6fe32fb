/*
 * Closes several possibly null resources in one call.
 */
package com.core.utils

import java.io.Closeable
import java.io.IOException

object CloseIoUtils {
    fun closeIO(vararg closeables: Closeable?) {
        for (closeable in closeables.filterNotNull()) {
            // An IOException is printed, not rethrown, so the remaining resources still get
            // closed.
            try {
                closeable.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
