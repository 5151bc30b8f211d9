/*
 * Fetches the host list once, when the view model is created, and exposes the results through
 * LiveData. hosts gets the full list, liveHosts gets the subset whose live status parses to 1, and
 * errorMessage gets the message of a failed request. The request's disposable is kept in
 * compositeDisposable. onCleared clears it, which disposes a request still pending when the owner
 * goes away.
 */
package app.home4

import app.callback.rx.SubscriberCallback
import app.net.ProgressObserver
import app.net.RequestHelper
import app.net.RetrofitClient
import app.util.ParamUtils
import com.solrivex.beststar.modelnew.host.HostBase
import com.solrivex.beststar.modelnew.host.HostBasic
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class HostViewModel : ViewModel() {
    
    @JvmField
    var compositeDisposable: CompositeDisposable
    @JvmField
    var liveHosts: MutableLiveData<ArrayList<HostBasic>>
    
    // 所有主播清單
    @JvmField
    var hosts: MutableLiveData<ArrayList<HostBasic>>
    
    @JvmField
    var errorMessage: MutableLiveData<String>
    
    @JvmField
    var hostCount: MutableLiveData<Int>
    
    /**
     * Every LiveData is assigned before loadHosts runs last in init, because its callback writes
     * to them.
     */
    init {
        compositeDisposable = CompositeDisposable()
        liveHosts = MutableLiveData()
        hosts = MutableLiveData()
        errorMessage = MutableLiveData()
        hostCount = MutableLiveData()
        loadHosts()
    }
    
    fun loadHosts() {
        // Callback
        val callback = object : SubscriberCallback<Any> {
            override fun onNext(m: Any) {
                val model = m as HostBase
                
                // A null or empty result sets hosts to an empty list but leaves liveHosts at its
                // earlier value.
                if (model.result?.isNotEmpty() == true) {
                    val list = model.result!!
                    hosts.value = list
                    filterLiveHosts(list)
                } else {
                    hosts.value = arrayListOf()
                }
            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                // e.message is nullable, so the posted error can be null.
                errorMessage.value = e.message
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
        // Example: live statuses "1", "0", "1" give a two-item list. The result replaces liveHosts
        // as a whole and is not merged with earlier values.
        val tempLiveHosts = arrayListOf<HostBasic>()
        
        hostList.forEach {
            if (ParamUtils.toDigitsInt(it.liveStatus) == 1) {
                tempLiveHosts.add(it)
            }
        }
        liveHosts.value = tempLiveHosts
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
