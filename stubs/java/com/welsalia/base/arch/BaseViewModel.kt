// Stand-in for the maker's base library (com.welsalia.base): a view model that runs its loads in
// its scope, keeps the last error and can run the last load again.
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    val error = MutableLiveData<Throwable?>()

    private var lastLoad: (suspend () -> Unit)? = null

    fun load(block: suspend () -> Unit) {
        lastLoad = block
        error.value = null
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                error.value = e
            }
        }
    }

    fun retry() {
        lastLoad?.let { load(it) }
    }
}
