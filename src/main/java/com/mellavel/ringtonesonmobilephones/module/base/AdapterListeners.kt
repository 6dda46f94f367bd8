/*
 * Lets a child-click listener be passed wherever a four-argument function is expected, since
 * invoke only forwards to onChildClick.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.view.View

interface AdapterListeners {

    /** A click on a row (view is itemView) or on one of its children. */
    interface OnItemChildClickListener<T> : (View, View, T, Int) -> Unit {
        fun onChildClick(itemView: View, view: View, item: T, position: Int)

        override fun invoke(itemView: View, view: View, item: T, position: Int) = onChildClick(itemView, view, item, position)
    }
}
