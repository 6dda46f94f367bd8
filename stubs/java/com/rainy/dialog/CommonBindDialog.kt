// Stand-in for the maker's dialog library (com.rainy.dialog): a dialog fragment that inflates its
// layout with data binding and hands the binding and the dialog to its binder.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class CommonBindDialog<B : ViewDataBinding>(private val layoutId: Int = 0) : DialogFragment() {

    var binder: ((B, Dialog?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binder?.invoke(binding, dialog)
        return binding.root
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "CommonBindDialog$layoutId")
    }
}
