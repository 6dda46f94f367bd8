/*
 * Shows a short toast using the context of the given fragment.
 */
package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastHelper {
    /** A short toast from a page. */
    fun show(fragment: Fragment, text: String) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
