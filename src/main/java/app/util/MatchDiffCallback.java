/*
 * Lets DiffUtil compare two match lists: entries are the same match when their getId values are
 * equal, and an entry counts as unchanged when getMatchStatus is equal, so changes in any other
 * field trigger no item update.
 */
package app.util;

import androidx.recyclerview.widget.DiffUtil;

import com.solrivex.beststar.modelnew.match.MatchDataNew;

import java.util.List;

public  class MatchDiffCallback extends DiffUtil.Callback {
    public List<MatchDataNew> oldList, newList;

    public MatchDiffCallback(List<MatchDataNew> oldList, List<MatchDataNew> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MatchDataNew old = oldList.get(oldItemPosition);
        MatchDataNew aNew = newList.get(newItemPosition);
        // getMatchStatus on the old item must be non-null, as equals is called on it.
        if (!old.getMatchStatus().equals(aNew.getMatchStatus())) return false;
        return true;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getId().equals(newList.get(newItemPosition).getId());
    }
}
