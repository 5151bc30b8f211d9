/*
 * Lists a channel's matches grouped under date headings. On attach it registers as the presenter's
 * program view and starts a getChannelGame request for the presenter's channel id, with a
 * ChannelJsonObserver built on that presenter. Results reach this fragment through its
 * MatchListCallback methods. Those methods use the layout fields assigned in onCreateView, so they
 * must not run before it. onDetach removes the registration only if it still points at this
 * fragment.
 */
package app.channel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.channel.MatchListCallback
import app.channel.adapter.SportMatchAdapter
import app.net.RequestHelper
import app.net.RetrofitClient
import app.presenter.channel.ChannelJsonObserver
import app.presenter.channel.ChannelPresenter
import app.util.DateUtil
import com.bocatsports.beta.R
import com.solrivex.beststar.activities.shared.SeeHostActivity
import com.solrivex.beststar.modelnew.match.MatchDataNew

class MatchListFragment : Fragment(), MatchListCallback {

    override fun onAttach(context: Context) {
        val controller = ChannelPresenter.getInstance()
        // Registered before the request starts, so a response can already find this view.
        controller.programView = this
        val observer = ChannelJsonObserver(controller)
        val channelId = controller.channelId
        RequestHelper.execute(RetrofitClient.getApi(true).getChannelGame(channelId), observer)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        val controller = ChannelPresenter.getInstance()
        // Identity check, so a newer fragment registered in the meantime is not unregistered.
        if (controller.programView === this) {
            controller.programView = null
        }
        super.onDetach()
    }

    override fun showMatches(channelPrograms: List<MatchDataNew?>) {
        view ?: return

        // The loading panel stays visible while the sections are rebuilt and is hidden at the end.
        llLoading.visibility = View.VISIBLE
        llMatch.removeAllViews()

        // Groups runs of consecutive matches that share a date string, so input must be in date
        // order. A date that comes back later starts a new section: dates A, A, B, A give sections
        // A (2), B (1), A (1).
        var list = arrayListOf<MatchDataNew>()
        // The first entry sets the starting date, so the list must be non-empty with non-null
        // entries and times.
        var date  = DateUtil.toChineseDate(channelPrograms[0]!!.time!!)!!
        for (cp in channelPrograms) {
            val nextDate = DateUtil.toChineseDate(cp!!.time!!)!!
            if (nextDate == date) {
                list.add(cp)
            } else {
                // A date change adds the finished group as a section, then starts a new group with
                // cp.
                addDateSection(list, date)

                // reset
                list = arrayListOf()
                list.add(cp)
                date = nextDate
            }
        }

        // The last group is never added inside the loop, so it is added here.
        if (list.isNotEmpty()) {
            addDateSection(list, date)
        }

        llLoading.visibility = View.GONE
    }

    /**
     * Each section is a date header over a vertical RecyclerView, whose adapter also receives this
     * fragment.
     */
    private fun addDateSection(filteredMatches: ArrayList<MatchDataNew>, date: String) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_ch_match, llMatch, false)
        view.findViewById<TextView>(R.id.tv_date).text = date
        view.findViewById<RecyclerView>(R.id.rv_matches).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.rv_matches).adapter =
            SportMatchAdapter(context, filteredMatches, this)
        llMatch.addView(view)
    }

    /**
     * Assigned in onCreateView; the callbacks below read them and would throw before then.
     */
    private lateinit var llLoading: LinearLayout
    private lateinit var llMatch: LinearLayout
    private lateinit var llNoGame: LinearLayout

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View =inflater.inflate(R.layout.fragment_ch_program, container, false)

        llLoading = view.findViewById(R.id.ll_progress_bar)
        llNoGame = view.findViewById(R.id.ll_no_game)
        llMatch = view.findViewById(R.id.ll_match)

        return view
    }

    /**
     * Ends loading by showing the no-game panel.
     */
    override fun hideLoading() {
        llLoading.visibility = View.GONE
        llNoGame.visibility = View.VISIBLE
    }

    /**
     * Opens SeeHostActivity instead of showing an empty state inside this fragment.
     */
    override fun showEmpty() {
        startActivity(Intent(activity as Context, SeeHostActivity::class.java))
    }


}
