/*
 * Applies a click on a category chip to FilterState.selectedTags, updates the chip highlights,
 * saves the selection as a comma-joined PROGRAM_BLOCK preference, and asks the view model to
 * filter. An empty set stands for all categories. "all" in the set marks the state with no
 * category chosen, where the next click starts a multi-selection.
 */
package app.match.deal.view

import android.view.View

import app.util.FilterState
import app.util.Prefs

class TagClickListener(private val tagView: MatchFragment.TagTextView) : View.OnClickListener{
    override fun onClick(v: View?) {
        // The tag is either "all" or a filterMap key, both set by MatchOptionsObserver.
        val tag = v!!.tag as String
        if (tag == "all"){
            if (v.isSelected){
                FilterState.selectedTags.add("all")
                // 禁用子标签的选中状态
                tagView.setAllChildrenSelected(false)
            }else{
                FilterState.selectedTags.clear()
                // 设置所有子标签的状态为选中
                tagView.setAllChildrenSelected(true)
            }
        }else{
            if (v.isSelected){
                if (FilterState.selectedTags.size == 0){
                    // 空列表表示全部选中，切换为逐个选择
                    FilterState.selectedTags.clear()
                    FilterState.selectedTags.addAll(FilterState.selectedTypes)
                    tagView.setAllSelected(false)
                }else{
                    // A size of 1 or less means this tag is the last one chosen. "all" is added so
                    // the set does not become empty, which would mean everything.
                    if (FilterState.selectedTags.size <= 1){
                        FilterState.selectedTags.add("all")
                    }
                    tagView.applySelected(false)
                }
                FilterState.selectedTags.remove(tag)
            }else{
                // 处于多选状态，向当前列表中添加
                if (FilterState.selectedTags.contains("all")){
                    FilterState.selectedTags.remove("all")
                    tagView.applySelected(true)
                    FilterState.selectedTags.add(tag)
                }else{
                    // Example: with four selectedTypes and three tags already chosen, clicking the
                    // fourth gives 3 >= 3. The set is cleared back to "everything" and the "all"
                    // chip is lit.
                    if (FilterState.selectedTags.size >= FilterState.selectedTypes.size - 1){
                        // 多选状态下的按钮已经全部被选中
                        tagView.setAllSelected(true)
                        FilterState.selectedTags.clear()
                    }else{
                        tagView.applySelected(true)
                        FilterState.selectedTags.add(tag)
                    }
                }
            }
        }
        val selectedTags = FilterState.selectedTags
        val selectedValue =
            if (selectedTags.isNotEmpty()) {
                val sb = StringBuilder()
                for (i in selectedTags) {
                    sb.append(i).append(",")
                }
                // This drops the trailing comma, so ["a","b"] is saved as "a,b". An empty set
                // saves "", which MatchOptionsObserver reads as no saved tags.
                sb.deleteCharAt(sb.length - 1)
                sb.toString()
            } else {
                ""
            }
        Prefs.putStringPref("PROGRAM_BLOCK", selectedValue)
        MatchFragment.getViewModel(tagView.matchFragment).filterMatches()
    }
}
