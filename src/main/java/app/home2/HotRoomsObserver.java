/*
 * Rebuilds the hot-room sections each time hotResults emits. It hides the network layout, empties
 * the container, then inflates and appends one section per group that has at least one room, in
 * list order. Each section shows the group name, a "more" link that hands the group's liveTypeId
 * and name to VideoMoreClickListener, and a two-column grid of its rooms.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.hot.HotResultNew;
import com.solrivex.beststar.modelnew.hot.RoomNew;

import java.util.ArrayList;

import app.databinding.AbstractHomeBinding;
import app.home.SubCategoryAdapter;
import app.util.AppUtils;
import app.util.ParamUtils;

public final class HotRoomsObserver<T> implements Observer<T> {
    public final HomeMainFragment home;

    public HotRoomsObserver(HomeMainFragment homeMainFragment) {
        this.home = homeMainFragment;
    }

    @Override
    public void onChanged(T value) {
        ArrayList arrayList = (ArrayList) value;
        AbstractHomeBinding binding = this.home.dealBinding;
        LinearLayout linearLayout = binding.networkLayout;
        linearLayout.setVisibility(View.GONE);
        AbstractHomeBinding binding2 = this.home.dealBinding;
        // Emptying the container first keeps sections from piling up across emissions; an empty
        // list leaves it empty.
        binding2.noDataLayout.removeAllViews();
        for (HotResultNew hotResultNew : (ArrayList<HotResultNew>) arrayList) {
            HomeMainFragment homeMainFragment = this.home;
            ArrayList<RoomNew> rooms = hotResultNew.getRooms();
            // Groups whose rooms are null or empty get no section. For example, 3 groups with one
            // empty yield 2 sections.
            if (rooms != null && !rooms.isEmpty()) {
                LayoutInflater inflater = LayoutInflater.from(homeMainFragment.getContext());
                AbstractHomeBinding binding3 = homeMainFragment.dealBinding;
                // Inflated against the container for its layout params but not attached; addView
                // below attaches it.
                View newLayout = inflater.inflate(R.layout.layout_input_rv, binding3.noDataLayout, false);
                TextView typeText = (TextView) newLayout.findViewById(R.id.tv_video_type);
                typeText.setText(ParamUtils.orEmpty(hotResultNew.getName()));
                TextView moreText = (TextView) newLayout.findViewById(R.id.tv_more);
                Integer liveTypeId = hotResultNew.getLiveTypeId();
                String name = hotResultNew.getName();
                moreText.setOnClickListener(new VideoMoreClickListener(homeMainFragment, liveTypeId, name));
                RecyclerView recyclerView = (RecyclerView) newLayout.findViewById(R.id.rv_video_input);
                // 2 columns, orientation 1 (vertical), not reversed.
                recyclerView.setLayoutManager(new GridLayoutManager(homeMainFragment.getActivity(), 2, 1, false));
                recyclerView.setPadding(AppUtils.dpToPx(16), 0, AppUtils.dpToPx(16), 0);
                recyclerView.setAdapter(new SubCategoryAdapter(rooms, false));
                AbstractHomeBinding binding4 = homeMainFragment.dealBinding;
                binding4.noDataLayout.addView(newLayout);
            }
        }
    }
}
