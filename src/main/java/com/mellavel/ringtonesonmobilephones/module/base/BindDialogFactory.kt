/*
 * Builds a CommonBindDialog for a layout and sets its binder, so a caller gets a dialog ready to
 * show in one expression.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

object BindDialogFactory {
    /** A dialog of the layout [layoutId] whose binding and dialog go to [binder]. */
    fun <B : ViewDataBinding> create(layoutId: Int, binder: (B, Dialog?) -> Unit): CommonBindDialog<B> =
        CommonBindDialog<B>(layoutId).also { it.binder = binder }
}
