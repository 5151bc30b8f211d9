/*
 * Shows a vertically scrolling video list that snaps one page at a time, so a single video fills
 * the view. The player for the page on screen is prepared in onResume and paused in onPause and
 * onDetach. In both cases that page is found as the RecyclerView's first attached child.
 * currentPosition picks which video's URL is played on resume, so it must be kept in step with the
 * visible page.
 */
package app.video.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractRecyclerBinding
import app.jalsavo.VideoAdapter
import app.ui2.RecyclerScrollListener
import app.util.ParamUtils
import com.bocatsports.beta.R

class VideoSlideFragment : Fragment() {

    lateinit var binding: AbstractRecyclerBinding
    lateinit var mainAdapter: VideoAdapter

    @JvmField
    var currentPosition: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d("JalsaVo", "onCreateView")
        val v = inflater.inflate(R.layout.fragment_vertical_rv_v2, container, false)
        val bound: ViewDataBinding? = DataBindingUtil.bind(v)
        // bind returns null if the layout is not a data-binding layout, so the !! throws there.
        // The cast then needs the layout's generated binding to extend AbstractRecyclerBinding.
        binding = bound!! as AbstractRecyclerBinding
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("JalsaVo", "initTab")

        mainAdapter = VideoAdapter(context)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = mainAdapter
        // Snaps the list one page at a time
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        // The scroll listener gets the snap helper and a VideoPageListener holding this fragment.
        binding.recyclerView.addOnScrollListener(RecyclerScrollListener(snapHelper, VideoPageListener(this)))
    }

    override fun onResume() {
        super.onResume()
        Log.d("JalsaVo", "FragmentVideoSlide onResume")

        if (mainAdapter != null && binding.recyclerView.getChildAt(0) != null) {
            // With one snapped page on screen, child 0 is the visible page. Its holder must be a
            // VideoViewHolder, or the cast throws.
            val playerView = binding.recyclerView.findContainingViewHolder(binding.recyclerView.getChildAt(0)) as VideoAdapter.VideoViewHolder
            // currentPosition must be a valid index into videos, or this throws. A null URL goes
            // through ParamUtils.orEmpty.
            mainAdapter.preparePlayer(playerView, ParamUtils.orEmpty(mainAdapter.videos[currentPosition].urlFhd))
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("JalsaVo", "FragmentVideoSlide onPause")
        releaseCurrentHolder()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("JalsaVo", "FragmentVideoSlide onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        Log.d("JalsaVo", "FragmentVideoSlide onDetach")
        releaseCurrentHolder()
    }

    fun releaseCurrentHolder() {
        // The initialization checks let this run from onDetach even when onViewCreated never ran.
        // With no attached child, nothing is paused.
        if (::mainAdapter.isInitialized && ::binding.isInitialized && binding.recyclerView.getChildAt(0) != null) {
            val playerView = binding.recyclerView.findContainingViewHolder(binding.recyclerView.getChildAt(0)) as VideoAdapter.VideoViewHolder
            mainAdapter.pausePlayback(playerView)
        }
    }
}
