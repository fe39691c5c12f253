package app.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import t4.CheerModel
import com.talledor.mktapp.database.ZJCHDatabase
import sea.cash.often.distinct.ScandalTestify

/**
 * ViewModel for orders with state 3.
 */
class FilteredOrdersViewModel(application: Application) : AndroidViewModel(application) {
   private val items = MutableLiveData<List<CheerModel>>()

   init {
      observeOrders()
   }

   /**
    * Only state 3 passes; an empty or fully filtered table posts an empty list rather than
    * skipping the update.
    */
   private fun onOrdersFiltered(orders: List<CheerModel>) {
      val filtered = ArrayList<CheerModel>()
      for (order in orders) {
         if (order.type == 3) {
            filtered.add(order)
         }
      }
      items.postValue(filtered)
   }

   fun observeOrders() {
      val ctx = ScandalTestify.getApp()
      val db = ZJCHDatabase.getDatabase(ctx)
      // observeForever is never removed here, so every call adds another observer and each table
      // change posts the filtered list once per call.
      db.getDao().getAllItems().observeForever { orders -> onOrdersFiltered(orders) }
   }

   fun getItems(): LiveData<List<CheerModel>> = items
}
