/*
 * Binds one label to a row whose root is itself a TextView, writing the label's name as its text;
 * any variable but BR_ITEM is declined.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.mellavel.ringtonesonmobilephones.data.bean.ring.Labels

class ItemRingtoneLabelBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR_ITEM) return false
        (root as TextView).text = (value as Labels?)?.name
        return true
    }
}
