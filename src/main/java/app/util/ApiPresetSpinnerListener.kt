/*
 * Applies a server preset to the dialog whenever the user picks a spinner item, using the item's
 * text as the preset name.
 */
package app.util

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.AdapterView

class ApiPresetSpinnerListener(val presetHelper: ApiPresetHelper, val dialog: Dialog) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Spinner items must be Strings, and parent is assumed non-null.
        val preset = parent!!.getItemAtPosition(position) as String
        presetHelper.applyServerPreset(preset,dialog)

        Log.d("TIMERCHECK", ": ${parent.getItemAtPosition(position)}")
    }
}
