/*
 * Binds a WallpaperBean to a cell by writing its title and loading its url picture through Glide.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.bumptech.glide.Glide
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.data.bean.wallpaper.WallpaperBean

/** A wallpaper of the square: its picture and title. */
class ItemWallPaperBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {

    private val image: ImageView = find(R.id.image)
    private val title: TextView = find(R.id.title)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR_ITEM) return false
        (value as WallpaperBean?)?.let {
            title.text = it.title
            // Loading into the same ImageView replaces that view's earlier request, so a recycled
            // cell shows its new picture.
            Glide.with(image).load(it.url).into(image)
        }
        return true
    }
}
