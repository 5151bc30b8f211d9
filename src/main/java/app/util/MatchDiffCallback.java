package app.util;

import com.solrivex.beststar.modelnew.match.MatchDataNew;

import java.util.List;

public  class MatchDiffCallback extends s.r.b.n.b {
    public List<MatchDataNew> oldList, newList;

    public MatchDiffCallback(List<MatchDataNew> oldList, List<MatchDataNew> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        MatchDataNew old = oldList.get(oldItemPosition);
        MatchDataNew aNew = newList.get(newItemPosition);
        if (!old.getMatchStatus().equals(aNew.getMatchStatus())) return false;
        return true;
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getId().equals(newList.get(newItemPosition).getId());
    }
}
