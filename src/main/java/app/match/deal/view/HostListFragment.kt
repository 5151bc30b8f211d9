/*
 * Shows a list of accounts in a recycler view, inside a fragment that closes itself from a back
 * bar or from the back key. newInstance puts the accounts and a mode flag both in fields and in
 * the arguments. onViewCreated falls back to the arguments only when the field is still unset,
 * then hands both values to AvatarAdapter. Closing follows the same steps as BackKeyListener:
 * remove the fragment, show toolbarMain and call the activity's showTaskCheckFab, which assumes
 * the host is a MainBaseActivity.
 */
package app.match.deal.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.match.adapter.AvatarAdapter
import app.ui.base.BaseTabFragment

import com.bocatsports.beta.R
import com.google.gson.Gson
import com.solrivex.beststar.activities.MainBaseActivity
import com.solrivex.beststar.modelnew.match.AccountNew

class HostListFragment : BaseTabFragment() {
    companion object {
        /**
         * matchId is not stored. The accounts and mode are set as fields and kept in the arguments
         * too, from which a fragment that the system re-creates takes them.
         */
        @JvmStatic
        fun newInstance(matchId: String, dealAcc: List<AccountNew>, dealMode: Boolean): HostListFragment {
            val fragment = HostListFragment()
            fragment.dealAccounts = dealAcc
            fragment.dealMode = dealMode
            fragment.arguments = Bundle().apply {
                // Gson writes the list as a JSON array, which onViewCreated reads back as
                // Array<AccountNew>.
                putString("dealAccounts", Gson().toJson(dealAcc))
                putBoolean("dealMode", dealMode)
            }
            return fragment
        }
    }

    /**
     * Set by newInstance, or from the arguments when onViewCreated builds the adapter.
     */
    private lateinit var dealAccounts: List<AccountNew>
    private var dealMode = false

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_host
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        hideTitle()
        hideToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A fragment the system re-creates comes through the no-argument constructor, so this
        // field is unset here. The Gson round trip then gives new AccountNew objects, not the
        // instances first passed in.
        if (!::dealAccounts.isInitialized) {
            dealAccounts = Gson().fromJson(requireArguments().getString("dealAccounts"), Array<AccountNew>::class.java).toList()
            // The mode is reloaded together with the accounts, so both always come from the same
            // source.
            dealMode = requireArguments().getBoolean("dealMode")
        }
        val tvText = this.view!!.findViewById<TextView>(R.id.tv_text)
        tvText.setText(R.string.match_host_list)
        this.view!!.findViewById<View>(R.id.ll_back_bar).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The toolbar is shown before the fragment is removed; the back-key path does the
                // same steps in the other order.
                toolbarMain.visibility = View.VISIBLE
                activity!!.supportFragmentManager.beginTransaction().run {
                    remove(this@HostListFragment)
                    commit()
                }
                (activity as MainBaseActivity).showTaskCheckFab()
            }
        })

        val adapter = AvatarAdapter(
            context,
            dealAccounts,
            dealMode
        )

        val rvHost = this.view!!.findViewById<RecyclerView>(R.id.rv_host)
        rvHost.layoutManager = LinearLayoutManager(context)
        rvHost.adapter = adapter

        // An OnKeyListener gets key events only while this view has focus.
        this.view!!.setOnKeyListener(BackKeyListener(this))
    }
}
