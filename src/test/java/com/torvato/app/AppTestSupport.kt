package com.torvato.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Shared by the Robolectric tests of the app: real pixels, a fresh ARouter per test. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTestSupport {
    val app get() = RuntimeEnvironment.getApplication()

    private val controllers = mutableListOf<ActivityController<*>>()

    /** Starts [intent]'s activity as the system would; it is closed after the test. */
    fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()
    }

    fun closeActivities() {
        controllers.forEach { it.close() }
        controllers.clear()
    }

    @After
    fun closeActivitiesAndResetARouter() {
        closeActivities()
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }

    /** A PNG of one colour. */
    fun writePng(file: File, width: Int, height: Int, color: Int = Color.GREEN): File {
        file.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun latestToast(): String? {
        idle()
        // utilcode's toasts show their text in a view of their own.
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()?.toString()
        return (findWithText(view) { it.isNotEmpty() } as TextView?)?.text?.toString()
    }

    /** The view under [root] that shows [text]. */
    fun View.withText(text: String): View = findWithText(this) { it == text }
        ?: throw AssertionError("no view shows \"$text\"")

    private fun findWithText(view: View, matches: (String) -> Boolean): View? = when {
        view is TextView && matches(view.text.toString()) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWithText(view.getChildAt(it), matches) }
        else -> null
    }

    /** A finger going down at the first point, through the others, and up at the last. */
    fun View.drag(vararg points: Pair<Float, Float>) {
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, action, x, y, 0))
        }
    }
}
