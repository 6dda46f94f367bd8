/*
 * Binds a ring to a list row. The abstract class exposes the row's views and a labels property.
 * The Impl writes the title, feeds labels into a horizontal nested list and shows the setting
 * buttons only for the ring that is playing. Its state is item plus two LiveData, inPlaying and
 * isMenu, each compared with item by equality. update reruns after every handled setVariable and
 * on every change of either LiveData.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.data.bean.ring.Labels
import com.mellavel.ringtonesonmobilephones.data.bean.ring.RingDataBean
import com.mellavel.ringtonesonmobilephones.util.itemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter

abstract class ItemRingtoneBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    val itemPointer: ImageView = find(R.id.item_pointer)
    val title: TextView = find(R.id.title)
    val itemLabelRecyclerView: RecyclerView = find(R.id.item_label_recycler_view)
    val settingLayout: View = find(R.id.setting_layout)
    val settingRingtone: TextView = find(R.id.setting_ringtone)
    val settingColorfulRingtone: TextView = find(R.id.setting_colorful_ringtone)
    val settingAlarm: View = find(R.id.setting_alarm)
    val settingDownload: View = find(R.id.setting_download)

    abstract var labels: List<Labels>?
}

/**
 * Shows the ring's title and labels, the row of setting buttons while the ring plays, and the
 * ringtone button selected while its menu is open.
 */
class ItemRingtoneBindingImpl(component: DataBindingComponent?, root: View) : ItemRingtoneBinding(component, root) {

    private var item: RingDataBean? = null
    private var inPlaying: LiveData<*>? = null
    private var isMenu: LiveData<*>? = null
    /**
     * Each label row uses the item_ringtone_label layout, which ItemRingtoneLabelBindingImpl
     * binds.
     */
    private val labelAdapter = object : CommonAdapter<Labels>(
        BR_ITEM, BR_ON_CLICK_LISTENER, 0, 0, 0, itemCallbackWithData(), null, null, null, emptyMap()
    ) {
        override fun getLayoutId() = R.layout.item_ringtone_label
    }

    init {
        itemLabelRecyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        itemLabelRecyclerView.adapter = labelAdapter
    }

    /**
     * Stored and handed to the nested adapter at once, so the label strip follows each assignment.
     */
    override var labels: List<Labels>? = null
        set(value) {
            field = value
            labelAdapter.submitList(value)
        }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR_ITEM -> {
                item = value as RingDataBean?
                title.text = item?.title
            }
            BR_ON_CLICK_LISTENER -> {
                val listener = value as View.OnClickListener?
                for (view in listOf(root, settingRingtone, settingColorfulRingtone, settingAlarm, settingDownload)) {
                    view.setOnClickListener(listener)
                }
            }
            // Passing the same LiveData again is ignored, so a rebind adds no second observer.
            BR_IN_PLAYING -> if (value !== inPlaying) {
                inPlaying = value as LiveData<*>?
                observe(inPlaying) { update() }
            }
            BR_IS_MENU -> if (value !== isMenu) {
                isMenu = value as LiveData<*>?
                observe(isMenu) { update() }
            }
            else -> return false
        }
        update()
        return true
    }

    private fun update() {
        // Until an item is bound there is nothing to compare, so the views keep their current
        // state.
        val item = item ?: return
        // If inPlaying holds ring A, only the row bound to A shows its settings; rows of other
        // rings, or any row when the value is null, hide them.
        settingLayout.visibility = if (inPlaying?.value == item) View.VISIBLE else View.GONE
        settingRingtone.isSelected = isMenu?.value == item
    }
}
