/*
 * A load's three states, plus a helper that restarts a load.
 */
package utils

import androidx.lifecycle.MutableLiveData

/** Where a page's load stands. */
enum class LoadState { LOADING, ERROR, LOADED }

/** Asks the page that watches this state to load again. */
fun MutableLiveData<LoadState>.reload() {
    value = LoadState.LOADING
}
