/*
 * Binds hosts into rows with a nickname, a rounded avatar and an animated live mark, and gives
 * each row a HostLiveClickListener. The showLiveMark flag passed to the constructor is not read
 * while binding. HostLiveClickListener reads it to decide whether an offline host can still be
 * opened.
 */
package app.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.host.HostBasic;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageHelper;

public class HostAdapter extends RecyclerView.Adapter {
    final Context context;
    private final LayoutInflater inflater;
    public List<HostBasic> hosts;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HostViewHolder hostViewHolder = (HostViewHolder) holder;
        HostBasic host = hosts.get(position);
        hostViewHolder.nickname.setText(host.getNickname());
        ImageHelper.loadAvatarRounded(context, host.getIcon(), hostViewHolder.avatar);


        // Maps the live status to a local flag in which 0 means live. Any non-null, non-zero
        // status counts as live, and null or 0 counts as offline. For example, status 2 gives 0
        // and shows the mark, while null gives 1 and hides it.
        int liveStatus = host.getLiveStatus() != null && host.getLiveStatus() != 0 ? 0 : 1;
        // Both branches set the visibility, so a recycled row never keeps the mark from an earlier
        // host.
        if (liveStatus == 0) {
            hostViewHolder.liveMark.setVisibility(ImageView.VISIBLE);
        } else {
            hostViewHolder.liveMark.setVisibility(ImageView.GONE);
        }

        hostViewHolder.root.setOnClickListener(new HostLiveClickListener(this, host));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup holder, int position) {
        View itemView = this.inflater.inflate(R.layout.item_host_basic, holder, false);
        return new HostViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return hosts.size();
    }

    public HostAdapter(Context context, Boolean showLiveMark) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.hosts = new ArrayList();
        this.showLiveMark = showLiveMark;
    }

    /**
     * Package-visible so that HostLiveClickListener can read it. When it is false, a tap on an
     * offline host shows a toast instead of opening the stream.
     */
    boolean showLiveMark;

    public class HostViewHolder extends RecyclerView.ViewHolder {
        View root;
        TextView nickname;
        ImageView avatar;
        LottieAnimationView liveMark;

        public HostViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            this.nickname = itemView.findViewById(R.id.tv_nickname);
            this.avatar = itemView.findViewById(R.id.img_owner);
            this.liveMark = itemView.findViewById(R.id.anim_live_mark);
        }
    }
}
