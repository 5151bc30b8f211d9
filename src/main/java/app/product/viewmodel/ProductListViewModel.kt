package app.product.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callback.rx.SubscriberCallback
import app.net.RequestHelper
import app.net.RetrofitClient
import app.util.ParamUtils
import com.solrivex.beststar.modelnew.product_list.ProductBase
import com.solrivex.beststar.modelnew.product_list.ProductListResult
import app.common.util.text.LiveDataUtils
import io.reactivex.disposables.Disposable

class ProductListViewModel : ViewModel() {
    @JvmField
    val products = MutableLiveData<ArrayList<ProductListResult>>()
    @JvmField
    val loadResult = MutableLiveData<Boolean>()
    var pageSize = 0
    @JvmField
    var totalPages = 1
    @JvmField
    var currentPage = 1
    @JvmField
    var loading = false

    /**
     * False until a response reports more than one page, since both counters start at 1.
     */
    fun hasNextPage(): Boolean = currentPage < totalPages

    fun loadProducts(
        dealPage: Int,
        minPrice: Int,
        maxPrice: Int,
        sortType: String?,
        loadMore: Boolean
    ) {
        val observer = object : SubscriberCallback<Any> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(model: Any?) {
                val productBase = model as ProductBase
                val result = productBase.result
                if (result != null) {
                    // Overwritten by every response, including a fresh first-page load.
                    totalPages = ParamUtils.toDigitsInt(result.totalPage)
                    val productList = result.data
                    if (productList == null) {
                        LiveDataUtils.setEmpty(products)
                    } else {
                        if (loadMore) {
                            val list = products.value
                            // If no list has been published yet, the page is dropped but the page
                            // counter still advances.
                            if (list != null) {
                                list.addAll(productList)
                                products.value = list
                            }
                            // The counter stops at totalPages, so it never passes the last page.
                            if (hasNextPage()) currentPage++
                            loading = false
                        } else {
                            products.value = productList
                            // A fresh load replaces the whole list and restarts page counting at
                            // 1.
                            currentPage = 1
                        }
                    }
                    loadResult.value = true
                }
            }

            // Clears loading so another request can start after a failure.
            override fun onError(e: Throwable) {
                Log.d("ERRORCHECK", "Error ${e.message}")
                loading = false
                loadResult.value = false
            }

            override fun onComplete() {}
        }

        RequestHelper.execute(
            RetrofitClient.getApi(false)
                .getProductList(dealPage, minPrice, maxPrice, sortType, pageSize),
            observer
        )

    }
}
