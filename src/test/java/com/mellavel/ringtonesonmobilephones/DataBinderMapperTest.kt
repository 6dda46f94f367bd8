/*
 * Tests the app's generated data-binding mapper. It checks how a view's layout tag chooses the
 * binding class, how a bad or missing tag fails, that layouts from other modules give null here
 * and go to their own mappers, and the lookups from tag to layout id and from variable id to name.
 */
package com.mellavel.ringtonesonmobilephones

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.mellavel.ringtonesonmobilephones.databinding.ItemRingtoneBindingImpl
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentOpenedBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DataBinderMapperTest : AppTest() {

    private val mapper = DataBinderMapperImpl()

    @Test
    fun aTaggedLayoutGivesItsBindingThroughDataBindingUtil() {
        // DataBindingUtil reads the root's tag, which must be the layout name with a _0 suffix,
        // and the mapper builds the matching Impl class.
        val binding = DataBindingUtil.inflate<ItemRingtoneBindingImpl>(LayoutInflater.from(context), R.layout.item_ringtone, null, false)
        assertTrue(binding is ItemRingtoneBindingImpl)
        // A library layout goes through its own library's mapper.
        val teenager = DataBindingUtil.inflate<AhzyTeenagerFragmentOpenedBinding>(
            LayoutInflater.from(context), R.layout.ahzy_teenager_fragment_opened, null, false
        )
        assertTrue(teenager is AhzyTeenagerFragmentOpenedBinding)
    }

    @Test
    fun aWrongTagThrowsWithTheTagAndAnotherModulesLayoutFallsThrough() {
        val view = FrameLayout(context).apply { tag = "layout/item_vip_0" }
        // A tagged view whose tag names another layout throws, and the message names both the
        // expected layout and the tag received.
        val error = runCatching { mapper.getDataBinder(null, view, R.layout.item_ringtone) }.exceptionOrNull()
        assertEquals("The tag for item_ringtone is invalid. Received: layout/item_vip_0", error!!.message)
        assertEquals("view must have a tag", runCatching { mapper.getDataBinder(null, FrameLayout(context), R.layout.item_vip) }.exceptionOrNull()!!.message)
        // A layout id this mapper doesn't own gives null, whatever the tag, so the lookup can go
        // on to other mappers.
        assertNull(mapper.getDataBinder(null, view, R.layout.ahzy_teenager_fragment_opened))
        // The array form for views gives null for item_vip.
        assertNull(mapper.getDataBinder(null, arrayOf(view), R.layout.item_vip))
    }

    @Test
    fun layoutIdsAndVariableNamesLookUp() {
        assertEquals(R.layout.fragment_call_up_2, mapper.getLayoutId("layout/fragment_call_up_2_0"))
        // Tag lookup needs the _0 suffix; a bare layout name and null both give 0.
        assertEquals(0, mapper.getLayoutId("layout/fragment_call_up_2"))
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals("onClickListener", mapper.convertBrIdToString(12))
        assertNull(mapper.convertBrIdToString(23))
        // The size of the list of library mappers is pinned, so adding or removing a data-binding
        // module changes it.
        assertEquals(13, mapper.collectDependencies().size)
    }
}
