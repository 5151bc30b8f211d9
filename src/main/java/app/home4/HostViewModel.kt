package app.home4

import app.callback.rx.SubscriberCallback
import app.net.ProgressObserver
import app.net.RequestHelper
import app.net.RetrofitClient
import app.util.FormatUtils
import com.solrivex.beststar.modelnew.host.HostBase
import com.solrivex.beststar.modelnew.host.HostBasic
import s.o.o_2
import s.o.u_2

class HostViewModel : u_2() {
    
    var compositeDisposable: v.a.n.a
    var liveHosts: o_2<ArrayList<HostBasic>>
    
    // 所有主播清單
    var hosts: o_2<ArrayList<HostBasic>>
    
    var errorMessage: o_2<String>
    
    var hostCount: o_2<Int>
    
    init {
        compositeDisposable = v.a.n.a()
        liveHosts = o_2()
        hosts = o_2()
        errorMessage = o_2()
        hostCount = o_2()
        // The request starts at construction, so each new instance fires its own load.
        loadHosts()
    }
    
    fun loadHosts() {
        // Callback
        val callback = object : SubscriberCallback() {
            override fun onNext(m: Any) {
                val model = m as HostBase
                
                // A null result and an empty result both take the else branch. In that case
                // liveHosts is not updated and keeps its last value.
                if (model.result?.isNotEmpty() == true) {
                    val list = model.result!!
                    // The full list is posted before filtering, so hosts updates before liveHosts.
                    hosts.i(list)
                    filterLiveHosts(list)
                } else {
                    t.b.a.a.a.G(hosts)
                }
            }

            override fun onSubscribe(d: v.a.n.b) {
                compositeDisposable.e(d)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }
        }
        
        // Progress Observer
        val observer = ProgressObserver<HostBase>(null, callback, false)
        
        // Execution
        RequestHelper.execute(RetrofitClient.getApi(true).moreHostNew, observer)
    }
    
    /**
     * 將直播狀態資料提取出來
     */
    fun filterLiveHosts(hostList: ArrayList<HostBasic>) {
        val tempLiveHosts = arrayListOf<HostBasic>()
        
        hostList.forEach {
            // Only a parsed liveStatus of exactly 1 counts as live.
            if (FormatUtils.toDigitsInt(it.liveStatus) == 1) {
                tempLiveHosts.add(it)
            }
        }
        liveHosts.i(tempLiveHosts)
    }
}
