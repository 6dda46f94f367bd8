// Stand-in for the maker's libraries (com.welsalia.*, com.rainy.dialog, com.shem.modulecommon):
// the data-binding mapper each of them ships. It maps the binding layouts that the library has
// here, by their root tag, and finds none of any other layout.
package com.welsalia.base

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

open class LibraryDataBinderMapper(
    private val layouts: Map<Int, Pair<String, (DataBindingComponent?, View) -> ViewDataBinding>> = emptyMap()
) : DataBinderMapper() {

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val (tag, create) = layouts[layoutId] ?: return null
        require(tag == view.tag) { "The tag for $tag is invalid. Received: ${view.tag}" }
        return create(component, view)
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = layouts.entries.firstOrNull { it.value.first == tag }?.key ?: 0

    /**
     * In this stub, convertBrIdToString always gives null, unlike a generated data-binding mapper,
     * which returns the BR field name for the id.
     */
    override fun convertBrIdToString(localId: Int): String? = null
}
