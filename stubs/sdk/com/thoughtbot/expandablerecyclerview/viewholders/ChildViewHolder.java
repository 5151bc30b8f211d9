/*
 * Stand-in for ChildViewHolder of thoughtbot's expandable-recycler-view
 * (com.thoughtbot:expandablerecyclerview), which no registry serves. Written from the app's callers.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a child row. */
public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
