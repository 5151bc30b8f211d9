/*
 * Opens a news item by inspecting its URL. Links under ApiUrls.baseUrl + "room" open a live room,
 * and links under baseUrl + "video" open a video. Anything else opens a web page titled with the
 * home_news string. Null or empty URLs and repeated taps do nothing.
 */
package app.home;

import android.view.View;

import com.bocatsports.beta.R;

import app.home.NewsAdapter.NewsViewHolder;
import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.IntentHelper;

public final class NewsClick implements View.OnClickListener {
    public final NewsViewHolder holder;

    public NewsClick(NewsAdapter.NewsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final  void onClick(View view) {
        if (holder.getAdapterPosition() < 0) return;
        String address = holder.adapter.news.get(holder.getAdapterPosition()).getUrl();
        if (!AppUtils.isDoubleClick() && address != null && !address.isEmpty()) {
            if (address.contains(ApiUrls.baseUrl + "room")) {

                // The query string is cut off before the prefix is removed, so baseUrl +
                // "room/123?a=1" becomes the room id "123".
                if (address.contains("?")) {
                    int startIndex = address.indexOf("?");
                    address = address.substring(0, startIndex);
                }
                String roomId = address.replace(ApiUrls.baseUrl + "room/", "");
                IntentHelper.openLiveRoomById(holder.adapter.context, roomId, "");

            } else if (address.contains(ApiUrls.baseUrl + "video")) {
                // For baseUrl + "video/v45", removing the prefix leaves the video code "45".
                String videoCode = "" + address.replace(ApiUrls.baseUrl + "video/v", "");
                IntentHelper.openVideo(holder.adapter.context, videoCode, 0);
            } else {
                // A target of "self" sets isDirectApp, which is passed both to
                // ImageHelper.prefixUrl and to openWebPage.
                Boolean isDirectApp = ParamUtils.orEmpty(holder.adapter.news.get(holder.getAdapterPosition()).getTarget()).equals("self");
                String url = ParamUtils.orEmpty(address);
                address = ImageHelper.prefixUrl(url, isDirectApp);

                IntentHelper.openWebPage(holder.adapter.context, address,
                        holder.adapter.context.getResources().getString(R.string.home_news), isDirectApp);
            }
        }
    }
}
