/*
 * Builds the match schedule screen: a horizontal date strip, a match list, and either a row of
 * category tags or type and hot filter buttons, all fed by LiveData from MatchViewModel. The
 * binding is set in initViews and used throughout onViewCreated, so onViewCreated depends on
 * initViews having run first. The companion getters let the separate listener and observer classes
 * reach the private fields. The list is reloaded by pull-to-refresh, and from onResume when a
 * global flag and AppUtils.shouldReloadMatch() both hold.
 */
package app.match.deal.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.databinding.AbstractMatchListBinding
import app.ui.classify.ProgramClassifyDialog
import app.match.adapter.DateAdapter
import app.match.adapter.MatchAdapter
import app.match.adapter.MatchListAdapter
import app.ui.base.BaseTabFragment
import app.util.AppConstants
import app.util.AppUtils
import app.util.AppState
import app.util.ImageHelper
import app.home4.MatchViewModel
import unnamed.ToggleClickListener

import com.bocatsports.beta.R

class MatchFragment : BaseTabFragment() {
    interface TagSelectListener {
        fun onSelected(tag: String)
    }

    private lateinit var binding: AbstractMatchListBinding
    private lateinit var viewModel: MatchViewModel
    private lateinit var dateAdapter: DateAdapter
    private lateinit var matchAdapter: MatchListAdapter
    private lateinit var matchAdapterV2: MatchAdapter
    @JvmField
    var selectedIndex = -1

