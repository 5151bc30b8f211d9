/*
 * Rebuilds the category chip row each time the filter map changes. It first restores the saved
 * selection from the PROGRAM_BLOCK preference into FilterState.selectedTags. It then adds an "all"
 * chip, followed by one chip per map entry in the map's order. An empty selection stands for
 * everything selected, so in that case every chip is marked selected.
 */
package app.match.deal.view

import androidx.lifecycle.Observer

import app.util.FilterState
import app.util.Prefs

class MatchOptionsObserver<T>(private val fragment: MatchFragment) : Observer<T>{
    override fun onChanged(value: T) {
        val filters = value as LinkedHashMap<String, String>
        val lastFilterOptions = ArrayList<String>()
        // 恢复上次保存的筛选项
        val split = Prefs.getPref("PROGRAM_BLOCK").split(",".toRegex()).dropLastWhile { it.isEmpty() }
        lastFilterOptions.addAll(split)
        // This removes one inner empty item, such as the one in "a,,b".
        lastFilterOptions.remove("")
        // Saved tags replace the in-memory set only when some are stored; otherwise the current
        // selectedTags stay.
        if (lastFilterOptions.size != 0 ){
            FilterState.selectedTags.clear()
            FilterState.selectedTags.addAll(lastFilterOptions)
        }
        val isEmptyFilterTags: Boolean = FilterState.selectedTags.isEmpty()
        MatchFragment.getBinding(fragment).llCategory.removeAllViews()
        val allBtn = MatchFragment.TagTextView(fragment, fragment.context!!)
        allBtn.text = "全部"
        allBtn.tag = "all"
        MatchFragment.getBinding(fragment).llCategory.addView(allBtn)
        allBtn.applySelected(isEmptyFilterTags)
        val optionList = filters.entries.toList()
        for (option in optionList) {
            val textView: MatchFragment.TagTextView =
                MatchFragment.TagTextView(
                    fragment,
                    fragment.context!!
                )

            textView.text = option.value
            textView.tag = option.key
            textView.applySelected(FilterState.selectedTags.isEmpty() || FilterState.selectedTags.contains(option.key))
            MatchFragment.getBinding(fragment).llCategory.addView(textView)
        }
    }
}
