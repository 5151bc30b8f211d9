/*
 * Binds a list of blacklisted contacts into rows that show each contact's nickname and rounded
 * avatar, and gives every row's undo button its own BlacklistUndoListener. The list starts empty,
 * and callers fill or replace contacts and refresh the adapter themselves, because nothing here
 * notifies RecyclerView of changes. The presenter is copied from BlacklistPresenter.instance once,
 * in the constructor, so removals use whatever that field held when the adapter was built.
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
import com.solrivex.beststar.modelnew.im.BlacklistContact;

import java.util.ArrayList;

import app.chat.BlacklistPresenter;
import app.util.ImageHelper;

/**
 * Lists blacklisted contacts. Each row's undo button starts the removal flow. The contacts and
 * presenter fields are public so the listeners and the task can reach them.
 */
public class BlacklistAdapter extends RecyclerView.Adapter {
    final Context context;
    private final LayoutInflater inflater;
    public ArrayList<BlacklistContact> contacts;
    public BlacklistPresenter presenter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlacklistViewHolder contactViewHolder = (BlacklistViewHolder) holder;
        BlacklistContact contact = contacts.get(position);
        contactViewHolder.itemView.setTag(position);
        contactViewHolder.name.setText(contact.getNickname());
        ImageHelper.loadAvatarRounded(context, contact.getIcon(), contactViewHolder.icon);
        // The listener captures the position at bind time, not a live adapter position. That
        // position travels through the dialog and the removal task into BlockUserObserver.
        contactViewHolder.undoButton.setOnClickListener(new BlacklistUndoListener(this, contact, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup holder, int position) {
        View itemView = this.inflater.inflate(R.layout.item_im_blacklist, holder, false);
        return new BlacklistViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public BlacklistAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        // The presenter is read once here. A later change to BlacklistPresenter.instance is not
        // seen by this adapter.
        this.presenter = BlacklistPresenter.instance;
        this.contacts = new ArrayList<>();
    }

    public class BlacklistViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView undoButton;

        public BlacklistViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.iv_blacklist);
            this.name = itemView.findViewById(R.id.tv_blacklist_name);
            this.undoButton = itemView.findViewById(R.id.tv_undo_blacklist);
        }
    }
}
