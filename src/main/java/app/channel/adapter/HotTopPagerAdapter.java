/*
 * Feeds a ViewPager with cards for hot-top entries and makes a list of two or more entries look
 * endless. In that case getCount reports Integer.MAX_VALUE, and instantiateItem maps each page
 * position back into the list with a modulo. Each card gets a HotTopClickListener that holds this
 * adapter and the wrapped entry.
 */
package app.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.channel.ChannelHotTop;

import java.util.ArrayList;

import app.util.ImageHelper;

public class HotTopPagerAdapter extends PagerAdapter {
	public Context context;
	public int count;
	/**
	 * The adapter's own copy of the constructor's list, so count and topList stay in step even if
	 * the caller's list changes later.
	 */
	public ArrayList<ChannelHotTop> topList;

	public HotTopPagerAdapter(Context context, ArrayList<ChannelHotTop> list) {
		this.context = context;
		count = list.size();
		topList = new ArrayList<>();
		topList.addAll(list);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (count == 0) {
			// With no entries this returns null; getCount also reports 0 in that case.
			return null;
		}
		// Wraps the virtual page position into the list. For example, with count 3, position 7
		// gives index 1.
		int realIndex = position % count;
		ChannelHotTop topItem = topList.get(realIndex);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View convertView = inflater.inflate(R.layout.item_home_new_live, container, false);
		HotTopItem item = new HotTopItem(topItem);
		if (!"video".equals(topItem.getKind())) {
			convertView.findViewById(R.id.view_img_left_bottom).setBackgroundResource(R.drawable.video_live_sign);
		} else {
			convertView.findViewById(R.id.view_img_left_bottom).setBackgroundResource(R.drawable.ic_eye_video);
		}
		String homeTopNameStr = topItem.getLiveType();
		((TextView)convertView.findViewById(R.id.tv_home_name)).setText(homeTopNameStr);

		String homeTopTotalStr = "";
		// The count text prefers the visit-count string, then the total converted to text, then
		// empty. It stays empty whenever kind is null.
		if (item.topItem.getKind() != null) {
			if (item.topItem.getVisitCount() != null) {
				homeTopTotalStr = item.topItem.getVisitCount();
			} else if (item.topItem.getVisit_count_total() != null) {
				homeTopTotalStr = item.topItem.getVisit_count_total().toString();
			}
		}
		((TextView)convertView.findViewById(R.id.tv_home_total)).setText(homeTopTotalStr);

		String homeTopImageUrl = "";
		if (item.topItem.getKind() != null) {
			// Kinds live, iframe and origin use the image URL, and video uses the thumbnail URL.
			// Any other kind leaves an empty URL, which is still passed to the loader along with
			// the name.
			switch (item.topItem.getKind()) {
				case "live":
				case "iframe":
				case "origin":
					homeTopImageUrl = item.topItem.getImageUrl();
					break;
				case "video":
					homeTopImageUrl = item.topItem.getThumbnail_url();
					break;
			}
		}
		ImageHelper.loadAvatarForSport(context, homeTopImageUrl, (ImageView) convertView.findViewById(R.id.img_hot_top), homeTopNameStr);
		convertView.setOnClickListener(new HotTopClickListener(this, item));
		container.addView(convertView);
		return convertView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The root inflated in instantiateItem must be a CardView, or this cast and the one in
		// isViewFromObject throw.
		container.removeView((CardView) object);
	}

	@Override
	public int getCount() {
		if (count == 1) {
			return 1;
		} else if (count == 0) {
			return 0;
		} else {
			// A single entry gives one page with no looping. With more entries the count is
			// effectively unbounded, and swiping keeps cycling through the list via the modulo in
			// instantiateItem.
			return Integer.MAX_VALUE;
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == (CardView) object;
	}

	public class HotTopItem {
		public ChannelHotTop topItem;

		public HotTopItem(ChannelHotTop item) {
			this.topItem = item;
		}
	}
}
