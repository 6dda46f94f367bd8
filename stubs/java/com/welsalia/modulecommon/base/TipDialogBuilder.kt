// Stand-in for the maker's common module (com.welsalia.modulecommon): a QMUI dialog builder for a
// short question, whose title view shows the message, with the builder's parts open to callers
// that put the dialog together themselves.
package com.welsalia.modulecommon.base

import android.content.Context
import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class TipDialogBuilder(context: Context) : QMUIDialogBuilder<TipDialogBuilder>(context) {

    val context: Context get() = baseContext

    var message: String? = null
        set(value) {
            field = value
            setTitle(value)
        }

    val actions: MutableList<QMUIDialogAction> get() = mActions

    var dialog: QMUIDialog
        get() = mDialog
        set(value) { mDialog = value }

    var dialogView: QMUIDialogView
        get() = mDialogView
        set(value) { mDialogView = value }

    var rootView: QMUIDialogRootLayout
        get() = mRootView
        set(value) { mRootView = value }

    var maxPercent = 0.75f

    fun createTitleView(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View? = onCreateTitle(dialog, parent, context)

    fun createOperatorLayout(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View? =
        onCreateOperatorLayout(dialog, parent, context)

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View? = null
}
