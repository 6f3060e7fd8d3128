package com.torvato.module_songpeng_image_editor.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ConvertUtils
import com.jaredrummler.android.colorpicker.ColorPickerDialog

/**
 * A tool panel: a bar with 关闭 and 确定 over the tool's own [content]. Either button takes the
 * panel down and tells the [ActionCallBack].
 */
abstract class BaseActionView<T : View>(context: Context, title: String) : LinearLayout(context) {
    private var actionCallBack: ActionCallBack? = null
    protected val content: T by lazy { createContent() }

    interface ActionCallBack {
        fun onConfirm()

        fun onClose()
    }

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.parseColor("#222222"))
        val bar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        bar.addView(label("关闭").apply {
            setOnClickListener {
                dismiss()
                actionCallBack?.onClose()
            }
        })
        bar.addView(label(title).apply { gravity = Gravity.CENTER }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(label("确定").apply {
            setOnClickListener {
                dismiss()
                actionCallBack?.onConfirm()
            }
        })
        addView(bar)
    }

    protected abstract fun createContent(): T

    fun setActionCallBack(actionCallBack: ActionCallBack) {
        this.actionCallBack = actionCallBack
    }

    /** Shows this panel in [container] in place of what it showed. */
    fun setBottomContainerView(container: ViewGroup) {
        if (content.parent == null) addView(content)
        container.removeAllViews()
        container.addView(this)
    }

    private fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    protected fun label(text: String) = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        val padding = ConvertUtils.dp2px(10f)
        setPadding(padding, padding, padding, padding)
    }

    /** A labelled slider from 0 to [max] starting at [progress]. */
    protected fun seekRow(text: String, max: Int, progress: Int, onChange: (Int) -> Unit) =
        LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(label(text))
            addView(SeekBar(context).apply {
                this.max = max
                this.progress = progress
                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                        onChange(value)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }

    /** Colour swatches; 更多 opens the colour picker, whose choice goes to the activity. */
    protected fun colorRow(onColor: (Int) -> Unit) = LinearLayout(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        val size = ConvertUtils.dp2px(28f)
        for (color in COLORS) {
            addView(View(context).apply {
                setBackgroundColor(color)
                setOnClickListener { onColor(color) }
            }, LayoutParams(size, size).apply { marginStart = size / 3 })
        }
        addView(label("更多").apply {
            setOnClickListener { ColorPickerDialog.newBuilder().show(context as FragmentActivity) }
        })
    }

    companion object {
        private val COLORS = intArrayOf(
            Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE
        )
    }
}
