/*
 * Binds chat contacts into rows that show the nickname, last message, an unread badge and a
 * rounded avatar. Tapping a row opens that contact's chat through ImContactClickListener. A null
 * nickname or last message is shown as empty text through ParamUtils.orEmpty. The contacts list
 * starts empty and is public so callers can fill or replace it. The adapter itself never calls a
 * notify method.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.im.contact.IMContact;

import java.util.ArrayList;

import app.util.ImageHelper;
import app.util.ParamUtils;

public class ImContactAdapter extends RecyclerView.Adapter {
    final Context context;
    private final LayoutInflater inflater;
    public ArrayList<IMContact> contacts;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImContactViewHolder contactViewHolder = (ImContactViewHolder) holder;
        IMContact contact = contacts.get(position);
        contactViewHolder.itemView.setTag(position);
        contactViewHolder.name.setText(ParamUtils.orEmpty(contact.getNickname()));
        contactViewHolder.lastMsg.setText(ParamUtils.orEmpty(contact.getLastMsg()));

        // The badge is shown only when the unread count converts to a number above zero. Otherwise
        // it is set to GONE so it takes no space. Rows are recycled, so both branches must set the
        // visibility, or a badge from an earlier contact would stay visible.
        if (ParamUtils.toDigitsInt(contact.getUnreadCount()) > 0) {
            contactViewHolder.unreadCount.setVisibility(View.VISIBLE);
            contactViewHolder.unreadCount.setText(ParamUtils.intToZeroString(contact.getUnreadCount()));
        } else {
            contactViewHolder.unreadCount.setVisibility(View.GONE);
        }
        ImageHelper.loadAvatarRounded(context, contact.getIcon(), contactViewHolder.icon);
        // A new listener is made at each bind so it holds the contact that is in this row now.
        contactViewHolder.root.setOnClickListener(new ImContactClickListener(this, contact));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup holder, int position) {
        View itemView = this.inflater.inflate(R.layout.item_im_contact, holder, false);
        return new ImContactViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public ImContactAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.contacts = new ArrayList();
    }

    public class ImContactViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView lastMsg;
        TextView unreadCount;

        View root;

        public ImContactViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.iv_im_base_contact);
            this.name = itemView.findViewById(R.id.tv_im_contact_name);
            this.lastMsg = itemView.findViewById(R.id.tv_im_contact_last_msg);
            this.unreadCount = itemView.findViewById(R.id.tv_im_contact_unread);
            this.root = itemView;
            // The holder puts itself in the item view's tag, but onBindViewHolder then sets the
            // tag to the Integer position, so after binding the tag holds the index.
            itemView.setTag(this);
        }
    }
}
