/*
 * Lists the accounts held by the shared AccountListHolder in a vertical RecyclerView under a
 * toolbar with an up arrow. The list is read once in onCreate and passed to SeeHostAdapter.
 * onDestroy resets the holder when the screen is finished for good.
 */
package com.solrivex.beststar.activities.shared

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.match.AccountNew

import app.data.AccountListHolder
import app.host.SeeHostAdapter
import app.util.ThemeConfig

class SeeHostActivity : AppCompatActivity() {
    var accountList: List<AccountNew>? = null
    /**
     * Kept as a field so onDestroy can still clear this holder's list after
     * AccountListHolder.instance has been set to null.
     */
    lateinit var controller: AccountListHolder
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getNoBarTheme())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_see_host)
        controller = AccountListHolder.instance
        val toolbar = findViewById<Toolbar>(R.id.toolbar_broadcast)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.match_host_list)
        // Read only once, so accounts placed in the holder later are not shown until the screen is
        // reopened.
        accountList = controller.accounts
        val adapter = SeeHostAdapter(this, accountList)
        findViewById<RecyclerView>(R.id.rv_broadcaster).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_broadcaster).adapter = adapter
    }

    /**
     * Unless the screen is only being recreated for a configuration change, empties the shared
     * list and drops the instance, so the next opening has to fill a new holder.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) {
            controller.accounts = ArrayList()
            AccountListHolder.instance = null
        }
    }

    /**
     * Every menu item, including the toolbar's up arrow, closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
