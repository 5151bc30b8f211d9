/*
 * Binds AssetRecord entries from dataList into item_assets_new rows of a RecyclerView, filling in
 * the date, signed amount and description in onBindViewHolder. getItemCount and binding both read
 * dataList at call time, so whatever list it holds when a layout pass runs decides what is drawn.
 */
package app.assets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.assets.AssetRecord
import app.util.AppUtils
import app.util.ParamUtils

class AssetRecyclerAdapter : RecyclerView.Adapter<AssetRecyclerAdapter.ViewHolder>() {

    @JvmField
    var dataList: ArrayList<AssetRecord> = arrayListOf()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateText: TextView = view.findViewById(R.id.tv_asset_date)
        val changeText: TextView = view.findViewById(R.id.tv_asset_change)
        val usageText: TextView = view.findViewById(R.id.tv_asset_usage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_assets_new, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        val createdAt = ParamUtils.orEmpty(item.createdAt)
        // Text before the first ':' is kept, or all of it if there is none. The replace does not
        // touch ':'. For example, "2023-03-07 14:05:00" becomes "2023/03/07 14".
        holder.dateText.text = createdAt.replace("-", "/").substringBefore(":")
        // '+' appears only when useStatus is 1. brokenStarAmount must be non-null here because !!
        // throws otherwise, unlike AssetAdapter, which shows 0.
        holder.changeText.text = (if (item.useStatus == 1) '+' else '-').toString() + AppUtils.formatNumber(item.brokenStarAmount!!)
        holder.usageText.text = item.description
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


}
