/*
 * Shows a list of suggested hosts. Each row has a name, an avatar and a background that is visible
 * only while the host is live, and a tap follows that host. A tap first checks login: logged-out
 * users are sent to LoginActivity, the user's own entry gets an error toast, and any other host
 * gets a follow request whose reply FollowHostCallback handles. The followEnabled flag is shared
 * with that callback. It is cleared when a request starts and set back on error or completion, so
 * this adapter runs at most one follow request at a time.
 */
package app.library;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.modelnew.video_lib.VideoLibBasic;

import java.util.ArrayList;

import app.library.ui.LiveFragment.LiveRefreshListener;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.ParamUtils;
import app.util.SessionManager;

public class LibraryHostAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    final Context context;
    public ArrayList<VideoLibBasic> hosts;
    /**
     * True when no follow request from this adapter is pending. The click listener and
     * FollowHostCallback both read and write it.
     */
    boolean followEnabled;
    /**
     * FollowHostCallback calls this after a successful follow so the list reloads.
     */
    LiveRefreshListener refreshListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LibraryHostViewHolder hostViewHolder = (LibraryHostViewHolder) holder;
        VideoLibBasic host = hosts.get(position);
        // The first item gets 16dp on its left, the last gets 16dp on its right, and all others
        // get 7dp on both sides, so neighbours sit 14dp apart. With a single item, position 0 wins
        // and that item gets 16dp left and 7dp right.
        if (position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) hostViewHolder.root.getLayoutParams();
            // The existing layout params are changed in place. Every branch sets all four edges,
            // so a recycled view never keeps margins from another position.
            params.setMargins(AppUtils.dpToPx(16), 0, AppUtils.dpToPx(7), 0);
        } else if (position == hosts.size() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) hostViewHolder.root.getLayoutParams();
            params.setMargins(AppUtils.dpToPx(7), 0, AppUtils.dpToPx(16), 0);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) hostViewHolder.root.getLayoutParams();
            params.setMargins(AppUtils.dpToPx(7), 0, AppUtils.dpToPx(7), 0);
        }
        hostViewHolder.name.setText(ParamUtils.orEmpty(host.getNickname()));

        // Any status that converts to a non-zero number counts as live.
        boolean isLive =
                ParamUtils.toDigitsInt(host.getLiveStatus()) != 0;

        // A null or empty icon uses the bundled default avatar directly instead of going through
        // the image loader.
        if (TextUtils.isEmpty(host.getIcon())) {
            hostViewHolder.icon.setImageResource(R.drawable.ic_graphic_avatar);
        } else {
            ImageHelper.loadAvatarRounded(context, host.getIcon(), hostViewHolder.icon);
        }
        // INVISIBLE rather than GONE keeps the background's space, so the row's layout does not
        // shift between live and offline hosts.
        hostViewHolder.bg.setVisibility(isLive ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup holder, int position) {
        View itemView = this.inflater.inflate(R.layout.item_library_host_advice, holder, false);
        return new LibraryHostViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return hosts.size();
    }

    public LibraryHostAdapter(Context context, LiveRefreshListener refreshListener) {
        this.followEnabled = true;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.refreshListener = refreshListener;
        this.hosts = new ArrayList();
    }

    public class LibraryHostViewHolder extends RecyclerView.ViewHolder {
        View bg;
        ImageView icon;
        TextView name;

        View root;

        public LibraryHostViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            this.bg = itemView.findViewById(R.id.v_host_bg);
            this.icon = itemView.findViewById(R.id.img_host);
            this.name = itemView.findViewById(R.id.tv_name);

            // The listener is set once per holder and looks up the host at tap time through
            // getAdapterPosition, so it follows the row's current item even after items move or
            // the list is replaced.
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LibraryHostViewHolder holder = LibraryHostViewHolder.this;
                            int position = holder.getAdapterPosition();
                            // NO_POSITION means the holder is no longer tied to an item, for
                            // example while it is being removed, so the tap is ignored.
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            VideoLibBasic host = holder.getAdapter().hosts.get(position);
                            boolean isLoggedIn = SessionManager.isLoggedIn();
                            if (isLoggedIn) {
                                // The double-tap filter applies only to logged-in users. A
                                // logged-out tap opens the login screen every time.
                                if (AppUtils.isDoubleClick()) {
                                    return;
                                }
                                // The host id, converted to an int, is compared with the signed-in
                                // user's id to stop users from following themselves.
                                if (ParamUtils.toDigitsInt(host.getId())
                                        == SessionManager.getCurrentUser().userId) {
                                    AppUtils.showToast(
                                            holder.getAdapter().context, R.string.error_msg_follow_itself);
                                } else {
                                    String hostId = ParamUtils.intToZeroString(host.getId());
                                    LibraryHostAdapter adapter = LibraryHostViewHolder.this.getAdapter();
                                    // If a follow is still pending, the tap is dropped without any
                                    // message.
                                    if (adapter.followEnabled) {
                                        adapter.followEnabled = false;
                                        FollowHostCallback followHostCallback =
                                                new FollowHostCallback(LibraryHostViewHolder.this);
                                        // Sets AppConstants.flagP before sending. Nothing in this
                                        // adapter reads it.
                                        AppConstants.flagP = true;
                                        RequestHelper.execute(
                                                RetrofitClient.getApi(true).setHostFocus(hostId, "1"),
                                                followHostCallback);
                                    }
                                }
                            } else {
                                Intent intent = new Intent(LibraryHostAdapter.this.context, LoginActivity.class);
                                LibraryHostAdapter.this.context.startActivity(intent);
                            }
                        }
                    });
        }

        /**
         * Gives FollowHostCallback and the click listener access to the outer adapter's fields.
         */
        LibraryHostAdapter getAdapter() {
            return LibraryHostAdapter.this;
        }
    }

    /**
     * Shows dataList in place of the current hosts. The adapter keeps dataList itself, not a copy.
     */
    public void update(ArrayList<VideoLibBasic> dataList) {
        hosts = dataList;
        notifyDataSetChanged();
    }
}
