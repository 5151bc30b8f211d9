/*
 * Keeps the product list filter choices (price range, sort key and flags) in LiveData for screens
 * to share; setPriceRange writes the three price fields together, and the getters turn possibly
 * unset prices into plain ints.
 */
package app.product.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.ParamUtils

class ProductFilterViewModel : ViewModel() {
    @JvmField
    val filterApplied = MutableLiveData<Boolean>()
    val minPrice = MutableLiveData<Int>()
    val maxPrice = MutableLiveData<Int>()
    @JvmField
    val sortType = MutableLiveData<String>()
    @JvmField
    val priceRangeSet = MutableLiveData<Boolean>()
    @JvmField
    val resetFlag = MutableLiveData<Boolean>()

    @JvmField
    val sortCostAsc = "cost_asc"
    @JvmField
    val sortCostDesc = "cost_desc"

    /**
     * Assigns through value, so it must run on the main thread; observers of each field may see
     * min and max change before priceRangeSet does.
     */
    fun setPriceRange(min: Int, max: Int, valid: Boolean) {
        minPrice.value = min
        maxPrice.value = max
        priceRangeSet.value = valid
    }

    /**
     * Reads the possibly unset value through ParamUtils.toDigitsInt instead of unboxing it.
     */
    fun getMaxPriceValue(): Int {
        return ParamUtils.toDigitsInt(maxPrice.value)
    }

    fun getMinPriceValue(): Int {
        return ParamUtils.toDigitsInt(minPrice.value)
    }
}
