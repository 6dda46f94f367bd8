/*
 * Binds ringtone rows through CommonAdapter and handles their clicks. Each row gets labels built
 * once per adapter position and cached, while onCreateViewHolder sets the two setting buttons'
 * texts and visibility from colorfulMode and AhzyCommon.isOpened. ItemClickHandler writes the
 * shared inPlaying and isMenu LiveData, toggles the pointer animation, and sends the setting,
 * alarm and download buttons either to a web page or through AdGate.runWithDialog with an action
 * object. requestStoragePermission picks the storage permission by SDK level and hands the outcome
 * to StoragePermissionCallback.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.util.UnstableApi
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.data.bean.ring.Labels
import com.mellavel.ringtonesonmobilephones.data.bean.ring.RingDataBean
import com.mellavel.ringtonesonmobilephones.databinding.BR_IN_PLAYING
import com.mellavel.ringtonesonmobilephones.databinding.BR_IS_MENU
import com.mellavel.ringtonesonmobilephones.databinding.BR_ITEM
import com.mellavel.ringtonesonmobilephones.databinding.BR_ON_CLICK_LISTENER
import com.mellavel.ringtonesonmobilephones.databinding.ItemRingtoneBinding
import com.mellavel.ringtonesonmobilephones.util.itemCallbackWithData
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AhzyCommon
import com.welsalia.permission.PermissionHelper
import java.io.File
import kotlin.random.Random

/**
 * Adapter for ringtone rows. The same inPlaying and isMenu LiveData go to ItemClickHandler and to
 * the base adapter under their binding variable ids, so what the click handler writes is what the
 * rows are bound to.
 */
