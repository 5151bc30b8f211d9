/*
 * Lists subscribed items in a RecyclerView with one shared layout. onBindViewHolder copies each
 * SubscribedResult into the row's text, avatar and cover views. It stores the room number as the
 * row's view tag and attaches a SubscribedClickListener built from this adapter and that result.
 * The listener later reads this adapter's context to start navigation.
 */
package app.library;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.subscribed.SubscribedResult;
import com.solrivex.beststar.view.StatusView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.util.ImageHelper;
import app.util.ParamUtils;

public class SubscribedAdapter extends RecyclerView.Adapter {

    /**
     * Also read by SubscribedClickListener through the adapter reference, to open screens.
     */
    public final Context context;
    public final LayoutInflater inflater;
    public ArrayList<SubscribedResult> results;

    public class SubscribedHolder extends RecyclerView.ViewHolder {
        public ImageView hostImage;
        public ImageView coverImage;
        public TextView titleText;
        public TextView nicknameText;
        public TextView visitCountText;
        public TextView liveTypeText;
        public StatusView statusView;
        public View itemView;

        public SubscribedHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleText = itemView.findViewById(R.id.tv_sub_name);
            nicknameText = itemView.findViewById(R.id.tv_sub_nickname);
            visitCountText = itemView.findViewById(R.id.tv_sub_visitCount);
            liveTypeText = itemView.findViewById(R.id.tv_home_name);
            coverImage = itemView.findViewById(R.id.img_thumb);
            hostImage = itemView.findViewById(R.id.img_host);
            statusView = itemView.findViewById(R.id.iv_status);
        }

    }

    public SubscribedAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.results = new ArrayList<>();
    }

    @NonNull
    @Override
    public SubscribedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same layout is inflated whatever viewType is.
        return new SubscribedHolder(inflater.inflate(R.layout.item_home_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubscribedHolder myHolder = (SubscribedHolder) holder;
        SubscribedResult subscribed = results.get(position);
        DecimalFormat df = ParamUtils.groupFormat;
        // A null visit count shows as "0"; any other value is shown exactly as given.
        String visitCount = subscribed.getVisitCount() == null ? "0" : subscribed.getVisitCount();
        myHolder.visitCountText.setText(visitCount);
        myHolder.nicknameText.setText(ParamUtils.orEmpty(subscribed.getNickname()));
        myHolder.titleText.setText(ParamUtils.orEmpty(subscribed.getTitle()));
        myHolder.liveTypeText.setText(ParamUtils.orEmpty(subscribed.getLiveTypeName()));
        // TextUtils.isEmpty treats null and "" alike, so both show the bundled avatar.
        if (TextUtils.isEmpty(subscribed.getIcon())) {
            myHolder.hostImage.setImageResource(R.drawable.ic_graphic_avatar);
        } else {
            ImageHelper.loadAvatarRounded(context, subscribed.getIcon(), myHolder.hostImage);
        }
        // The live type name goes to the image loader along with the cover URL.
        ImageHelper.loadAvatarForSport(context, subscribed.getImageUrl(), myHolder.coverImage, subscribed.getLiveTypeName());
        // The eye icon is shown again on every bind, whatever the row's data.
        myHolder.statusView.showEyeIcon();
        // The tag holds the room number, which may be null, for code that reads the view's tag.
        myHolder.itemView.setTag(subscribed.getRoomNum());
        // A new listener per bind ties the tap to this row's result.
        myHolder.itemView.setOnClickListener(new SubscribedClickListener(this, subscribed));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }


}