    /**
     * Pull-to-refresh starts a fetch and hides the spinner after one second whether or not the
     * fetch has finished. run checks only the refreshing flag, so a spinner that is already hidden
     * is left alone. Handler() with no arguments posts to the calling thread's looper, which is
     * the UI thread when onRefresh fires.
     */
    private val refreshListener = object : SwipeRefreshLayout.OnRefreshListener{
        override fun onRefresh() {
            viewModel.fetchMatchList()
            // 1秒后取消加载状态
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.isRefreshing = false;
                    }
                }
            }, 1000)
        }
    }
    /**
     * These accessors expose the private lateinit fields to classes outside the fragment, such as
     * MatchOptionsObserver and TagTextView. Calling one before its field is set throws
     * UninitializedPropertyAccessException. Either getMatchAdapter or getMatchAdapterV2 always
     * throws, whichever list variant onViewCreated did not create.
     */
    companion object{
        @JvmStatic fun getDateAdapter(fragment: MatchFragment): DateAdapter = fragment.dateAdapter
        @JvmStatic fun getBinding(fragment: MatchFragment): AbstractMatchListBinding = fragment.binding
        @JvmStatic fun getViewModel(fragment: MatchFragment): MatchViewModel = fragment.viewModel
        @JvmStatic fun getMatchAdapter(fragment: MatchFragment): MatchListAdapter = fragment.matchAdapter
        @JvmStatic fun getMatchAdapterV2(fragment: MatchFragment): MatchAdapter = fragment.matchAdapterV2
    }

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_match
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The V2 list hides the toolbar and clears its scroll flags, so it stays hidden instead of
        // scrolling back in.
        if (AppState.isMatchListV2()) {
            // 隐藏toolbar
            hideToolbar()
            clearToolbarScrollFlags()
        }
        hideTitle()
        // The cast and !! assume the view inflated from fragment_match carries an
        // AbstractMatchListBinding; otherwise this line throws.
        binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as AbstractMatchListBinding

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The model is scoped to the fragment, so it outlives view re-creation for as long as the
        // fragment lives.
        viewModel = ViewModelProviders.of(this).get(MatchViewModel::class.java)
        // With either category-tag flag, MatchOptionsObserver builds tags from filterMap.
        // Otherwise the new-filter row is laid out and the type and hot buttons get toggle
        // listeners with indexes 0 and 1.
        if (AppState.useCategoryTags || AppState.useCategoryTagsAlt) {
            binding.llCategory.visibility = View.VISIBLE
            viewModel.filterMap.observe(viewLifecycleOwner, MatchOptionsObserver(this))
        }else{
            // INVISIBLE keeps the row's space in the layout, unlike GONE.
            binding.llNewFilter.visibility = View.INVISIBLE
            // Left padding is 16dp or 6dp depending on isWideFilterPadding, right padding is 16dp,
            // and top and bottom are 0.
            binding.llNewFilter.setPadding(
                if (AppState.isWideFilterPadding())
                    AppUtils.dpToPx(16)
                else AppUtils.dpToPx(6),
                AppUtils.dpToPx(0),
                AppUtils.dpToPx(16),
                AppUtils.dpToPx(0))
            val typeDialog = ProgramClassifyDialog(context, viewModel.types,  DealTypeListener(this))
            binding.tvTypeFilter.setOnClickListener(ToggleClickListener(0, typeDialog))
            binding.tvHotFilter.setOnClickListener(ToggleClickListener(1, this))
        }

        // 设置周期的适配器
        dateAdapter = DateAdapter(context)
        binding.rvDate.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDate.adapter = dateAdapter
        // 设置周期的点击事件
        dateAdapter.onItemClickListener = DateClickListener(this)

        // 设置赛程列表
        if (!AppState.isMatchListV2()) {
            // Only one of the two adapter fields is set, chosen by isMatchListV2; the other stays
            // uninitialized.
            matchAdapter = MatchListAdapter(context, TagSelectHandler(this))
            binding.rvMatchList.layoutManager = LinearLayoutManager(context)
            binding.rvMatchList.adapter = matchAdapter
        }else{
            matchAdapterV2 = MatchAdapter(context, SortSelectHandler(this))
            binding.rvMatchList.layoutManager = LinearLayoutManager(context)
            binding.rvMatchList.adapter = matchAdapterV2
        }

        // 设置下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        // The refresh spinner takes its colour from the theme's mainAppColor attribute.
        val themeColor = ImageHelper.getThemeColor(context, R.attr.mainAppColor)
        binding.refreshLayout.setColorSchemeColors(themeColor)

        // 设置赛程数据观察者
        viewModel.matchResults.observe(viewLifecycleOwner, MatchListObserver<Any>(this))
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // re-created view registers fresh ones without doubling up.
        viewModel.matchData.observe(viewLifecycleOwner, MatchResultObserver<Any>(this))
        viewModel.matchDates.observe(viewLifecycleOwner, DateListObserver<Any>(this))
        viewModel.hasFilter.observe(viewLifecycleOwner, HotTagObserver<Any>(this))
        viewModel.matchDateLive.observe(viewLifecycleOwner, TypeFilterObserver<Any>(this))
    }

    override fun onResume() {
        super.onResume()
        AppUtils.isDoubleClick()
        Log.d("MATCHRELOAD", "MATCHRELOAD: ${AppConstants.flagT && AppUtils.shouldReloadMatch()}")
        // flagT is cleared before fetching, so later resumes do not reload again until something
        // sets it back. The log line above calls shouldReloadMatch a second time.
        if (AppConstants.flagT && AppUtils.shouldReloadMatch()){
            AppConstants.flagT = false
            viewModel.fetchMatchList()
        }
    }

    /**
     * A tag chip in llCategory. Its selected state drives the tag_selector text colour, and
     * applySelected swaps the background between two drawables. Each chip owns a TagClickListener
     * that holds the chip, and the chip reaches the row through the fragment's binding.
     */
    class TagTextView(val matchFragment: MatchFragment, ctx: Context) : AppCompatTextView(ctx, null) {
        private var clickListener: View.OnClickListener = TagClickListener(this)
        init {
            setTextColor(ContextCompat.getColor(context!!, R.color.tag_selector))
            setTextSize(16f)
            setPadding(AppUtils.dpToPx(10), AppUtils.dpToPx(2), AppUtils.dpToPx(10), AppUtils.dpToPx(2))
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Each chip gets a 7dp gap on its right and is centred.
                setMargins(0, 0, AppUtils.dpToPx(7), 0)
                gravity = Gravity.CENTER
            }
            setOnClickListener(clickListener)
        }

        /**
         * Changes this chip and child 0, which MatchOptionsObserver always adds as the "all" chip.
         * This assumes the row's first child is a TagTextView.
         */
        fun setAllSelected(isSelected: Boolean){
            (getBinding(matchFragment).llCategory.getChildAt(0) as TagTextView).applySelected(isSelected)
            applySelected(isSelected)
        }

        fun setAllChildrenSelected(isSelected: Boolean){
            // The range 0..childCount-1 covers every child and is empty for an empty row; a child
            // that is not a TagTextView would make the cast throw.
            for (i in 0..getBinding(matchFragment).llCategory.childCount - 1) {
                (getBinding(matchFragment).llCategory.getChildAt(i) as TagTextView).applySelected(isSelected)
            }
        }

        /**
         * setSelected drives the colour state list for the text, and the background is set
         * explicitly for each state.
         */
        fun applySelected(isSelected: Boolean) {
            if (isSelected) {
                setSelected(true)
                setBackgroundResource(R.drawable.tag_selected)
            } else {
                setSelected(false)
                setBackgroundResource(R.drawable.tag_select_cancel)
            }
        }

    }
}
