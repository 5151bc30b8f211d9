/*
 * Lists other rooms as rows that show a nickname and a rounded avatar. Tapping a row opens
 * OtherRoomDialog for that room through HostClickListener, which reads context and roomId from
 * this adapter. The room list is used as given and must not be null, since getItemCount calls size
 * on it.
 */
package live.room.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.live_room.OtherScheduleRoomsResult;

import java.util.List;

import app.util.ImageHelper;

public class HostAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    public List<OtherScheduleRoomsResult> hosts;
    /**
     * The current room's id, passed to the dialog together with the tapped host.
     */
    public String roomId = "";

    public HostAdapter(Context context, List<OtherScheduleRoomsResult> otherScheduleRoomsResultList, String roomId) {
        this.context = context;
        this.inflater  = LayoutInflater.from(context);
        hosts = otherScheduleRoomsResultList;
        this.roomId = roomId;
    }

    @Override
    public int getItemCount() {
        return hosts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HostHolder(inflater.inflate(R.layout.item_remaining_hosts, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HostHolder hostHolder = (HostHolder) holder;
        OtherScheduleRoomsResult host = hosts.get(position);
        hostHolder.nicknameView.setText(host.getNickname());
        ImageHelper.loadAvatarRounded(context,host.getIcon(), hostHolder.iconView);
        // Each bind creates a listener that holds this row's host, so a recycled row opens the
        // room it now shows.
        hostHolder.root.setOnClickListener(new HostClickListener(this,host));
    }

    public class HostHolder extends RecyclerView.ViewHolder {
        public View root;
        public TextView nicknameView;
        public ImageView iconView;

        public HostHolder(View item) {
            super(item);
            root = item;
            nicknameView = item.findViewById(R.id.tv_nickname);
            iconView = item.findViewById(R.id.img_owner);
        }
    }
}
