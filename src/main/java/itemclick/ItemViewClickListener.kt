/*
 * A callback that hands a list row's click to its handler together with the row data.
 */
package itemclick

import android.view.View

/** A click on a list row (view is itemView) or on one of its children, with the row's data. */
interface ItemViewClickListener {
    fun onItemChildClick(itemView: View, view: View, data: Any, position: Int)
}
