/*
 * Sets up an activity in a fixed order in onCreate: the model, then the binding, then the
 * binding's root as the content view, then initView. This order means initView may use both
 * lateinit fields; showToast shows a short toast.
 */
package com.torvato.lib_base.viewModel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils

/**
 * Activity that creates its model and binding, shows the binding's root, then calls [initView].
 */
abstract class BaseViewModelActivity2<VM : BaseViewModel2, VB : ViewBinding> : AppCompatActivity() {
    lateinit var model: VM
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = createViewModel()
        binding = createViewBinding()
        setContentView(binding.root)
        initView()
    }

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    fun showToast(message: String) {
        ToastUtils.showShort(message)
    }
}
