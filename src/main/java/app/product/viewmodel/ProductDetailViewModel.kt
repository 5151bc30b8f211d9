/*
 * Holds product detail screen state as LiveData fields for observers to watch; the class sets none
 * of them itself, so other code must post every value.
 */
package app.product.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solrivex.beststar.modelnew.product_buy.ProductBuyResult
import com.solrivex.beststar.modelnew.product_detail.ProductDetailInfo
import com.solrivex.beststar.modelnew.product_detail.ProductDetailTag
import com.solrivex.beststar.modelnew.product_list.ProductListResult

class ProductDetailViewModel(application: Application) : AndroidViewModel(application) {
    val productList = MutableLiveData<ArrayList<ProductListResult>>()
    val productDetail = MutableLiveData<ProductDetailInfo>()

    val detailTag = MutableLiveData<Triple<ProductDetailTag, Int, Int>>()
    val buyResult = MutableLiveData<ProductBuyResult>()

    val message = MutableLiveData<String>()
    val resultFlag = MutableLiveData<Boolean>()

    @JvmField
    var index: Int = 0
}