@UnstableApi
class RingtoneListAdapter(
    inPlaying: MutableLiveData<RingDataBean>,
    isMenu: MutableLiveData<RingDataBean>,
    val colorfulMode : Boolean
) :
    CommonAdapter<RingDataBean>(
        BR_ITEM,
        BR_ON_CLICK_LISTENER,
        0,
        0,
        456,
        itemCallbackWithData(),
        ItemClickHandler(inPlaying, isMenu, colorfulMode),
        null,
        null,
        mapOf(BR_IN_PLAYING to inPlaying, BR_IS_MENU to isMenu)
    ) {

    override fun getLayoutId(): Int {
        return R.layout.item_ringtone
    }

    /**
     * Keyed by adapter position, not by item, so labels stay with a position when items change or
     * move.
     */
    val labelsCache = SparseArray<List<Labels>>()
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        // Labels are set after the base bind, and only for ItemRingtoneBinding rows.
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        if (binding is ItemRingtoneBinding) {
            // 每个位置的标签只生成一次并缓存
            binding.labels = labelsCache[position] ?: run {
                var index = 0
                val labels = mutableListOf<Labels>()
                // Index 0 is always this fixed first label; the extras take 1, 2, ... through
                // ++index in list order.
                labels.add(Labels(index, "彩铃"))
                labels.addAll(
                    labelSeparators
                        .shuffled()
                        .take(Random.nextInt(3) + 1)
                        .map { name -> Labels(++index, name) }
                )
                labelsCache.put(position, labels)
                labels
            }
        }


    }

    companion object {
        /**
         * Splits the string into one-character strings; this string yields a one-element list.
         */
        val labelSeparators = "、".toCharArray().map { it.toString() }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        return super.onCreateViewHolder(parent, viewType).apply {
            val binding = this.binding as? ItemRingtoneBinding
            if(binding != null){
                // Attached once per created holder, not on each bind.
                binding.itemLabelRecyclerView.setOnTouchListener(LabelTouchListener(this))

                // When isOpened is true only one button shows: settingColorfulRingtone in colorful
                // mode, settingRingtone otherwise. When false, only the texts change in colorful
                // mode and visibility stays as the layout sets it.
                if(AhzyCommon.isOpened()){
                    if(colorfulMode){
                        binding.settingRingtone.text = "设彩铃"
                        binding.settingColorfulRingtone.text = "设为铃声"
                        binding.settingRingtone.visibility = View.INVISIBLE
                        binding.settingColorfulRingtone.visibility = View.VISIBLE
                    }else{
                        binding.settingRingtone.text = "设铃声"
                        binding.settingColorfulRingtone.text = "设为彩铃"
                        binding.settingColorfulRingtone.visibility = View.INVISIBLE
                        binding.settingRingtone.visibility = View.VISIBLE
                    }
                }else{
                    if(colorfulMode){
                        binding.settingRingtone.text = "设彩铃"
                        binding.settingColorfulRingtone.text = "设为铃声"
                    }
                }
            }
        }
    }

    class ItemClickHandler(
        val inPlaying: MutableLiveData<RingDataBean>,
        val isMenu: MutableLiveData<RingDataBean>,
        val showDialog:Boolean
    ) : AdapterListeners.OnItemChildClickListener<RingDataBean> {

        override fun onChildClick(itemView: View, view: View, item: RingDataBean, position: Int) {
            // A tap on the row itself arrives with view equal to itemView; tapping the playing
            // item again clears inPlaying and stops the pointer, while any other item becomes the
            // playing one.
            if (view == itemView) {
                if (inPlaying.value == item) {
                    inPlaying.value = null
                    playPointerAnimation(view.findViewById(R.id.item_pointer), false)
                } else {
                    inPlaying.value = item
                    playPointerAnimation(view.findViewById(R.id.item_pointer), true)
                }
            } else {
                when (view.id) {
                    R.id.setting_ringtone -> {
                        // showDialog carries colorfulMode; when true this button opens the web
                        // page and the colorful button goes through AdGate, the reverse of the
                        // false case, in step with the swapped texts from onCreateViewHolder.
                        if (showDialog) {
                            openFriendPage(view, item)
                        } else {
                            AdGate.runWithDialog(
                                view.context as LifecycleOwner,
                                "is_show_dialog_on_set_ringtone",
                                SetRingtoneAction(view, item, this)
                            )
                        }
                        // Also toggles isMenu for this item: a second tap on the same item clears
                        // it.
                        if (isMenu.value == item) {
                            isMenu.value = null
                        } else {
                            isMenu.value = item
                        }

                    }
                    R.id.setting_colorful_ringtone -> {
                        if(showDialog) {
                            AdGate.runWithDialog(
                                view.context as LifecycleOwner,
                                "is_show_dialog_on_set_ringtone",
                                SetRingtoneAction(view, item, this)
                            )
                        }else{
                            openFriendPage(view, item)
                        }
                    }

                    R.id.setting_alarm -> AdGate.runWithDialog(
                        view.context as LifecycleOwner,
                        "is_show_dialog_on_set_alarm",
                        SetAlarmAction(view, item, this)
                    )
                    R.id.setting_download -> AdGate.runWithDialog(
                        view.context as LifecycleOwner,
                        "is_show_dialog_on_download",
                        DownloadAction(view, item, this)
                    )
                    else -> {
                    }
                }
            }
        }

        /**
         * SDK R and above asks for MANAGE_EXTERNAL_STORAGE, older ones for WRITE_EXTERNAL_STORAGE;
         * context must be a FragmentActivity or the cast throws.
         */
        fun requestStoragePermission(context: Context, bean: RingDataBean, finish: (File) -> Unit) {
            val permission = if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.R ){
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            }else{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            PermissionHelper.requestPermission(
                context as FragmentActivity,
                permission,
                "下载彩铃需要存储权限",
                "您拒绝了权限申请，此功能不可用",
                StoragePermissionCallback(context, bean, finish)
            )
        }

        companion object {
            fun playPointerAnimation(imgView: ImageView, play: Boolean) {
                // A new AnimationDrawable is loaded on each call and stopped before any start, so
                // play=false leaves it still and play=true loops it.
                imgView.clearAnimation()
                val animation = imgView.context.resources.getDrawable(R.drawable.ring_play_ani) as AnimationDrawable
                imgView.setImageDrawable(animation)
                animation.stop()
                animation.isOneShot = false
                if (play) {
                    animation.start()
                }
            }

            fun openFriendPage(view: View, item: RingDataBean) {
                WebPageFragment.show(
                    view.context,
                    "https://iring.diyring.cc/friend/YOUR_FRIEND_ID?wno=${item.id}#login"
                )
            }
        }
    }
}
