/*
 * Binds event entries into rows with a title, a display time and a banner image, and makes each
 * row open its event through EventClickListener. The time comes from the event's own time string
 * when that string contains a colon. Otherwise it comes from the creation timestamp parsed by
 * DateUtil. A relative image path is prefixed with ApiUrls.baseUrl before loading. The events list
 * may be set to null, which counts as no rows.
 */
package app.library;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solrivex.beststar.modelnew.event.EventBasic;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.ApiUrls;
import app.util.DateUtil;
import app.util.ImageHelper;
import app.util.ParamUtils;

public class EventAdapter extends RecyclerView.Adapter {
    final Context context;
    private final LayoutInflater inflater;
    public List<EventBasic> events;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EventViewHolder eventViewHolder = (EventViewHolder) holder;
        EventBasic event = events.get(position);
        eventViewHolder.title.setText(event.getTitle());
        String time = ParamUtils.orEmpty(event.getTime());
        // The creation date is used when the time is empty or has no colon, so a time of "1830"
        // falls back to createdAt. If createdAt does not parse, the time view gets empty text
        // rather than keeping a recycled row's value.
        if (time.isEmpty() || time.lastIndexOf(":") == -1) {
            Date date = DateUtil.parseDateTime(event.getCreatedAt());
            String dateStr = date == null ? "" : DateUtil.shortDateTimeFormat.format(date);
            eventViewHolder.time.setText(dateStr);
        } else {
            // Cuts at the last colon to drop the seconds: "18:30:00" shows "18:30". A time with
            // only one colon is shown as is: "18:30" shows "18:30".
            int lastColon = time.lastIndexOf(":");
            eventViewHolder.time.setText(time.indexOf(":") == lastColon ? time : time.substring(0, lastColon));
        }
        String imgUrl;
        String srcUrl = event.getImageUrl();
        if (TextUtils.isEmpty(srcUrl)) {
            // A null or empty source gives an empty URL. It is still handed to the loader, with
            // R.drawable.preset_all as the placeholder argument.
            imgUrl = "";
        } else {
            // Any URL with a scheme, or starting with "//", is used as is. Anything else is treated as a
            // path: "/img/a.png" becomes ApiUrls.baseUrl + "/img/a.png".
            imgUrl = Uri.parse(srcUrl).isAbsolute() || srcUrl.startsWith("//") ? srcUrl : ApiUrls.baseUrl + srcUrl;
        }
        // DiskCacheStrategy.ALL asks Glide to keep both the original and the transformed image in
        // its disk cache.
        ImageHelper.loadImage(context, imgUrl, eventViewHolder.banner, R.drawable.preset_all, DiskCacheStrategy.ALL, false);

        eventViewHolder.root.setOnClickListener(new EventClickListener(this, event));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup holder, int position) {
        View itemView = this.inflater.inflate(R.layout.item_library_event, holder, false);
        return new EventViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        List<EventBasic> events = this.events;
        // A null list counts as zero rows, so assigning null to events empties the view once the
        // adapter is notified.
        return events == null ? 0 : events.size();
    }

    public EventAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.events = new ArrayList<>();
    }

    public static class EventViewHolder extends RecyclerView.ViewHolder {
        View root;
        TextView title;
        TextView time;
        ImageView banner;

        public EventViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            this.title = itemView.findViewById(R.id.tv_event_title);
            this.time = itemView.findViewById(R.id.tv_event_time);
            this.banner = itemView.findViewById(R.id.iv_event_banner);
        }
    }
}
