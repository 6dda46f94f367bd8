// Stand-in for the maker's base library (com.welsalia.base): a binding fragment with a view model
// made through a SavedStateHandle-aware factory that takes the fragment's arguments as defaults.
package com.welsalia.base.arch

import android.app.Application
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseVMFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    abstract fun createViewModel(app: Application, handle: SavedStateHandle): VM

    private val viewModel: VM by lazy {
        val factory = object : AbstractSavedStateViewModelFactory(this@BaseVMFragment, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                createViewModel(requireActivity().application, handle) as T
        }
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this, factory)[BaseViewModel::class.java] as VM
    }

    fun requireViewModel(): VM = viewModel

    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = requireBinding() as VB
}
