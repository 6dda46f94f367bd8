// Stand-in for the maker's base library (com.welsalia.base): a fragment whose view is the data
// binding of its layout.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    fun requireBinding(): ViewDataBinding = checkNotNull(viewBinding) { "$this has no view" }
}
