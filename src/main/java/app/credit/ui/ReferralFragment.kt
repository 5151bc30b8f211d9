/*
 * Shows the referral screen and keeps it filled from two network requests. When the view is
 * created, it wires a RecyclerView to a ReferralAdapter, hooks up the two copy buttons and
 * swipe-to-refresh, and starts the referralSet and referralRegister requests. Each request gets a
 * callback holding the shared TaskViewModel. The view model comes from the secondary constructor
 * or, if that was not used, from the host activity in onAttach, so it is always set before
 * onViewCreated reads it. A pull to refresh repeats both requests and hides the spinner after one
 * second, not when a response arrives.
 */
package app.credit.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.home4.ReferralRegisterCallback
import app.home4.ReferralSetCallback
import app.home4.TaskViewModel
import app.net.RequestHelper
import app.net.RetrofitClient
import app.rewards.list.ReferralAdapter
import app.util.ImageHelper

import com.bocatsports.beta.R

/**
 * The empty primary constructor lets the system re-create this fragment; in that case creditTaskVM
 * stays unset until onAttach fills it.
 */
class ReferralFragment() : Fragment() {
    private lateinit var creditTaskVM: TaskViewModel

    /**
     * Sets the view model directly, so isInitialized is true by onAttach and the activity lookup
     * is skipped.
     */
    constructor(creditTaskVM: TaskViewModel) : this() {
        this.creditTaskVM = creditTaskVM
    }

    lateinit var adapter: ReferralAdapter
    /**
     * Each getter looks the view up again on every access, and requireView throws if the fragment
     * has no view, so these are usable only between onCreateView and onDestroyView.
     */
    private val rv_referral_register get() = requireView().findViewById<RecyclerView>(R.id.rv_referral_register)
    private val tv_copy_referral_link get() = requireView().findViewById<View>(R.id.tv_copy_referral_link)
    private val tv_copy_referral_code get() = requireView().findViewById<View>(R.id.tv_copy_referral_code)
    private val swipe_refresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
    private val tv_referral_link get() = requireView().findViewById<TextView>(R.id.tv_referral_link)
    private val tv_referral_code get() = requireView().findViewById<TextView>(R.id.tv_referral_code)

    /**
     * Unlike the getters above, this returns null instead of throwing when the view is gone, which
     * is why the delayed refresh reset uses it.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system re-created takes the activity's view model.
        if (!::creditTaskVM.isInitialized) {
            // The view model is scoped to the activity, so every caller using this activity gets
            // the same TaskViewModel instance.
            creditTaskVM = ViewModelProviders.of(requireActivity()).get(TaskViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_referral, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is built each time the view is created, so a re-created view starts with
        // an empty list.
        adapter = ReferralAdapter(context)
        rv_referral_register.layoutManager = LinearLayoutManager(context)
        rv_referral_register.adapter = adapter
        rv_referral_register.isNestedScrollingEnabled = false
        rv_referral_register.isFocusable = false

        tv_copy_referral_link.setOnClickListener(copyClickListener)
        tv_copy_referral_code.setOnClickListener(copyClickListener)
        swipe_refresh.setOnRefreshListener(refreshListener)
        swipe_refresh.setColorSchemeColors(ImageHelper.getThemeColor(context, R.attr.mainAppColor))
        // Both requests start as soon as the view exists, and their results go only to the
        // callbacks holding creditTaskVM, not back to this method.
        val call = RetrofitClient.getApi(true).referralSet
        val callback = ReferralSetCallback(creditTaskVM)
        RequestHelper.execute(call, callback)
        val registerCall = RetrofitClient.getApi(true).referralRegister
        val registerCallback = ReferralRegisterCallback(creditTaskVM)
        RequestHelper.execute(registerCall, registerCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One listener serves both copy buttons and picks the source text by the clicked view's id;
     * the success toast shows after either branch.
     */
    private val copyClickListener = View.OnClickListener {
        val manager = context
            ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        when (it.id) {
            R.id.tv_copy_referral_link -> {
                val clipData =
                    ClipData.newPlainText("SoftNumber", tv_referral_link.text)
                // Setting primaryClip replaces whatever the clipboard held before.
                manager.primaryClip = clipData
            }
            R.id.tv_copy_referral_code -> {
                val clipData =
                    ClipData.newPlainText("SoftNumber", tv_referral_code.text)
                manager.primaryClip = clipData
            }
        }
        Toast.makeText(
            context,
            R.string.copy_success,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Repeats the same two requests made in onViewCreated, so a refresh reloads both the referral
     * set and the register list.
     */
    private val refreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            val call = RetrofitClient.getApi(true)
                .referralSet
            val callback = ReferralSetCallback(creditTaskVM)
            RequestHelper.execute(call, callback)
            val registerCall = RetrofitClient.getApi(true)
                .referralRegister
            val registerCallback = ReferralRegisterCallback(creditTaskVM)
            RequestHelper.execute(registerCall, registerCallback)
            // The spinner is stopped on a fixed timer of 1 * 1000 = 1000 ms, whether or not the
            // two requests have finished.
            Handler().postDelayed(
                {
                    // If the view was destroyed during the delay, findCachedViewById returns null
                    // and the reset is skipped instead of throwing.
                    val swipe = findCachedViewById(R.id.swipe_refresh) as? SwipeRefreshLayout
                    if (swipe != null && swipe.isRefreshing) {
                        swipe.setRefreshing(
                            false
                        )
                    }
                },
                1 * 1000.toLong()
            )
        }
    }

}
