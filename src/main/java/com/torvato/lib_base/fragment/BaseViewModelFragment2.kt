/*
 * Gives fragments a fixed start-up order: onCreateView asks the subclass for its model and binding
 * and returns the binding's root, then onViewCreated calls initView and then initData, so both may
 * use model and binding. The loading dialog is built on its first show and reused afterwards.
 */
package com.torvato.lib_base.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.torvato.lib_base.viewModel.BaseViewModel2

/**
 * Fragment that creates its model and binding, shows the binding's root, then calls [initView]
 * and [initData]. Offers a loading dialog that cannot be cancelled by the user.
 */
abstract class BaseViewModelFragment2<VM : BaseViewModel2, VB : ViewBinding> : Fragment() {
    lateinit var model: VM
    lateinit var binding: VB
    /**
     * Built once by showLoadingDialog and kept; hideLoadingDialog does nothing while it is still
     * null.
     */
    private var loadingDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Model first, then binding; both lateinit fields are unset until this point, and reading
        // either earlier throws.
        model = createViewModel()
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView(containerView: View)

    abstract fun initData()

    fun showLoadingDialog() {
        // requireContext throws if the fragment is not attached, so the dialog can only be built
        // while it is.
        val dialog = loadingDialog ?: AlertDialog.Builder(requireContext())
            .setView(ProgressBar(requireContext()))
            .setCancelable(false)
            .create()
        loadingDialog = dialog
        dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }
}
