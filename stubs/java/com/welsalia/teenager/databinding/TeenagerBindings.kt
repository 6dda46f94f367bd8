// Stand-in for the maker's teenager-mode library: the bindings of its page layouts, holding the
// views its pages use.
package com.welsalia.teenager.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mellavel.ringtonesonmobilephones.R

abstract class TeenagerBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    /**
     * Generated bindings report pending work from dirty flags that construction and invalidateAll
     * set; here it is always false and invalidateAll does nothing.
     */
    override fun hasPendingBindings() = false
}

class AhzyTeenagerFragmentConfirmPwdBinding(component: DataBindingComponent?, root: View) : TeenagerBinding(component, root) {
    val verifyCode: EditText = ViewCompat.requireViewById(root, R.id.verify_code)
    val confirm: Button = ViewCompat.requireViewById(root, R.id.confirm)
}

class AhzyTeenagerFragmentCommonInputPwdBinding(component: DataBindingComponent?, root: View) : TeenagerBinding(component, root) {
    val title: TextView = ViewCompat.requireViewById(root, R.id.title)
    val verifyCode: EditText = ViewCompat.requireViewById(root, R.id.verify_code)
    val next: Button = ViewCompat.requireViewById(root, R.id.next)
    val back: View = ViewCompat.requireViewById(root, R.id.back)
}

class AhzyTeenagerFragmentOpenedBinding(component: DataBindingComponent?, root: View) : TeenagerBinding(component, root) {
    val changePwd: Button = ViewCompat.requireViewById(root, R.id.change_pwd)
}
