/*
 * Lists a fixed set of API paths and fires a test request for each row shown against a base URL
 * taken from the intent. Each row shows a loading icon and a placeholder duration until its
 * listener updates them. onCreate sets up a vertical list and passes the paths and URL to
 * TestUrlAdapter. The adapter builds one Retrofit API object from that URL when it is constructed.
 * Each bind resets the row, attaches a click listener carrying the adapter, holder and position,
 * and then clicks it at once.
 */
package com.solrivex.beststar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ApiTestClickListener
import com.bocatsports.beta.R
import com.solrivex.beststar.model.RetrofitHttpAPI

class ApiTestActivity : AppCompatActivity() {
    private lateinit var recyclerView: RecyclerView
    /**
     * Rows appear in this order, and a row's position is the index into this list that the click
     * listener receives. Entries are passed on exactly as written, with or without a leading slash
     * and with braces left in place.
     */
    private val apiPaths: List<String> = listOf(
        "/matchScheduleList",
        "/hot/home",
        "/hot/top",
        "/api/type/allChildList",
        "/api/video?page=1",
        "/myInfo",
        "/my/subsList",
        "/live_room",
        "room/iframe/{id}",
        "/getNews",
        "/my/CollectionList?take=99",
        "/my/WatchRecordList?take=99&&types=live",
        "/my/WatchRecordList?take=99&&types=video",
        "/video/comments/{id}",
        "/api/user/assets/log",
        "/api/room/gift/list",
        "hot/recommend",
        "/api/playerInfo",
        "program/livetype",
        "channel/info/{id}",
        "getTypes",
        "/api/message/get_recent_account",
        "/api/message/get",
        "/api/message/get/my/blacklist",
        "/program/listwithgame"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apitest)
        // The extra must be present: if TEST_URL is missing, the non-null assertion throws before
        // the list is built.
        val testUrl = intent.getStringExtra("TEST_URL")!!
        recyclerView = findViewById(R.id.recycler_apitest)
        recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        val adapter = TestUrlAdapter(apiPaths, this, testUrl)
        recyclerView.adapter = adapter
    }

    class TestUrlAdapter(
        private val items: List<String>,
        @JvmField
        var context: Context,
        @JvmField
        var testUrl: String
    ) :
        RecyclerView.Adapter<TestUrlAdapter.ItemViewHolder>() {
        /**
         * This is built once per adapter from testUrl, so every row's request shares the same base
         * URL. Assigning testUrl later does not rebuild it.
         */
        var api: RetrofitHttpAPI? =
            MyApp.instance.createRetrofit(testUrl).create(RetrofitHttpAPI::class.java)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_text_apitest, parent, false)
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Holders are recycled, so the icon and duration are reset first. Otherwise a reused
            // row would still show the previous path's result.
            holder.imageView.setImageResource(R.drawable.ic_loading)
            holder.durationView.text = "--"
            holder.textView.text = items[position]
            // The listener is replaced on every bind, and the click below also fires on every
            // bind. A row that scrolls out of view and back in therefore sends its request again.
            holder.textView.setOnClickListener(
                ApiTestClickListener(this, holder, position))
            // Run the request for this path as soon as the row is bound
            holder.textView.performClick()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val rootView = view
            val textView: TextView = view.findViewById(R.id.text_view)
            @JvmField
            val durationView: TextView = view.findViewById(R.id.text_duration)
            @JvmField
            val imageView: ImageView = view.findViewById(R.id.img_apitest)
        }
    }
}
