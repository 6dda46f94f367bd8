/*
 * Handles taps on the child buttons of a downloaded-ringtone row, where each row's data is a File.
 * The delete button builds a confirmation dialog by hand from a TipDialogBuilder's fields, and
 * only shows it at the end. The steps run in order: the dialog, then a skinned dialog view, then a
 * root layout, then a title and an action bar chained vertically. Confirming deletes the file and
 * calls activity.refresh(). The two set buttons pass through AdGate.runWithDialog and a
 * write-settings permission request before handing the file to RingtoneSetter and showing a toast
 * on the UI thread.
 */
package com.mellavel.ringtonesonmobilephones.module.mine

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.module.base.AdGate
import com.mellavel.ringtonesonmobilephones.module.base.RingtoneSetter
import com.welsalia.modulecommon.base.TipDialogBuilder
import com.welsalia.permission.PermissionHelper
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import itemclick.ItemViewClickListener
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIResHelper
import toast.ToastHelper
import java.io.File
import com.qmuiteam.qmui.R as QmuiR

class ItemMenuClickListener(
    val activity: VestDownloadActivity,
) : ItemViewClickListener {
    override fun onItemChildClick(itemView: View, view: View, data: Any, position: Int) {
        // The cast throws ClassCastException if a row is bound to anything but a File.
        val bean = data as File
        when (view.id) {
            R.id.iv_delete -> {
                // Delete confirmation dialog, assembled step by step
                val builder = TipDialogBuilder(activity.requireContext())
                builder.message = "确定删除该铃声吗？" + builder.context.getString(QmuiR.string.qmui_tool_fixellipsize)
                val confirmAction = QMUIDialogAction("确定")
                confirmAction.prop(QMUIDialogAction.ACTION_PROP_POSITIVE)
                // The file is deleted before the refresh, so the reloaded list no longer holds it;
                // cancel only dismisses.
                confirmAction.onClick { dialog, _ -> bean.delete(); dialog.dismiss(); activity.refresh() }
                builder.actions.add(confirmAction)
                val cancelAction = QMUIDialogAction("取消")
                cancelAction.prop(QMUIDialogAction.ACTION_PROP_NEGATIVE)
                cancelAction.onClick { dialog, _ -> dialog.dismiss() }
                builder.actions.add(cancelAction)

                // The dialog must exist before anything below, because every view is created from
                // its themed context.
                builder.dialog = QMUIDialog(builder.context, QmuiR.style.QMUI_Dialog)
                val dialogContext = builder.dialog.context
                val dialogView = QMUIDialogView(dialogContext)
                val backgroundAttr = QmuiR.attr.qmui_skin_support_dialog_bg
                dialogView.background = QMUIResHelper.getAttrDrawable(dialogContext, dialogContext.theme, backgroundAttr)
                dialogView.setRadius(QMUIResHelper.getAttrDimen(dialogContext, QmuiR.attr.qmui_dialog_radius))
                // The skin value comes from QMUI's pool and is bound to the dialog view under the
                // same background attribute, so a skin change repaints it; it is then handed back
                // with release.
                val skinValue = QMUISkinValueBuilder.acquire()
                skinValue.background(backgroundAttr)
                QMUISkinHelper.setSkinValue(dialogView, skinValue)
                QMUISkinValueBuilder.release(skinValue)
                builder.dialogView = dialogView

                // The root layout wraps the dialog view and is sized to its content.
                builder.rootView = QMUIDialogRootLayout(dialogContext, builder.dialogView, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
                builder.rootView.setCheckKeyboardOverlay(false)
                builder.rootView.setOverlayOccurInMeasureCallback(null)
                builder.rootView.setMaxPercent(builder.maxPercent)
                // Reading the view back from the root layout makes builder.dialogView the instance
                // the root actually hosts.
                builder.dialogView = builder.rootView.dialogView
                builder.dialogView.setOnDecorationListener(null)

                // Either view may be null, and each block below handles a missing partner.
                val titleView = builder.createTitleView(builder.dialog, builder.dialogView, dialogContext)
                val operatorLayout = builder.createOperatorLayout(builder.dialog, builder.dialogView, dialogContext)
                // The chain links views by id, so a view still at View.NO_ID gets a fixed id before
                // any constraint refers to it.
                if (titleView != null && titleView.id == View.NO_ID) {
                    titleView.id = QmuiR.id.qmui_dialog_title_id
                }
                if (operatorLayout != null && operatorLayout.id == View.NO_ID) {
                    operatorLayout.id = QmuiR.id.qmui_dialog_operator_layout_id
                }
                // Title and operator layout form a packed vertical chain
                if (titleView != null) {
                    // A MATCH_CONSTRAINT width stretches the view between the parent's left and right.
                    val params = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT)
                    params.leftToLeft = PARENT_ID
                    params.rightToRight = PARENT_ID
                    params.topToTop = PARENT_ID
                    params.verticalChainStyle = CHAIN_PACKED
                    // With both views present, the title's bottom meets the operator layout's top
                    // and the operator layout's top meets the title's bottom, giving a two-view
                    // packed chain between the parent's top and bottom; a lone view is pinned to
                    // both parent edges instead.
                    if (operatorLayout != null) {
                        params.bottomToTop = operatorLayout.id
                    } else {
                        params.bottomToBottom = PARENT_ID
                    }
                    builder.dialogView.addView(titleView, params)
                }
                if (operatorLayout != null) {
                    val params = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT)
                    params.leftToLeft = PARENT_ID
                    params.rightToRight = PARENT_ID
                    params.bottomToBottom = PARENT_ID
                    params.verticalChainStyle = CHAIN_PACKED
                    if (titleView != null) {
                        params.topToBottom = titleView.id
                    } else {
                        params.topToTop = PARENT_ID
                    }
                    builder.dialogView.addView(operatorLayout, params)
                }

                // The root layout becomes the dialog's content only after both children are in
                // place, so show() displays the finished layout.
                builder.dialog.addContentView(builder.rootView, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
                builder.dialog.setCancelable(true)
                builder.dialog.setCanceledOnTouchOutside(true)
                // Detach any skin manager from the dialog
                builder.dialog.setSkinManager(null)
                builder.dialog.show()
                return
            }

            // The gate is keyed by a setting name, and RingtoneSetter is reached only through the
            // permission callback nested inside the gate's block.
            R.id.btn_set_ring -> { AdGate.runWithDialog(
                activity,
                "is_show_dialog_on_set_ringtone",
            ) {
                PermissionHelper.requestWriteSettings(
                    activity,
                    "为了设置来电铃声，我们需要申请修改手机系统设置权限",
                ) {
                    RingtoneSetter.setRingtone(activity.requireContext(), bean)
                    // The toast is posted to the UI thread so it is shown from the main thread,
                    // whichever thread runs the permission callback.
                    activity.requireActivity().runOnUiThread {
                        ToastHelper.show(activity, "设置成功")
                    }
                }
            }
            }

            // Follows the same sequence as the ringtone branch, with its own gate key and
            // permission prompt, and ends in RingtoneSetter.setAlarm.
            R.id.btn_set_alarm -> {
                AdGate.runWithDialog(
                    activity,
                    "is_show_dialog_on_set_alarm",
                ) {
                    PermissionHelper.requestWriteSettings(
                        activity,
                        "为了设置闹钟铃声，我们需要申请修改手机系统设置权限",
                    ) {
                        RingtoneSetter.setAlarm(activity.requireContext(), bean)

                        activity.requireActivity().runOnUiThread { ToastHelper.show(activity, "设置成功") }
                    }
                }
            }

            else -> return
        }
    }
}
