/*
 * Keeps a live list of every stored CheerModel whose type is 3. The DAO's full list is observed
 * without a lifecycle, filtered on each emission and posted to items, which getItems exposes. The
 * source field and the single observer are shared by observeOrders and onCleared, so the
 * subscription can be moved or detached.
 */
package app.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import t4.CheerModel
import com.talledor.mktapp.database.ZJCHDatabase
import sea.cash.often.distinct.MainApplication

/**
 * ViewModel for orders with state 3.
 */
class FilteredOrdersViewModel(application: Application) : AndroidViewModel(application) {
   private val items = MutableLiveData<List<CheerModel>>()
   private var source: LiveData<List<CheerModel>>? = null
   /**
    * The same instance is always passed, so removeObserver can find and detach it.
    */
   private val ordersObserver = Observer<List<CheerModel>> { orders -> onOrdersFiltered(orders) }

   init {
      observeOrders()
   }

   private fun onOrdersFiltered(orders: List<CheerModel>) {
      val filtered = ArrayList<CheerModel>()
      for (order in orders) {
         // For example, types [3, 1, 3] keep two orders. No match posts an empty list.
         if (order.type == 3) {
            filtered.add(order)
         }
      }
      // postValue hands the list to the main thread, keeping only the newest list if it is called
      // several times before delivery.
      items.postValue(filtered)
   }

   fun observeOrders() {
      val ctx = MainApplication.getApp()
      val db = ZJCHDatabase.getDatabase(ctx)
      // A single observer is kept; it is moved to the latest source and removed in onCleared.
      source?.removeObserver(ordersObserver)
      val liveData = db.getDao().getAllItems()
      source = liveData
      liveData.observeForever(ordersObserver)
   }

   override fun onCleared() {
      source?.removeObserver(ordersObserver)
      source = null
      super.onCleared()
   }

   fun getItems(): LiveData<List<CheerModel>> = items
}
